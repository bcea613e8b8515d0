/*
 * Shows and edits the user's contact details: the mobile number with its country code, the
 * WhatsApp and father's numbers, the email and the present and permanent addresses. onCreate fills
 * the fields from the profile JSON passed in the Intent under "ProfileData". The update button
 * runs checkFields, and only if it returns true does updateProfileData post the values with the
 * stored token. The screen finishes only when the response body carries code 200; otherwise it
 * stays open with a toast.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityContactInformationBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactInformationActivity extends AppCompatActivity {
    ActivityContactInformationBinding binding;
    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_information);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Fills the fields before any listener is attached. Each field is set only when its key
        // holds non-empty text, so a missing key leaves the layout's default.
        updateData();

        binding.backBtn.setOnClickListener(view -> finish());

        binding.updateAccountButton.setOnClickListener(view -> {
            // checkFields stops at the first rule that fails and shows one toast for it, so a
            // click gives at most one message and sends nothing until every rule passes.
            if (checkFields()) updateProfileData();
        });
    }

    private void updateData(){
        try {
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("ProfileData"));
            Log.e("ConatctInfo",jsonObject.toString());

            // The country is set from the stored code, if any, and clicks are then turned off, so
            // the code sent on update is the one loaded here.
            if(Utils.isNotEmpty(jsonObject.optString("mobile_number_country_code")))
                binding.ccp.setCountryForPhoneCode(Integer.parseInt(jsonObject.optString("mobile_number_country_code")));
            binding.ccp.setClickable(false);
            // The mobile number is only displayed here.
            if(Utils.isNotEmpty(jsonObject.optString("mobile_number")))
                binding.mobileNumberEdittext.setText(jsonObject.optString("mobile_number"));
            if(Utils.isNotEmpty(jsonObject.optString("whatsapp_number")))
                binding.whatsappNumberEdittext.setText(jsonObject.optString("whatsapp_number"));
            if(Utils.isNotEmpty(jsonObject.optString("fathers_contact_number")))
                binding.fatherNumberEdittext.setText(jsonObject.optString("fathers_contact_number"));
            if(Utils.isNotEmpty(jsonObject.optString("email")))
                binding.emailEdittext.setText(jsonObject.optString("email"));
            if(Utils.isNotEmpty(jsonObject.optString("present_address")))
                binding.presentAddressEdittext.setText(jsonObject.optString("present_address"));
            if(Utils.isNotEmpty(jsonObject.optString("permanent_address")))
                binding.permanentAddressEdittext.setText(jsonObject.optString("permanent_address"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateProfileData(){
        ProgressDialog pd = Utils.showProgressDialog(this, "Updating Profile...");
        pd.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // Each text value goes through returnNullIfEmpty. If that returns null, org.json's put
            // leaves the key out of the body.
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("present_address", Utils.returnNullIfEmpty(binding.presentAddressEdittext.getText().toString()));
            jsonObject.put("permanent_address", Utils.returnNullIfEmpty(binding.permanentAddressEdittext.getText().toString()));
            jsonObject.put("fathers_contact_number", Utils.returnNullIfEmpty(binding.fatherNumberEdittext.getText().toString()));
            // Put directly rather than through returnNullIfEmpty, unlike the text fields around
            // it.
            jsonObject.put("mobile_number_country_code", binding.ccp.getSelectedCountryCode());
            jsonObject.put("whatsapp_number", Utils.returnNullIfEmpty(binding.whatsappNumberEdittext.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply handling matches AboutMyself.updateProfileData: the dialog is closed first,
        // and the screen finishes only on a body code of 200.
        apiInterface.updateCIData("Bearer "+Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if(response.isSuccessful()){
                    Log.e("PIResponse", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Success needs both a 2xx status and a body code of 200. A 2xx reply with
                        // another code shows the server's msg, and an unparsable body shows the
                        // generic message.
                        if(jsonObject.optInt("code") == 200) {
                            Toast.makeText(ContactInformationActivity.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(ContactInformationActivity.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ContactInformationActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ContactInformationActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // Only runs when no response arrived; the connectivity check chooses between the
                // generic message and the offline message.
                if(Repository.isNetworkWorking(ContactInformationActivity.this))
                    Toast.makeText(ContactInformationActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(ContactInformationActivity.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks in a fixed order: WhatsApp number, father's number, present address, permanent
     * address. Each number must be non-blank and exactly 10 characters, and each address must be
     * non-blank.
     */
    private Boolean checkFields() {
        // Blankness is tested on trimmed text, so a value made only of spaces counts as empty.
        if (Utils.isEmpty(binding.whatsappNumberEdittext.getText().toString().trim())) {
            Toast.makeText(this, "Whatsapp no. can't be empty", Toast.LENGTH_LONG).show();
            return false;
        } else if (binding.whatsappNumberEdittext.getText().toString().length() != 10) {
            Toast.makeText(this, "Mobile no. is invalid", Toast.LENGTH_LONG).show();
            return false;
        } else if (Utils.isEmpty(binding.fatherNumberEdittext.getText().toString().trim())) {
            Toast.makeText(this, "Father contact no. can't be empty", Toast.LENGTH_LONG).show();
            return false;
        } else if (binding.fatherNumberEdittext.getText().toString().length() != 10) {
            Toast.makeText(this, "Father's mobile no. is invalid", Toast.LENGTH_LONG).show();
            return false;
        } else if (Utils.isEmpty(binding.presentAddressEdittext.getText().toString().trim())) {
            Toast.makeText(this, "Present address can't be empty", Toast.LENGTH_LONG).show();
            return false;
        } else if (Utils.isEmpty(binding.permanentAddressEdittext.getText().toString().trim())) {
            Toast.makeText(this, "Permanent address can't be empty", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }
}
