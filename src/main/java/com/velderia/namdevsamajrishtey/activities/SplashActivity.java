/*
 * Fetches the API token and stores it, along with the image base URL, through user2. It then moves
 * on to the next screen whether the call succeeded or failed. Before choosing that screen,
 * openNext copies the stored token into Constant.token, which later requests send as a Bearer
 * token.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.TokenResModel;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.WhatsappUserPrefrence;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. Fetches the API token and the image base URL, keeps them, then opens the WhatsApp
 * sign-up on the first run or the Dashboard, and closes.
 */
public class SplashActivity extends AppCompatActivity {

    User2 user2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user2 = new User2(this);

        ApiInterface apiInterface = ApiClient.getCient2().create(ApiInterface.class);
        // Uses the getCient2 client with an empty JSON object as the request body.
        apiInterface.getToken("{}").enqueue(new Callback<TokenResModel>() {
            @Override
            public void onResponse(Call<TokenResModel> call, Response<TokenResModel> response) {
                TokenResModel tokenResModel = response.body();
                // A reply counts only when the HTTP call succeeds, the body is present and its
                // code is 200; otherwise nothing is stored.
                if (response.isSuccessful() && tokenResModel != null && tokenResModel.getCode() == 200) {
                    // A logged-in member keeps the token that login or registration gave.
                    if (!User.isLogin()) {
                        user2.setToken(tokenResModel.getToken());
                    }
                    user2.setImageUrl(tokenResModel.getImage_base_url());
                }
                openNext();
            }

            @Override
            public void onFailure(Call<TokenResModel> call, Throwable t) {
                Log.e("TOKEN", "" + t);
                Toast.makeText(SplashActivity.this, Constant.INTERNET_NOT_WORKING, Toast.LENGTH_LONG).show();
                // Carries on with whatever token user2 already holds, so the app still moves past
                // this screen without a network.
                openNext();
            }
        });
    }

    private void openNext() {
        Constant.token = user2.getToken();
        // Opens Dashboard when WhatsappUserPrefrence.isSaved() is true and WhatsappRegistration
        // otherwise; finish then removes the splash from the back stack.
        startActivity(new Intent(this, WhatsappUserPrefrence.isSaved() ? Dashboard.class : WhatsappRegistration.class));
        finish();
    }
}
