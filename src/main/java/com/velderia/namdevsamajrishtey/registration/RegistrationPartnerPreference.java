/*
 * Collects a free-text partner preference of up to 500 characters and submits it as the last
 * registration step before the dashboard. One watcher on the text field both re-validates the form
 * and keeps the remaining-character counter. It stores the validation result in a flag that the
 * submit button reads. Submitting posts the profile id and the text as JSON with the bearer token,
 * and a code-200 reply opens the dashboard and closes this screen.
 */
package com.velderia.namdevsamajrishtey.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.activities.Dashboard;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationPartnerPreferenceBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationPartnerPreference extends AppCompatActivity {

    ActivityRegistrationPartnerPreferenceBinding binding;
    ApiInterface apiInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_partner_preference);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);


        // Validation runs before the length check, so on an over-long paste it first judges the
        // uncut text. The cutting setText below then fires this watcher again with the shortened
        // text.
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {


                handleCreateAccountButtonState();

                // Text is capped at 500 characters; the remaining count is shown to the user
                int rem_chars = 500 - s.length();
                // For example, 480 characters shows 20. With 520 characters the count is -20, so
                // the text is cut to its first 500, and the re-entered watcher then shows 0.
                if(rem_chars >= 0)
                binding.characterCountTextview.setText(String.valueOf(rem_chars));
                else {
                    binding.partnerPreferenceEdittext.setText(s.subSequence(0, 500));
                    // Moves the cursor to the end of the cut text so typing continues there.
                    binding.partnerPreferenceEdittext.setSelection(500);
                }

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };

        binding.partnerPreferenceEdittext.addTextChangedListener(tw);


        // The click reads the flag left by the last edit. An untouched form still has it false, so
        // the toast shows the empty-preference message.
        binding.submitBtn.setOnClickListener(v -> {

            Repository.hideKeyboard(this);

            if (isCreateAccountButtonEnable) {
                updateData();
            } else
                Toast.makeText(this, getEntryError(), Toast.LENGTH_LONG).show();
        });
       binding.backBtn.setOnClickListener(v -> finish());

    }

    /**
     * Set only by handleCreateAccountButtonState; false until the text first changes.
     */
    private boolean isCreateAccountButtonEnable = false;

    private void handleCreateAccountButtonState(){
        if (areEntriesValid()) {
            binding.submitBtn.setBackgroundResource(R.drawable.ripple_effect_btn_oval);
            isCreateAccountButtonEnable = true;
        }
        else {
            binding.submitBtn.setBackgroundResource(R.drawable.ripple_effect_btn_gray);
            isCreateAccountButtonEnable = false;
        }
    }
    /**
     * Passes when the text is non-empty after trimming; text of only spaces fails.
     */
    private boolean areEntriesValid() {


        String partner_preference = binding.partnerPreferenceEdittext.getText().toString().trim();

        if (Utils.isEmpty(partner_preference)) {
            return false;
        }

        return true;
    }
    /**
     * Mirrors areEntriesValid; the empty string is returned only when that check passes.
     */
    private String getEntryError() {

        String partner_preference = binding.partnerPreferenceEdittext.getText().toString().trim();

        if (Utils.isEmpty(partner_preference)) {
            return  "Partner preference can't be empty";
        }

        return "";
    }

    /**
     * The text is sent untrimmed, at most 500 characters because of the watcher's cap.
     */
    private void updateData(){
        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Updating please wait...");
        progressDialog.show();

        JSONObject data = new JSONObject();
        try {

            data.put("profile_id", User.profileId());
            data.put("partner_preference", binding.partnerPreferenceEdittext.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("PPUpdate", data.toString());

        Call<String> call = apiInterface.ppUpdate("Bearer " + Constant.token, data.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                Log.e("PPUpdate", "" + response.body());
                if(response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Code 200 opens the dashboard, and finish drops this screen so back does
                        // not return to it. Other codes show the server's msg text.
                        if(jsonObject.optInt("code") == 200){

                            Intent intent = new Intent(RegistrationPartnerPreference.this, Dashboard.class);
                            startActivity(intent);
                            finish();

                        }else{
                            progressDialog.dismiss();
                            Toast.makeText(RegistrationPartnerPreference.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(RegistrationPartnerPreference.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A non-2xx HTTP status shows the generic message; the dialog was already
                    // dismissed above.
                    Toast.makeText(RegistrationPartnerPreference.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure picks its message from the network check: a working
                // connection gets the generic error, otherwise the connectivity hint.
                progressDialog.dismiss();

                if(Repository.isNetworkWorking(RegistrationPartnerPreference.this))
                    Toast.makeText(RegistrationPartnerPreference.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(RegistrationPartnerPreference.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });

    }
}
