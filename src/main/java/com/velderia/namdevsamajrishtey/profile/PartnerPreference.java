/*
 * Lets the user edit a single free-text partner preference for a profile. The field is prefilled
 * from the JSON string in the "ProfileData" intent extra. The update button posts the profile id
 * and the text through ppUpdate with a bearer token, and a progress dialog stays up until the
 * asynchronous reply arrives. A reply with code 200 shows a toast and closes the screen; any other
 * code shows the server's msg. A non-JSON body or HTTP error shows a generic message, and a
 * transport failure shows a message that depends on whether the network is reachable.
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
import com.velderia.namdevsamajrishtey.databinding.ActivityPartnerPreferenceBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnerPreference extends AppCompatActivity {
    /**
     * Retrofit service created in onCreate; both the prefill and the update rely on the activity
     * having run onCreate first.
     */
    ApiInterface apiInterface;
    ActivityPartnerPreferenceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before updateData, because updateData writes straight into its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_preference);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        updateData();

        binding.backBtn.setOnClickListener(view -> finish());
        binding.updateAccountButton.setOnClickListener(view -> updateProfileData());
    }

    private void updateData() {
        try {
            // The extra holds the whole profile as a JSON string; a malformed string is only
            // printed, leaving the field empty.
            JSONObject profileData = new JSONObject(getIntent().getStringExtra("ProfileData"));
            Log.e("PersonlInfo", profileData.toString());
            // optString returns "" for a missing key, so the layout's own text is kept when no
            // preference is stored.
            if (Utils.isNotEmpty(profileData.optString("partner_preference")))
                binding.partnerPreferenceEdittext.setText(profileData.optString("partner_preference"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void updateProfileData() {
        // Created before the request and dismissed in both callbacks, so it never outlives the
        // call.
        ProgressDialog pd = Utils.showProgressDialog(this, "Updating Profile...");
        pd.show();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("profile_id", User.profileId());
            // A failed put is only printed, so the request still goes out with whatever keys were
            // added.
            requestJson.put("partner_preference", Utils.returnNullIfEmpty(binding.partnerPreferenceEdittext.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token is read from Constant at send time, so the current value is used for each
        // press.
        String authToken = "Bearer " + Constant.token;
        apiInterface.ppUpdate(authToken, requestJson.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed before any check so the dialog closes on every reply.
                pd.dismiss();

                // isSuccessful only reflects the HTTP status; the app-level result is the "code"
                // field checked below.
                if (response.isSuccessful()) {
                    Log.e("PIResponse", response.body());

                    try {
                        JSONObject responseJson = new JSONObject(response.body());
                        // optInt gives 0 when "code" is missing, so such a body falls to the msg
                        // branch.
                        if (responseJson.optInt("code") == 200) {
                            Toast.makeText(PartnerPreference.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                            // The screen closes only on code 200; otherwise the user stays on the
                            // form and can press update again.
                            finish();
                        } else {
                            Toast.makeText(PartnerPreference.this, responseJson.optString("msg"), Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(PartnerPreference.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(PartnerPreference.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // onFailure means no HTTP reply at all; the check picks between a generic message
                // and a connectivity message.
                if (Repository.isNetworkWorking(PartnerPreference.this))
                    Toast.makeText(PartnerPreference.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(PartnerPreference.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });



    }
}
