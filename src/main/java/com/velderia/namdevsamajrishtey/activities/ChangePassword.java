/*
 * Lets a logged-in user change their password. The update button checks the three fields in a
 * fixed order and, only if all pass, changePassword posts the profile id with the old and new
 * values. On code 200 the new password is stored through User.setPassword and the screen closes;
 * otherwise the server message or a generic error is shown.
 */
package com.velderia.namdevsamajrishtey.activities;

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
import com.velderia.namdevsamajrishtey.databinding.ActivityChangePasswordBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    ActivityChangePasswordBinding binding;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        binding.backBtn.setOnClickListener(view -> finish());

        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three inputs are trimmed, so leading and trailing spaces are neither checked
                // nor sent.
                String oldPass = binding.currentPasswordEdittext.getText().toString().trim();
                String newPass = binding.newPasswordEdittext.getText().toString().trim();
                String rPassword = binding.retypeNewPasswordEdittext.getText().toString().trim();

                // Checks stop at the first failure, each with its own toast: current non-empty,
                // new non-empty, new at least 8 characters, retype non-empty, retype equal to new.
                // Example: "abc12345" passes the length check, "abc1234" fails it.
                if (Utils.isNotEmpty(oldPass)){
                    if (Utils.isNotEmpty(newPass)){

                        if (newPass.length()>=8){

                            if (Utils.isNotEmpty(rPassword)){

                                // Compared after trimming, so "abc12345 " and "abc12345" count as
                                // a match.
                                if (rPassword.equals(newPass)){
                                    changePassword(oldPass, newPass);
                                } else{
                                    Toast.makeText(ChangePassword.this, "Password does not match", Toast.LENGTH_LONG).show();
                                }
                            } else{
                                Toast.makeText(ChangePassword.this, "Retype new password", Toast.LENGTH_LONG).show();
                            }
                        }else {
                            Toast.makeText(ChangePassword.this, "New password must contain at least 8 character", Toast.LENGTH_LONG).show();
                        }

                    } else{
                        Toast.makeText(ChangePassword.this, "New password can't be empty", Toast.LENGTH_LONG).show();
                    }
                } else{
                    Toast.makeText(ChangePassword.this, "Current password can't be empty", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void changePassword(String oldPassword, String newPass) {
        // Dismissed at the start of both callbacks so it closes whatever the outcome.
        ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();

        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", User.profileId());
            object.put("old_password", oldPassword);
            object.put("new_password", newPass);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.changePassword("Bearer "+Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                Log.e("changePassword", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // The new password is saved locally only after the server confirms
                            // with code 200, so a rejected change leaves the stored value as it
                            // was.
                            User.setPassword(newPass);
                            Toast.makeText(ChangePassword.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                            // Closing the screen on success returns to the previous screen; on a
                            // non-200 code it stays open so the user can retry.
                            finish();
                        } else {
                            Toast.makeText(ChangePassword.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ChangePassword.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ChangePassword.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // The failure message depends on whether Repository reports a working network: a
                // generic error if so, otherwise a connection warning.
                if (Repository.isNetworkWorking(ChangePassword.this)) {
                    Toast.makeText(ChangePassword.this, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ChangePassword.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });
    }



}
