/*
 * Collects parent and WhatsApp numbers and two addresses during registration, posts them, and then
 * moves on to the education and career step. One shared TextWatcher on the four fields re-runs
 * validation after every edit, repainting the button and setting isCreateAccountButtonEnable. The
 * button stays clickable either way: it submits when the flag is set and otherwise shows the first
 * failing rule from getEntryError. A server code of 200 starts RegistrationEducationCareer and
 * finishes this screen.
 */
package com.velderia.namdevsamajrishtey.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationContactInformationBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationContactInformation extends AppCompatActivity {

    ActivityRegistrationContactInformationBinding binding;

    ApiInterface apiInterface;

    /**
     * Starts false and changes only in handleCreateAccountButtonState, which runs only after text
     * changes; a click before any typing therefore shows an error message.
     */
    private boolean isCreateAccountButtonEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_contact_information);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit to any of the four watched fields, so the flag and button
                // colour always reflect the latest text.
                handleCreateAccountButtonState();
            }
        };

        CompoundButton.OnCheckedChangeListener radioButtonListener = (buttonView, isChecked) -> handleCreateAccountButtonState();

        binding.fathersContactNumberEdittext.addTextChangedListener(textWatcher);
        binding.whatsappNumberEdittext.addTextChangedListener(textWatcher);

        binding.presentAddressEdittext.addTextChangedListener(textWatcher);
        binding.permanentAddressEdittext.addTextChangedListener(textWatcher);

        binding.contactBtn.setOnClickListener(v -> {
            Repository.hideKeyboard(RegistrationContactInformation.this);

            // The button itself is never disabled; this flag alone decides whether a tap submits
            // or shows an error.
            if (isCreateAccountButtonEnable) {
                updateData();
            } else {
                Toast.makeText(this, getEntryError(), Toast.LENGTH_LONG).show();
            }
        });

        binding.backBtn.setOnClickListener(v -> finish());
    }

    private void handleCreateAccountButtonState() {
        if (areEntriesValid()) {
            // The background drawable is the only visible sign of whether the entries pass.
            binding.contactBtn.setBackgroundResource(R.drawable.ripple_effect_btn_oval);
            isCreateAccountButtonEnable = true;
        } else {
            binding.contactBtn.setBackgroundResource(R.drawable.ripple_effect_btn_gray);
            isCreateAccountButtonEnable = false;
        }
    }

    private boolean areEntriesValid() {
        try {
            String fathersContact = Repository.toNullString(binding.fathersContactNumberEdittext);
            String whatsappNumber = Repository.toNullString(binding.whatsappNumberEdittext);
            String presentAddress = binding.presentAddressEdittext.getText().toString().trim();
            String permanentAddress = binding.permanentAddressEdittext.getText().toString().trim();

            // Passes only when both numbers are exactly 10 characters long and both trimmed
            // addresses are non-empty. Only length is checked, so "987654321" (9 characters)
            // fails, while any 10-character value passes.
            if (fathersContact != null && fathersContact.length() == 10)
                if (whatsappNumber != null && whatsappNumber.length() == 10)
                    if (!Utils.isEmpty(presentAddress))
                        return !Utils.isEmpty(permanentAddress);
            return false;
        } catch (NullPointerException e) {
        }
        return true;
    }

    /**
     * Checks in the same order as areEntriesValid, but tests both numbers for null before any
     * length check so that length() is never called on null. For example, a 5-digit father's
     * number with an empty WhatsApp field reports "Whatsapp no. can't be empty". Returns "" when
     * every rule passes.
     */
    private String getEntryError() {
        String fathersContact = Repository.toNullString(binding.fathersContactNumberEdittext);
        String whatsappNumber = Repository.toNullString(binding.whatsappNumberEdittext);
        String presentAddress = binding.presentAddressEdittext.getText().toString().trim();
        String permanentAddress = binding.permanentAddressEdittext.getText().toString().trim();


        if (fathersContact == null)
            return "Father contact no. can't be empty";
        if (whatsappNumber == null)
            return "Whatsapp no. can't be empty";
        if (fathersContact.length() != 10)
            return "Father's mobile no. is invalid";
        if (whatsappNumber.length() != 10)
            return "Mobile no. is invalid";
        if (Utils.isEmpty(presentAddress))
            return "Present address can't be empty";
        if (Utils.isEmpty(permanentAddress))
            return "Permanent address can't be empty";

        return "";
    }


    private void updateData() {
        ProgressDialog progressDialog = Utils.showProgressDialog(RegistrationContactInformation.this, "Updating please wait...");
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("profile_id", User.profileId());
            // Values are sent as typed, including surrounding spaces, even though validation trims
            // the addresses.
            jsonObject.put("present_address", binding.presentAddressEdittext.getText().toString());
            jsonObject.put("permanent_address", binding.permanentAddressEdittext.getText().toString());
            jsonObject.put("fathers_contact_number", binding.fathersContactNumberEdittext.getText().toString());
            jsonObject.put("whatsapp_number", binding.whatsappNumberEdittext.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("ContactUpdate", jsonObject.toString());

        apiInterface.ciUpdate("Bearer " + Constant.token, jsonObject.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        Log.e("ContactUpdate", "" + response.body());
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // On code 200, starts the education and career step and finishes
                                // this screen, so pressing back does not return here.
                                if (jsonObject.optInt("code") == 200) {

                                    Intent intent = new Intent(RegistrationContactInformation.this, RegistrationEducationCareer.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(RegistrationContactInformation.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(RegistrationContactInformation.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A non-2xx response shows the generic message and leaves the screen
                            // open.
                            Toast.makeText(RegistrationContactInformation.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        progressDialog.dismiss();
                        // Repository.isNetworkWorking chooses between a generic error and a
                        // no-connection message.
                        if (Repository.isNetworkWorking(RegistrationContactInformation.this)) {
                            Toast.makeText(RegistrationContactInformation.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(RegistrationContactInformation.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                    }
                });
    }

}
