/*
 * Collects a name and a WhatsApp number, validates them, and posts them to the updateWhatsapp
 * endpoint with the Bearer token from Constant.token. If the response body has code 200, the
 * callback sets the saved flag in WhatsappUserPrefrence. Any other code shows the server's msg
 * text. The submit handler starts Dashboard and finishes this activity right after enqueuing the
 * request, without waiting for the reply. It does the same when the network check fails, so the
 * callback runs after this screen has been told to finish.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.WhatsappUserPrefrence;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhatsappRegistration extends AppCompatActivity {

    ApiInterface apiInterface;
    ProgressBar progressBar;
    EditText name_edittext, whatsapp_number_edittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_registration);

        progressBar = findViewById(R.id.progress_bar);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        name_edittext = findViewById(R.id.name_edittext);
        whatsapp_number_edittext = findViewById(R.id.whatsapp_number_edittext);

        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = name_edittext.getText().toString();
                String number = whatsapp_number_edittext.getText().toString();

                // Checks run in order and stop at the first failure: blank name, then blank
                // number, then length. Length is measured on the untrimmed text, so a 10-digit
                // number with a trailing space is rejected. Only the length is tested, not whether
                // the characters are digits.
                if(Utils.isEmpty(name.trim())){
                    Toast.makeText(WhatsappRegistration.this, "Enter your name", Toast.LENGTH_LONG).show();
                    return;
                }else if(Utils.isEmpty(number.trim())){
                    Toast.makeText(WhatsappRegistration.this, "Enter your mobile number", Toast.LENGTH_LONG).show();
                    return;
                }else if(number.length()!=10){
                    Toast.makeText(WhatsappRegistration.this, "Enter 10 digit mobile number", Toast.LENGTH_LONG).show();
                    return;
                }
                // With no working network the request is skipped and a toast is shown, but the
                // navigation below still runs.
                if(Repository.isNetworkWorking(WhatsappRegistration.this)){
                    updateWhatsappDetails(name,number);
                }else {
                    Toast.makeText(WhatsappRegistration.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }

                // Reached on every valid submit, whether or not a request was enqueued.
                startActivity(new Intent(WhatsappRegistration.this, Dashboard.class));
                finish();
            }
        });
    }

    private void updateWhatsappDetails(String name,String whatsappNumber) {

        // Shown here and hidden in onResponse; onFailure only logs and leaves the bar as it is.
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            // The number is sent under the key "w_no" next to "name".
            jsonObject.put("w_no", whatsappNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("WD",""+jsonObject.toString());
        Call<String> call = apiInterface.updateWhatsapp("Bearer "+ Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressBar.setVisibility(View.GONE);
                Log.e("WD",""+response.body());
                // A non-2xx status is only logged through the body line above; nothing is shown to
                // the user.
                if(response.isSuccessful()){
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int code = jsonObject.optInt("code");
                        Log.e("WD",""+code);
                        // The saved flag is set only for a code of 200 in the body.
                        if (code == 200) {
                            WhatsappUserPrefrence.setSaved(true);
                        } else {
                            Toast.makeText(WhatsappRegistration.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is only written to the log; no flag is saved and no message
                // is shown.
                Log.e("WD",""+t.toString());
            }
        });
    }
}
