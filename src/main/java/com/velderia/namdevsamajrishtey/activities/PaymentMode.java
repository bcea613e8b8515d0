/*
 * Runs one payment attempt as a chain of up to three requests. body() parses each reply, and a
 * reply counts as a success only when its JSON code is 200. planTran records the chosen mode and
 * keeps the returned tran_id in tranId; for PayPal alone it also sets paymentOpened and opens the
 * browser. When the member returns, onRestart sees the flag, clears it and calls updatePlanTran,
 * which marks the transaction SUBMITTED and on success calls updateUserPlan. tranId and
 * paymentOpened are the only state carried between these callbacks and the activity lifecycle.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityPaymentModeBinding;
import com.velderia.namdevsamajrishtey.models.MembershipModel;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The plan in the "plan" extra (a MembershipModel) and the ways to pay for it. A chosen way is
 * recorded with user/plan_tran; PayPal then opens Constant.PAYPAL_URL, and on coming back the
 * transaction is updated and the plan activation asked for. Only the server can activate a plan.
 */
public class PaymentMode extends AppCompatActivity {
    ActivityPaymentModeBinding binding;
    ApiInterface apiInterface;
    MembershipModel plan;
    /**
     * Set from tran_id in a successful planTran reply, and sent by updatePlanTran and
     * updateUserPlan. It is 0 until such a reply arrives, and optInt also gives 0 when the key is
     * absent.
     */
    int tranId;
    /**
     * True only from the PayPal browser launch until the next onRestart, so a restart for any
     * other reason sends no update.
     */
    boolean paymentOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_mode);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        plan = (MembershipModel) getIntent().getSerializableExtra("plan");
        // With no plan there is nothing to show or pay for, and amount() and every request read
        // plan, so the screen closes before any of that runs.
        if (plan == null) {
            finish();
            return;
        }
        binding.backBtn.setOnClickListener(v -> finish());
        // With an offer price of 499 and a price of 999, this line shows ₹499, because amount()
        // picks the offer price; the request sends the same value.
        binding.noteOneTextview.setText("Plan: " + plan.getName() + ", \u20b9" + amount() + ", "
                + plan.getValidity() + " days, " + plan.getContacts() + " contacts to view");
        binding.noteTwoTextview.setText("Membership is activated after the payment is verified");
        // The app is given no QR code or bank details to show.
        binding.qrcodeLL.setVisibility(View.GONE);
        binding.bankLL.setVisibility(View.GONE);

        // Each label is sent as payment_mode. Only the exact string "PayPal" is tested later to
        // open the browser.
        binding.phonepeGatewayTextview.setOnClickListener(v -> planTran("PhonePe gateway"));
        binding.paymentGatewayTextview.setOnClickListener(v -> planTran("Payment gateway"));
        binding.phonepeTextview.setOnClickListener(v -> planTran("PhonePe"));
        binding.googlePayTextview.setOnClickListener(v -> planTran("Google Pay"));
        binding.paytmTextview.setOnClickListener(v -> planTran("Paytm"));
        binding.paypalTextview.setOnClickListener(v -> planTran("PayPal"));
    }

    /**
     * Gives the offer price when Utils.isNotEmpty accepts it and the regular price otherwise, so
     * the displayed amount and the requested amount always match.
     */
    private String amount() {
        return Utils.isNotEmpty(plan.getOffer_price()) ? plan.getOffer_price() : plan.getPrice();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (paymentOpened) {
            // Cleared before the call so that a later restart does not post the same transaction
            // again.
            paymentOpened = false;
            updatePlanTran();
        }
    }

    private void planTran(String paymentMode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("plan_id", plan.getPlanIdd());
            jsonObject.put("amount", amount());
            jsonObject.put("payment_mode", paymentMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before the call and dismissed in both callbacks, so the dialog closes on every
        // path.
        ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();
        apiInterface.planTran("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                JSONObject jo = body(response);
                // Null means body() has already shown an error toast, or the reply was not JSON;
                // in either case nothing else changes.
                if (jo == null) {
                    return;
                }
                Toast.makeText(PaymentMode.this, jo.optString("msg"), Toast.LENGTH_LONG).show();
                // HTTP success alone is not enough: only a JSON code of 200 stores tranId and
                // moves the flow on.
                if (jo.optInt("code") == 200) {
                    tranId = jo.optInt("tran_id");
                    binding.noteTwoTextview.setText(jo.optString("msg"));
                    // Any other mode stops here with the transaction recorded. paymentOpened stays
                    // false, so onRestart does not follow up.
                    if (paymentMode.equals("PayPal")) {
                        paymentOpened = true;
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.PAYPAL_URL)));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                Repository.showCallFailure(PaymentMode.this);
            }
        });
    }

    /**
     * Runs only from onRestart after the PayPal launch and uses the tranId from planTran. No
     * progress dialog is shown, and a code other than 200 only toasts the server message without
     * asking for activation.
     */
    private void updatePlanTran() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tran_id", tranId);
            jsonObject.put("payment_status", "SUBMITTED");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.updatePlanTran("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JSONObject jo = body(response);
                if (jo == null) {
                    return;
                }
                if (jo.optInt("code") == 200) {
                    updateUserPlan();
                } else {
                    Toast.makeText(PaymentMode.this, jo.optString("msg"), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(PaymentMode.this);
            }
        });
    }

    /**
     * Asks the server to activate the plan for this profile against tranId. On code 200 it toasts
     * Constant.PAYMENT_SUCCESSFUL and closes the screen; otherwise the server message replaces the
     * note and is also toasted.
     */
    private void updateUserPlan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("plan_id", plan.getPlanIdd());
            jsonObject.put("tran_id", tranId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.updateUserPlan("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JSONObject jo = body(response);
                if (jo == null) {
                    return;
                }
                if (jo.optInt("code") == 200) {
                    Toast.makeText(PaymentMode.this, Constant.PAYMENT_SUCCESSFUL, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    binding.noteTwoTextview.setText(jo.optString("msg"));
                    Toast.makeText(PaymentMode.this, jo.optString("msg"), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(PaymentMode.this);
            }
        });
    }

    /**
     * Turns a reply into a JSONObject or null. A failed HTTP status toasts
     * Constant.SOMETHING_WENT_WRONG, while a body that does not parse only prints the stack trace.
     */
    private JSONObject body(Response<String> response) {
        if (!response.isSuccessful()) {
            Toast.makeText(this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
            return null;
        }
        try {
            return new JSONObject(response.body());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
