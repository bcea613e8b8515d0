/*
 * Settings screen that, on create, fetches the user's membership plan and profile details and then
 * wires each row to its action. getProfileDetails fills the header and sets the hide switch from
 * the server's status. Tapping the switch posts the new status through changeProfileStatus, which
 * flips the switch back only when the call fails at the network level. The two loads run
 * independently and write to different views, so the order of their replies doesn't matter.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.ContactUs;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivitySettingsBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Settings extends AppCompatActivity {

    /**
     * Data-binding object for the layout; every view on this screen is reached through it.
     */
    ActivitySettingsBinding binding;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Both requests start before the listeners are set, and their replies arrive later on the
        // main thread.
        getUserPlanDetails();
        getProfileDetails();

        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        binding.shareAppTextview.setOnClickListener(view -> {
            Repository.shareApp(Settings.this);
        });

        binding.privacyPolicyTextview.setOnClickListener(view -> {
            // The policy and terms rows open their pages in whatever app handles ACTION_VIEW for
            // the address.
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.matchapp.example/privacypolicy.html"));
            startActivity(browser);
        });

        binding.termsOfUseTextview.setOnClickListener(view -> {
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.matchapp.example/terms.html"));
            startActivity(browser);
        });

        // Logout clears the session through User.logout and restarts Dashboard as the only
        // activity in a new task, so Back cannot return to the signed-in screens.
        binding.logoutTextview.setOnClickListener(view -> {
            User.logout();
            Intent intent = new Intent(Settings.this, Dashboard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        binding.contactUs.setOnClickListener(view -> {
            startActivity(new Intent(this, ContactUs.class));
            finish();
        });

        // Uses an OnClickListener rather than a checked-change listener. The setChecked calls in
        // getProfileDetails and onFailure therefore move the switch without sending a request.
        binding.hideProfileSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the switch has already toggled, so a checked switch
                // means hide.
                if (binding.hideProfileSwitch.isChecked()) {
                    changeProfileStatus("HIDDEN");
                } else {
                    changeProfileStatus("ACTIVE");
                }
            }
        });

        binding.changePasswordTextview.setOnClickListener(view -> {
            startActivity(new Intent(Settings.this, ChangePassword.class));
        });
    }

    /**
     * Posts profile_id and the new status. The server's msg is toasted for any code, and an
     * unreadable or unsuccessful reply shows the generic error.
     */
    private void changeProfileStatus(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("changeProileStatus", "" + jsonObject.toString());


        apiInterface.changeProileStatus("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("changeProileStatus", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            Toast.makeText(Settings.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Settings.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(Settings.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Settings.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(Settings.this);
                // Reverts the switch to its state before the tap: a failed HIDDEN request unchecks
                // it and a failed ACTIVE request checks it. A reply with an error code leaves the
                // switch as tapped.
                binding.hideProfileSwitch.setChecked(!status.equals("HIDDEN"));
            }
        });
    }

    /**
     * Reads the current plan. On code 200 it shows the remaining contact views and the end date
     * converted by Repository.fromDbDateToAppDate; any other code shows that no plan is active.
     * HTTP and JSON errors leave the text as the layout set it.
     */
    private void getUserPlanDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("PLANCHECK", jsonObject.toString());

        apiInterface.checkPlan2("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("PLANCHECK", response.body());
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body());
                        if (jsonObject1.optInt("code") == 200) {
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");
                            String endDate = Repository.fromDbDateToAppDate(jsonObject.optString("end_date"));
                            // Example: remaining_contact_views 5 shows "5 Contacts To View" on the
                            // first line and the validity date on the second.
                            binding.membershipStatusTextview.setText(jsonObject.optString("remaining_contact_views")+" Contacts To View\nMembership validity untill " + endDate);
                        } else {
                            binding.membershipStatusTextview.setText("No active membership plan");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(Settings.this);
            }
        });
    }


    /**
     * Loads the header. Only the picture, gender, status and mobile country code come from the
     * reply; name, email and mobile number come from User.
     */
    private void getProfileDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ProfileDetails", "" + jsonObject.toString());


        apiInterface.profileDetails("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("ProfileDetails", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");

                            // The gender-based avatar from Repository is the placeholder while
                            // loading and also replaces a picture that fails to load, such as one
                            // with a blank name.
                            Picasso.get()
                                    .load(Utils.IMAGE_BASE_URL + data.optString("profile_picture_name"))
                                    .placeholder(Repository.getAvatar(data.optString("gender")))
                                    .error(Repository.getAvatar(data.optString("gender")))
                                    .into(binding.profileImageview);

                            binding.statusTextview.setText(data.optString("status"));
                            binding.nameTextview.setText(User.name());
                            binding.emailTextview.setText(User.email());
                            // Example: country code 44 and a stored mobile of 12345 give "+44
                            // 12345".
                            binding.mobileNumberTextview.setText("+" + data.optString("mobile_number_country_code") + " " + User.mobile());

                            // Only the exact string HIDDEN checks the switch; any other status,
                            // including an empty one, leaves it off.
                            if (data.optString("status").equals("HIDDEN")) {
                                binding.hideProfileSwitch.setChecked(true);
                            } else {
                                binding.hideProfileSwitch.setChecked(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(Settings.this);
            }
        });
    }

}
