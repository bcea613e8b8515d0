/*
 * Lets the user edit the "about myself" text of their own profile. onCreate binds the layout,
 * builds the API client and fills the field from the profile JSON passed in the launching Intent
 * under "ProfileData". The update button then posts the field text with the stored profile id and
 * token. The screen closes only when the server's JSON body carries code 200. Every other outcome
 * leaves it open with a toast, using the server's msg when one came back.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityAboutMyselfBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutMyself extends AppCompatActivity {
    ActivityAboutMyselfBinding binding;
    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_myself);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Runs before any listener is set, so the field already shows the stored text when the
        // screen appears.
        updateData();

        binding.backBtn.setOnClickListener(view -> finish());

        binding.updateAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text that passes Utils.isNotEmpty reaches updateProfileData; otherwise a
                // toast is shown and no request is made.
                if(Utils.isNotEmpty(binding.aboutMyselfEdittext.getText().toString()))
                    updateProfileData();
                else
                    Toast.makeText(AboutMyself.this, "About can't be empty.", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void updateData(){
        try {
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("ProfileData"));
            Log.e("PersonlInfo",jsonObject.toString());

            // optString yields an empty string for a missing key, which this check skips, leaving
            // the edit text as the layout set it.
            if(Utils.isNotEmpty(jsonObject.optString("about_myself")))
                binding.aboutMyselfEdittext.setText(jsonObject.optString("about_myself"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateProfileData(){
        // The dialog is dismissed first in both onResponse and onFailure, so it closes however the
        // call ends.
        ProgressDialog pd = Utils.showProgressDialog(this, "Updating Profile...");
        pd.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            // If returnNullIfEmpty gives null, org.json's put leaves the key out, and the body
            // then carries only profile_id.
            jsonObject.put("about_myself", Utils.returnNullIfEmpty(binding.aboutMyselfEdittext.getText().toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so the toasts and finish() run there.
        apiInterface.updateAboutMyself("Bearer "+Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if(response.isSuccessful()){
                    Log.e("PIResponse", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // A 2xx status is not enough: the body's code must be 200. A body with any
                        // other code shows its msg and keeps the screen open, and an unparsable
                        // body shows the generic message.
                        if(jsonObject.optInt("code") == 200) {
                            Toast.makeText(AboutMyself.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(AboutMyself.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(AboutMyself.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AboutMyself.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // Reached only when no response arrived at all; the connectivity check just picks
                // between a generic message and an offline message.
                if(Repository.isNetworkWorking(AboutMyself.this))
                    Toast.makeText(AboutMyself.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(AboutMyself.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });
    }
}
