/*
 * Checks the email and password fields on the device, then posts them to the login endpoint. On a
 * code 200 reply it stores the returned API token in both Constant.token and User2, fills User's
 * session fields, asks Firebase for the instance token to register through User.saveToken, and
 * finishes. Any other code, a non-JSON body, an HTTP error or a failed call keeps the member on
 * this screen with a message.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.ForgotPassword;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityLoginBinding;
import com.velderia.namdevsamajrishtey.registration.Registration;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs a member in with email and password, then goes back to the screen that opened it.
 */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    ApiInterface apiInterface;
    User2 user2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(this);

        binding.loginBtn.setOnClickListener(v -> {
            // The email is trimmed but the password is not, so spaces in a password are sent as
            // typed.
            String email = binding.emailEdittext.getText().toString().trim();
            String password = binding.passwordEdittext.getText().toString();
            if (Utils.isEmpty(email)) {
                Toast.makeText(LoginActivity.this, Constant.WARNING_EMAIL_CANNOT_BE_EMPTY, Toast.LENGTH_LONG).show();
            } else if (Utils.checkEmail2(email)) {
                Toast.makeText(LoginActivity.this, Constant.WARNING_INVALID_EMAIL, Toast.LENGTH_LONG).show();
            } else if (Utils.isEmpty(password)) {
                Toast.makeText(LoginActivity.this, Constant.WARNING_PASSWORD_CANNOT_BE_EMPTY, Toast.LENGTH_LONG).show();
            } else {
                userLogin(email, password);
            }
        });
        binding.forgotPasswordTextview.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgotPassword.class)));
        // Registration replaces this screen, so going back from it does not return here; forgot
        // password opens on top and keeps this screen.
        binding.registerTextview.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, Registration.class));
            finish();
        });
        binding.backBtn.setOnClickListener(v -> finish());
    }

    private void userLogin(String email, String password) {
        ProgressDialog dialog = Utils.showProgressDialog(this, "Please wait...");
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The header uses whatever token an earlier screen left in Constant.token; a successful
        // reply replaces it below.
        Call<String> call = apiInterface.userLogin("Bearer " + Constant.token, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dialog.dismiss();
                Log.e("LOGIN", "" + response.code());
                if (response.isSuccessful()) {
                    try {
                        JSONObject resObj = new JSONObject(response.body());
                        // The code comes from the body, not the HTTP status, so an HTTP 200 with
                        // another code shows the server's msg.
                        if (resObj.optInt("code") == 200) {
                            // Set in memory so later requests in this process use the new token,
                            // and stored in User2 so a later launch can load it.
                            Constant.token = resObj.optString("token");
                            user2.setToken(resObj.optString("token"));
                            // getInt, unlike the optX calls, throws if profile_id is missing or
                            // not a number. Control then jumps to the catch below, so none of the
                            // User fields from here on are written.
                            User.login(resObj.getInt("profile_id"));
                            User.setGender(resObj.optString("gender"));
                            User.setName(resObj.optString("first_name") + " " + resObj.optString("last_name"));
                            User.setMobile(resObj.optString("mobile_number"));
                            User.setEmail(resObj.optString("email"));
                            User.setPassword(password);
                            User.setProfileImage(resObj.optString("profile_picture_name"));

                            // The Firebase task may complete after finish below has run. saveToken
                            // then sends the token with the profile id that User.login just
                            // stored.
                            FirebaseInstanceId.getInstance().getInstanceId().
                                    addOnCompleteListener(task -> {
                                        if (task.isSuccessful()) {
                                            String newToken = task.getResult().getToken();
                                            User.saveToken(LoginActivity.this, newToken);
                                        }
                                    });
                            // finish runs without waiting for the push token lookup.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, "" + resObj.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(LoginActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Covers HTTP error statuses, where there is no body to read.
                    Toast.makeText(LoginActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                Repository.showCallFailure(LoginActivity.this);
            }
        });
    }
}
