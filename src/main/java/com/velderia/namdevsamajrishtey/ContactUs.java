/*
 * Shows a contact screen that loads the support phone number, email and WhatsApp number from the
 * server and lets the user call, email, open WhatsApp or send a written query. onCreate starts
 * getContactDetails, whose callback overwrites phoneNumber, whatsappNumber and recipients. Those
 * are the fields that the call, email and WhatsApp handlers read, so a tap before the reply
 * arrives uses the values the fields started with. Submitting runs the form through nested checks,
 * then submitQuery posts a JSON body and openBox shows the reply in a dialog whose only button
 * closes the screen.
 */
package com.velderia.namdevsamajrishtey;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.databinding.ActivityContactUsBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends AppCompatActivity {
    ActivityContactUsBinding binding;
    /**
     * Dialled by startCall; replaced by the server's mobile_number once getContactDetails gets a
     * code 200 reply.
     */
    String phoneNumber = "1234567890";
    String whatsappNumber = "1234567890";
    /**
     * Passed along with the CALL_PHONE request and matched in onRequestPermissionsResult to
     * recognise the answer to that request.
     */
    private static final int REQUEST_CALL_PHONE = 1;
    /**
     * Stays null until getContactDetails succeeds; sendEmail passes whatever it holds as the
     * recipient list.
     */
    String[] recipients = null;
    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        // Must be created before getContactDetails runs on the next line, since that call uses it
        // immediately.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        getContactDetails();
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.nameEdittext.getText().toString();
                String number = binding.mobileNumberEdittext.getText().toString();
                String message = binding.messageEdittext.getText().toString();
                // Checks run in order (name, number present, number length exactly 10, message),
                // and the first failing check shows its toast and stops; for example, a number of
                // 5 characters shows "Enter 10 digit mobile number" even if the message is also
                // empty.
                if(Utils.isNotEmpty(name)){
                    if(Utils.isNotEmpty(number)){
                        if(number.length()==10){
                            if(Utils.isNotEmpty(message)){
                                submitQuery(name,number,message);
                            }else{
                                Toast.makeText(ContactUs.this,"Enter message",Toast.LENGTH_LONG).show();
                            }
                        }else{
                            Toast.makeText(ContactUs.this,"Enter 10 digit mobile number",Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(ContactUs.this,"Enter your mobile number",Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(ContactUs.this,"Enter your name",Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.backBtn.setOnClickListener(v->finish());

        binding.call.setOnClickListener(v->{
            makePhoneCall();
        });

        binding.email.setOnClickListener(v->{
            sendEmail();
        });

        binding.whatsapp.setOnClickListener(v->{
            openWhatsApp();
        });

    }

    private void openWhatsApp(){
        // WhatsApp's public send link carries the number as the phone query parameter, and the
        // VIEW intent lets whichever app handles that link open the chat.
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone="+whatsappNumber);
        Intent sendIntent =new Intent("android.intent.action.VIEW",uri);
        startActivity(sendIntent);
    }

    private void makePhoneCall() {
        // Runtime permissions exist from Android M on; the call starts here only if CALL_PHONE is
        // already granted, otherwise the request is made and the call resumes in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission( Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},REQUEST_CALL_PHONE);
            }
            else
            {
                startCall();
            }
        }
    }
    private void startCall() {
        // ACTION_CALL dials straight away without a confirmation screen, which is why CALL_PHONE
        // must be granted first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PHONE)
        {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before the first entry is read, which belongs to the single permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                startCall();
            }
            else
            {
                Toast.makeText(this,"Phone call permission denied",Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void sendEmail(){
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Your Subject ...");
        intent.putExtra(Intent.EXTRA_TEXT, "Your message ... ");
        startActivity(intent);
    }
    private void getContactDetails() {
        // The token is sent as a Bearer header, and the reply comes back as a raw string that is
        // parsed by hand below.
        apiInterface.getContactDetails("Bearer "+Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    try {
                        JSONObject jobj = new JSONObject(response.body());
                        // Only a body code of 200 updates the screen and fields; any other code,
                        // an unsuccessful HTTP reply, a parse error or a network failure leaves
                        // them as they were.
                        if(jobj.optInt("code")==200){
                            JSONObject data = jobj.getJSONObject("data");
                            binding.mobileNumberTextview.setText(data.optString("mobile_number"));
                            phoneNumber = data.optString("mobile_number");
                            String email = data.optString("email");
                            binding.emailTextview.setText(email);
                            // EXTRA_EMAIL expects an array of addresses, so the single address is
                            // wrapped in a one-element array.
                            recipients = new String[] {email };
                            binding.whatsappNumberTextview.setText(data.optString("whatsapp_number"));
                            whatsappNumber = data.optString("whatsapp_number");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    private void submitQuery(String name,String number,String message) {
        // The progress dialog stays up until either callback dismisses it, which both do first.
        ProgressDialog progressDialog = Utils.showProgressDialog(this,"Please wait...");
        progressDialog.show();
        // The query goes out as a JSON string with the keys name, mobile and message.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("name",name);
            requestBody.put("mobile",number);
            requestBody.put("message",message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Feedback",requestBody.toString());
        apiInterface.sendFeedback("Bearer "+Constant.token,requestBody.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if(response.isSuccessful()){
                    Log.e("Feedback",response.body());
                    try {
                        JSONObject jobj = new JSONObject(response.body());
                        // Code 200 shows the server's msg; any other code, and an unsuccessful
                        // HTTP reply, show the fixed failure text; a body that fails to parse
                        // shows nothing after the progress dialog closes.
                        if(jobj.optInt("code")==200){
                            openBox(jobj.optString("msg"));
                        }else{
                            openBox("Failed to submit your feedback. Please try after some time.");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    openBox("Failed to submit your feedback. Please try after some time.");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                // The toast is picked by what Repository.isNetworkWorking reports, separating a
                // lost connection from other failures.
                if(Repository.isNetworkWorking(ContactUs.this)){
                    Toast.makeText(ContactUs.this,"Something went wrong",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(ContactUs.this,"It seems like your internet connection is not working",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * The dialog cannot be cancelled by back or by an outside touch, and saveTv is the only button
     * left visible, so every message shown through here ends with the contact screen finishing.
     */
    public void openBox(String msg){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog =builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("Contact Us");
        TextView textViewMessage = dialogView.findViewById(R.id.message);
        textViewMessage.setText(msg);
        //cancel button text
        TextView cancel = dialogView.findViewById(R.id.cancelTv);
        cancel.setVisibility(View.GONE);
        //save button text
        TextView save = dialogView.findViewById(R.id.saveTv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();

    }
}
