/*
 * Sends the typed email address to the server's forgot-password call and reports the reply with a
 * toast, and a back button closes the screen. Tapping the email button rejects an empty field;
 * otherwise sendMail posts the address as JSON with the bearer token. A progress dialog stays up
 * until the reply or the failure arrives.
 */
package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.databinding.ActivityForgotPasswordBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends AppCompatActivity {

    ActivityForgotPasswordBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = binding.emailEdittext.getText().toString();
                // Only emptiness is checked here; any other text is sent to the server as typed.
                if(Utils.isNotEmpty(email)){
                    sendMail(email);
                }else{
                    Toast.makeText(ForgotPassword.this,"Email can't be empty",Toast.LENGTH_LONG).show();
                }
            }
        });

        //Back button press on (toolbar)
        binding.backBtn.setOnClickListener(v->{
            finish();
        });
    }

    public void sendMail(String email){
        ProgressDialog progressDialog = Utils.showProgressDialog(ForgotPassword.this,"Please wait...");
        progressDialog.show();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("email",email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A fresh service instance is built for each request instead of being kept in a field.
        ApiInterface apiInterface = ApiClient.getCient().create(ApiInterface.class);
        apiInterface.forgotPassword("Bearer "+Constant.token,requestBody.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // An unsuccessful HTTP reply, or a body that fails to parse, only closes the
                // progress dialog and shows no message.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jobj = new JSONObject(response.body());
                        // Both branches show the server's msg, but only code 200 closes the
                        // screen; any other code leaves the form open so the user can correct the
                        // address and try again.
                        if (jobj.optInt("code") == 200) {
                            Toast.makeText(ForgotPassword.this,""+jobj.optString("msg"),Toast.LENGTH_LONG).show();
                            finish();
                        }
                        else{
                            Toast.makeText(ForgotPassword.this,""+jobj.optString("msg"),Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                // The toast is chosen by what Repository.isNetworkWorking reports, telling a lost
                // connection apart from other failures.
                if(Repository.isNetworkWorking(ForgotPassword.this)){
                    Toast.makeText(ForgotPassword.this,"Something went wrong",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(ForgotPassword.this,"It seems like your internet connection is not working",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
