/*
 * Shows one member's profile loaded from the server and lets the viewer open the gallery, report
 * the profile, send interest, toggle a shortlist, and see or use the member's contact details.
 * onCreate sets the auth token, reads the id from the launching intent and starts
 * getProfileDetails; its reply feeds updateProfile, which fills the views, binds the contact taps
 * and logs the visit through profileView. Contact details are shown only when the load's
 * contact_view status is "true" or a later checkMembershipStatus reply has code 200. Both paths
 * share userContactView, jsonObjectContactDetails and the number and email fields. Each request
 * posts a JSON string with a Bearer token, and each reply is a JSON string whose "code" 200 means
 * success and whose "msg" is shown in a toast.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.ProfileReportActivity;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    ImageView default_profile_picture_imageview;
    /**
     * Created in onCreate, shown when getProfileDetails starts, and dismissed only at the end of
     * updateProfile.
     */
    ProgressDialog progressDialog;
    ApiInterface apiInterface;
    /**
     * Id as returned in the loaded profile data. It stays "" until the load succeeds, so gallery
     * or report taps made earlier pass "". Interest, shortlist and view requests use this id, not
     * profileId.
     */
    String profile_id = "";
    /**
     * Dial string built as "+" plus country code plus number. It and the next three fields stay ""
     * until contacts are revealed by the load or by a plan check.
     */
    String mobileNumber = "";
    String fmobileNumber = "";
    String wmobileNumber = "";
    String emailId = "";
    /**
     * Source of the auth token in onCreate and of the image base URL used in updateProfile.
     */
    User2 user2;
    /**
     * Gender of the viewed profile, copied from the data only when it is not blank. The like and
     * shortlist buttons compare it with the viewer's gender.
     */
    String gender = "";
    /**
     * Both are set from the loaded interest and shortlist statuses. alreadyShortlist is also
     * flipped by sendShortlist and cancelShortlist, so the star button toggles between them.
     * alreadyLike is never set after a successful send; that path disables the button instead.
     */
    Boolean alreadyLike = false, alreadyShortlist = false;
    /**
     * Id taken from the launching intent by handleIntent and sent with the profile load and the
     * plan check. It is null when the intent has no "profile_id" extra, and it stays "" when
     * parsing a link fails.
     */
    String profileId = "";
    /**
     * Decides what a contact tap does. When true, the tap dials or opens mail directly. When
     * false, the tap runs checkMembershipStatus, whose code 200 reply sets it to true.
     */
    Boolean userContactView = false;
    /**
     * Contact fields of the viewed profile. Filled from the load's contact_data only when
     * user_plan is true, otherwise from the first successful plan check. Once set, later plan
     * checks keep the existing object.
     */
    JSONObject jsonObjectContactDetails = null;
    /**
     * Full name, as first name, a space and last name, passed to the report screen.
     */
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // The dialog is only created here; getProfileDetails shows it.
        progressDialog = Utils.showProgressDialog(this, "Loading...");
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        default_profile_picture_imageview = findViewById(R.id.default_profile_picture_imageview);

        user2 = new User2(ProfileActivity.this);
        // Must be set before any request, because every call below sends "Bearer " followed by
        // this token.
        Constant.token = user2.getToken();


        // handleIntent fills profileId, so it has to run first. The load is asynchronous, so all
        // listeners below are attached before any profile data arrives.
        handleIntent(getIntent());
        getProfileDetails(profileId);

        // The footer with like, shortlist and dismiss is made visible only for a logged-in viewer.
        // Otherwise it keeps the layout's own visibility.
        if (User.isLogin()) {
            findViewById(R.id.footer_layout).setVisibility(View.VISIBLE);
        }

        // Passes profile_id from the loaded data, not the intent's id.
        findViewById(R.id.image_count_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, Gallery.class);
                intent.putExtra("profile_id", profile_id);
                startActivity(intent);

            }
        });


        findViewById(R.id.flagView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the reporting screen the loaded id and full name; both are "" if tapped
                // before the load finishes.
                Intent intent = new Intent(ProfileActivity.this, ProfileReportActivity.class);
                intent.putExtra("profile_id", profile_id);
                intent.putExtra("name", name);
                startActivity(intent);

            }
        });

        // A tap has three outcomes. A viewer who is not logged in goes to login. If contacts are
        // already revealed, the number is dialed. Otherwise a plan check runs, and on success it
        // dials because of the "call" flag.
        findViewById(R.id.call_now_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.isLogin()) {
                    if (userContactView) {
                        Repository.dialNumber(ProfileActivity.this, mobileNumber);
                    } else {
                        checkMembershipStatus("call");
                    }

                } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
            }
        });

        // Same three-way choice as the call button, with the "email" flag so that a successful
        // check opens mail with emailId.
        findViewById(R.id.email_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.isLogin()) {
                    if (userContactView) {
                        Repository.openGmail(ProfileActivity.this, emailId);
                    } else {
                        checkMembershipStatus("email");
                    }

                } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
            }
        });

        // gender is "" until the profile loads, so this block applies only if User.gender() also
        // equals "". Otherwise a tap before loading goes straight to sendInterest.
        findViewById(R.id.footer_like_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same-gender profiles are refused locally, before any request is made.
                if (gender.equals(User.gender())) {
                    Toast.makeText(ProfileActivity.this, "You can't send interest to " + gender + " profiles.", Toast.LENGTH_LONG).show();
                } else if (alreadyLike) {
                    Toast.makeText(ProfileActivity.this, "Already liked", Toast.LENGTH_LONG).show();
                } else {
                    sendInterest();
                }
            }
        });

        // The star acts as a toggle. When alreadyShortlist is true the tap cancels the shortlist,
        // otherwise it adds it, and each call flips the flag only on a code 200 reply.
        findViewById(R.id.footer_shortlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gender.equals(User.gender())) {
                    Toast.makeText(ProfileActivity.this, "You can't shortlist to " + gender + " profiles.", Toast.LENGTH_LONG).show();
                } else if (alreadyShortlist) {
                    cancelShortlist();
                } else {
                    sendShortlist();
                }
            }
        });

        // The dislike button sends nothing; like the back button it just closes the screen.
        findViewById(R.id.footer_dont_like_layout).setOnClickListener(view -> finish());

        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
    }


    /**
     * Takes the id either from a VIEW link, where it is the post_id parameter, or
     * from the "profile_id" extra.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        // A VIEW link carries the id as its post_id query parameter. Parsing it to int and back
        // normalises it; for example "0042" becomes "42".
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            try {
                // The profile id is the link's post_id parameter
                int id = Integer.parseInt(data.getQueryParameter("post_id"));
                profileId = String.valueOf(id);
            } catch (RuntimeException e) {
                // On a bad link profileId keeps its initial "", and the load still runs with that
                // id.
                Toast.makeText(this, "Something went wrong to view this profile details!", Toast.LENGTH_LONG).show();
            }
        } else {
            // This branch reads the activity's own intent rather than the intent parameter.
            profileId = getIntent().getStringExtra("profile_id");
        }
    }

    /**
     * Asks the server whether the viewer's plan allows seeing this profile's contacts. flag names
     * the action to run on success: "call", "fcall", "wcall" or "email". Any other value, such as
     * the "" sent by address taps, only reveals the fields. On a non-200 code the server's message
     * is shown and the plans screen opens. Network failures and non-2xx replies change nothing.
     */
    private void checkMembershipStatus(String flag) {
        ApiInterface ai = ApiClient.getCient().create(ApiInterface.class);
        JSONObject obj = new JSONObject();
        try {
            // The viewer's id goes first; profileId, the id from the intent, is the profile whose
            // contacts are asked for.
            obj.put("profile_id", User.profileId());
            obj.put("contact_profile_id", profileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("PLANCHECK", obj.toString());
        ai.checkPlanContacts("Bearer " + Constant.token, obj.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("PLANCHECK", response.body());
                    try {
                        String r = response.body();
                        JSONObject j = new JSONObject(r);
                        // Code 200 means the plan covers this profile, so taps after this act
                        // directly without another check.
                        if (j.optInt("code") == 200) {
                            userContactView = true;
                            // A plan taken after the profile was loaded: its contacts come with this reply.
                            if (jsonObjectContactDetails == null) jsonObjectContactDetails = j.getJSONObject("contact_data");

                            // For example, country code "91" and number "12345" give "+9112345".
                            // The string is built even when the number is blank, which leaves just
                            // "+" and the code.
                            mobileNumber = "+" + jsonObjectContactDetails.optString("mobile_number_country_code") + jsonObjectContactDetails.optString("mobile_number");

                            // The shown text has a space after the code, for example "+91 12345".
                            // It is set only when the number is not blank.
                            if (Utils.isNotEmpty(jsonObjectContactDetails.optString("mobile_number").trim()))
                                ((TextView) findViewById(R.id.tvMobile)).setText("+" + jsonObjectContactDetails.optString("mobile_number_country_code") + " " + jsonObjectContactDetails.optString("mobile_number"));

                            // Unlike updateProfile, a blank value here also replaces the text with
                            // "Not filled" in the light colour. Father, WhatsApp and both
                            // addresses follow this same rule.
                            if (Utils.isNotEmpty(jsonObjectContactDetails.optString("fathers_contact_number").trim())) {
                                fmobileNumber = jsonObjectContactDetails.optString("fathers_contact_number");
                                ((TextView) findViewById(R.id.tvFatherContact)).setText(jsonObjectContactDetails.optString("fathers_contact_number"));

                            } else {
                                ((TextView) findViewById(R.id.tvFatherContact)).setText("Not filled");
                                ((TextView) findViewById(R.id.tvFatherContact)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));
                            }

                            if (Utils.isNotEmpty(jsonObjectContactDetails.optString("whatsapp_number").trim())) {
                                wmobileNumber = jsonObjectContactDetails.optString("whatsapp_number");
                                ((TextView) findViewById(R.id.tvWhatsappNumber)).setText(jsonObjectContactDetails.optString("whatsapp_number"));
                            } else {
                                ((TextView) findViewById(R.id.tvWhatsappNumber)).setText("Not filled");
                                ((TextView) findViewById(R.id.tvWhatsappNumber)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));
                            }

                            // A blank email leaves both the view text and emailId unchanged, so
                            // emailId can stay "".
                            if (Utils.isNotEmpty(jsonObjectContactDetails.optString("email").trim())) {
                                ((TextView) findViewById(R.id.tvEmail)).setText(jsonObjectContactDetails.optString("email"));
                                emailId = jsonObjectContactDetails.optString("email");
                            }

                            if (Utils.isNotEmpty(jsonObjectContactDetails.optString("present_address").trim()))
                                ((TextView) findViewById(R.id.tvPresentAddress)).setText(jsonObjectContactDetails.optString("present_address"));
                            else {
                                ((TextView) findViewById(R.id.tvPresentAddress)).setText("Not filled");
                                ((TextView) findViewById(R.id.tvPresentAddress)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));
                            }

                            if (Utils.isNotEmpty(jsonObjectContactDetails.optString("permanent_address").trim()))
                                ((TextView) findViewById(R.id.tvPermanentAddress)).setText(jsonObjectContactDetails.optString("permanent_address"));
                            else {
                                ((TextView) findViewById(R.id.tvPermanentAddress)).setText("Not filled");
                                ((TextView) findViewById(R.id.tvPermanentAddress)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));
                            }

                            // At most one of these matches, since flag holds a single value. An
                            // unmatched flag only leaves the revealed fields.
                            if (flag.equals("call")) {
                                Repository.dialNumber(ProfileActivity.this, mobileNumber);
                            }
                            if (flag.equals("fcall")) {
                                Repository.dialNumber(ProfileActivity.this, fmobileNumber);
                            }
                            if (flag.equals("wcall")) {
                                Repository.dialNumber(ProfileActivity.this, wmobileNumber);
                            }
                            if (flag.equals("email")) {
                                Repository.openGmail(ProfileActivity.this, emailId);
                            }
                        } else {
                            // The msg is prefixed with "" so that a missing value still shows as
                            // text. The plans screen opens after the toast.
                            Toast.makeText(ProfileActivity.this, "" + j.optString("msg"), Toast.LENGTH_LONG).show();
                            startActivity(new Intent(ProfileActivity.this, MembershipPlans.class));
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

    /**
     * Sends an interest from the viewer to the loaded profile_id. On code 200 the heart is filled
     * and the like button stops taking taps. Every reply that parses shows the server's msg.
     */
    private void sendInterest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sent_by_profile_id", User.profileId());
            jsonObject.put("received_by_profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendInterest("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            findViewById(R.id.like_imageview).setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_heart_filled));
                            // Turning off clicks is what blocks a second send. alreadyLike is not
                            // updated here.
                            findViewById(R.id.footer_like_layout).setClickable(false);
                            Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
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

    /**
     * Adds the loaded profile to the viewer's shortlist. Only a code 200 reply sets
     * alreadyShortlist and fills the star, so the next tap calls cancelShortlist.
     */
    private void sendShortlist() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("shortlist_profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendShortlist("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // The flag flips only after the server agrees, so a failed request
                            // leaves the toggle as it was.
                            alreadyShortlist = true;
                            findViewById(R.id.shortlist_imageview).setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_star_filled));
                            Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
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

    /**
     * Mirror of sendShortlist, with the same payload sent to the cancel call. Code 200 clears
     * alreadyShortlist and restores the empty star.
     */
    private void cancelShortlist() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("shortlist_profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.cancelShortlist("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            alreadyShortlist = false;
                            findViewById(R.id.shortlist_imageview).setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_star));
                            Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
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

    /**
     * Loads the profile for id and hands a code 200 reply to updateProfile. The reply must hold
     * "data", "interest" and "shortlist" objects, or the JSONException path runs. A non-200 code,
     * a missing object, a non-2xx reply or a network failure each show "Profile id not exist" and
     * close the screen.
     */
    private void getProfileDetails(String id) {
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", id);
            // User.profileId() is sent as user_id so the reply can carry this viewer's interest,
            // shortlist, plan and contact_view states.
            jsonObject.put("user_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ProfileDetails", "" + jsonObject.toString());
        // The request body is the JSON text itself, not form fields.
        apiInterface.profileDetails2("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("ProfileDetails", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // Fails into the error path when "data" is missing
                            jsonObject.getJSONObject("data");

                            // shield_mark is compared as the string "true". Both a JSON boolean
                            // true and the text "true" match, because optString turns true into
                            // "true".
                            if (jsonObject.optString("shield_mark").equals("true")) {
                                findViewById(R.id.shieldRL).setVisibility(View.VISIBLE);
                            }
                            // Marks an interest sent earlier. The heart shows filled and the
                            // button takes no taps, the same state sendInterest leaves after a
                            // success.
                            JSONObject status = jsonObject.getJSONObject("interest");
                            if (status.optString("status").equals("true")) {
                                alreadyLike = true;
                                findViewById(R.id.like_imageview).setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_heart_filled));
                                findViewById(R.id.footer_like_layout).setClickable(false);
                            }
                            // Restores the shortlist state, so the first star tap on a shortlisted
                            // profile cancels it.
                            JSONObject shortlistStatus = jsonObject.getJSONObject("shortlist");
                            if (shortlistStatus.optString("status").equals("true")) {
                                alreadyShortlist = true;
                                findViewById(R.id.shortlist_imageview).setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_star_filled));
                            }

                            ((TextView) findViewById(R.id.image_count_textview)).setText(jsonObject.optString("image_count"));
                            // Runs only after the status objects have been read without error, so
                            // a reply missing one of them never fills the profile views.
                            updateProfile(jsonObject);
                        } else {
                            Toast.makeText(ProfileActivity.this, "Profile id not exist", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        // A malformed body or a missing object is treated the same as an unknown
                        // id: a toast, then the screen closes.
                        e.printStackTrace();
                        Toast.makeText(ProfileActivity.this, "Profile id not exist", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, "Profile id not exist", Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ProfileActivity.this, "Profile id not exist", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Fills every profile view from the reply's "data" object. It keeps contact details when the
     * viewer's plan covers them, logs the visit, and binds the tap handlers for the contact rows.
     * Most fields set their view only when the trimmed value is non-blank, so blanks keep the
     * layout's text. A JSONException from "data", or from later getJSONObject calls outside the
     * inner try, skips the rest of the method, but the dialog is still dismissed at the end.
     */
    private void updateProfile(JSONObject jsonObject) {
        try {
            JSONObject data = jsonObject.getJSONObject("data");

            // contact_data is read only when user_plan is true. Otherwise jsonObjectContactDetails
            // stays null until a plan check succeeds.
            if (jsonObject.optBoolean("user_plan")) {
                // Read without a has check, so a reply with user_plan true but no contact_data
                // throws and skips the whole update.
                jsonObjectContactDetails = jsonObject.getJSONObject("contact_data");
            }

            // From here on, the server's id is used for gallery, report, interest, shortlist and
            // view requests, in place of the intent's id.
            profile_id = data.optString("profile_id");
            // User.profileId() is turned into a string for comparison, so viewing one's own
            // profile does not log a view.
            if (User.isLogin() && (!String.valueOf(User.profileId()).equals(profile_id))) {
                profileView(); // Profile view hit api
            }
            // The image URL is the base URL from user2 with the picture name appended. A
            // gender-based avatar is shown while loading and on error.
            Picasso.get().load(user2.getImageUrl() + data.optString("profile_picture_name")).placeholder(Repository.getAvatar(data.optString("gender"))).
                    error(Repository.getAvatar(data.optString("gender"))).into(default_profile_picture_imageview, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    // Both outcomes hide the loading indicator; the error image has already
                    // replaced the picture.
                    findViewById(R.id.imageLoad).setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    findViewById(R.id.imageLoad).setVisibility(View.GONE);
                }
            });

            // The click handler reads data when tapped. profile_id must parse as an int for the
            // shareable text, or parseInt throws at that moment.
            findViewById(R.id.shareProfile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Repository.share(ProfileActivity.this, Constant.generateProfileShareableText(Integer.parseInt(data.optString("profile_id")), data.optString("first_name") + " " + data.optString("last_name")), data.optString("first_name") + " " + data.optString("last_name"));
                }
            });

            ((TextView) findViewById(R.id.headerTitle)).setText("NSR - " + data.optString("profile_id"));
            ((TextView) findViewById(R.id.name_textview)).setText(data.optString("first_name") + " " + data.optString("last_name"));
            // Stored for the report screen, in the same "first last" form as the name view.
            name = data.optString("first_name") + " " + data.optString("last_name");

            // age is always shown, even when date_of_birth is blank, because both views below
            // print it unconditionally.
            int age = Repository.calculateAge(data.optString("date_of_birth"));

            // With height "5ft" and city "Pune" the line is "27yrs, 5ft, Pune". With a blank
            // height it is "27yrs,  Pune", with two spaces.
            String height = "";
            if (!Utils.isEmpty(data.optString("height").trim())) {
                height = data.optString("height") + ",";
            }
            ((TextView) findViewById(R.id.short_details_textview)).setText(age + "yrs, " + height + " " + data.optString("city_name"));

            if (Utils.isNotEmpty(data.optString("marital_status").trim()))
                ((TextView) findViewById(R.id.tvMarital)).setText(data.optString("marital_status"));

            // gender is updated only from a non-blank value, so a blank leaves "" and the like and
            // shortlist checks compare against "".
            if (Utils.isNotEmpty(data.optString("gender").trim())) {
                gender = data.optString("gender");
                ((TextView) findViewById(R.id.tvGender)).setText(data.optString("gender"));
            }

            if (Utils.isNotEmpty(data.optString("complexion").trim()))
                ((TextView) findViewById(R.id.tvComplexion)).setText(data.optString("complexion"));

            ((TextView) findViewById(R.id.tvAge)).setText(age + "yrs");

            if (Utils.isNotEmpty(data.optString("height").trim()))
                ((TextView) findViewById(R.id.tvHeight)).setText(data.optString("height"));

            if (Utils.isNotEmpty(data.optString("weight").trim()))
                ((TextView) findViewById(R.id.tvWeight)).setText(data.optString("weight"));

            if (Utils.isNotEmpty(data.optString("dietary_habit").trim()))
                ((TextView) findViewById(R.id.tvDiet)).setText(data.optString("dietary_habit"));


            if (Utils.isNotEmpty(data.optString("disability").trim()))
                ((TextView) findViewById(R.id.tvDisabilty)).setText(data.optString("disability"));

            if (Utils.isNotEmpty(data.optString("blood_group").trim()))
                ((TextView) findViewById(R.id.tvBlood)).setText(data.optString("blood_group"));

            if (Utils.isNotEmpty(data.optString("profile_created_by").trim()))
                ((TextView) findViewById(R.id.tvProfile)).setText(data.optString("profile_created_by"));

            if (Utils.isNotEmpty(data.optString("country_name").trim()))
                ((TextView) findViewById(R.id.tvCountry)).setText(data.optString("country_name"));

            if (Utils.isNotEmpty(data.optString("state_name").trim()))
                ((TextView) findViewById(R.id.tvState)).setText(data.optString("state_name"));

            if (Utils.isNotEmpty(data.optString("city_name").trim()))
                ((TextView) findViewById(R.id.tvCity)).setText(data.optString("city_name"));

            if (Utils.isNotEmpty(data.optString("town").trim()))
                ((TextView) findViewById(R.id.tvTown)).setText(data.optString("town"));

            if (Utils.isNotEmpty(data.optString("gotra").trim()))
                ((TextView) findViewById(R.id.tvGotra)).setText(data.optString("gotra"));

            if (Utils.isNotEmpty(data.optString("subcaste").trim()))
                ((TextView) findViewById(R.id.tvSubcaste)).setText(data.optString("subcaste"));

            if (Utils.isNotEmpty(data.optString("mother_tongue").trim()))
                ((TextView) findViewById(R.id.tvMotherLongue)).setText(data.optString("mother_tongue"));


            // The raw date is formatted by Utils.parseDOB before display, unlike the other fields,
            // which are shown as received.
            if (Utils.isNotEmpty(data.optString("date_of_birth").trim())) {
                String dob = Utils.parseDOB(data.optString("date_of_birth"));
                ((TextView) findViewById(R.id.tvDOB)).setText(dob);
            }

            if (Utils.isNotEmpty(data.optString("time_of_birth").trim()))
                ((TextView) findViewById(R.id.tvTOB)).setText(data.optString("time_of_birth"));

            if (Utils.isNotEmpty(data.optString("place_of_birth").trim()))
                ((TextView) findViewById(R.id.tvPOB)).setText(data.optString("place_of_birth"));

            if (Utils.isNotEmpty(data.optString("zodiac").trim()))
                ((TextView) findViewById(R.id.tvZodiac)).setText(data.optString("zodiac"));

            if (Utils.isNotEmpty(data.optString("manglik_status").trim()))
                ((TextView) findViewById(R.id.tvManglik)).setText(data.optString("manglik_status"));

            if (Utils.isNotEmpty(data.optString("nakshatra").trim()))
                ((TextView) findViewById(R.id.tvNakshatra)).setText(data.optString("nakshatra"));

            if (Utils.isNotEmpty(data.optString("education").trim()))
                ((TextView) findViewById(R.id.tvEducation)).setText(data.optString("education"));

            if (Utils.isNotEmpty(data.optString("educational_detail").trim()))
                ((TextView) findViewById(R.id.tvEducationDetails)).setText(data.optString("educational_detail"));

            if (Utils.isNotEmpty(data.optString("occupation").trim()))
                ((TextView) findViewById(R.id.tvOccupation)).setText(data.optString("occupation"));


            if (Utils.isNotEmpty(data.optString("profession").trim()))
                ((TextView) findViewById(R.id.tvProfession)).setText(data.optString("profession"));

            if (Utils.isNotEmpty(data.optString("occupation_detail").trim()))
                ((TextView) findViewById(R.id.tvOccupationDetails)).setText(data.optString("occupation_detail"));

            if (Utils.isNotEmpty(data.optString("annual_income").trim()))
                ((TextView) findViewById(R.id.tvAnnual)).setText(data.optString("annual_income"));


            if (Utils.isNotEmpty(data.optString("about_myself").trim()))
                ((TextView) findViewById(R.id.about_myself_textview)).setText(data.optString("about_myself"));

            if (Utils.isNotEmpty(data.optString("fathers_name").trim()))
                ((TextView) findViewById(R.id.tvFather)).setText(data.optString("fathers_name"));


            if (Utils.isNotEmpty(data.optString("fathers_occupation").trim()))
                ((TextView) findViewById(R.id.tvFatherOccupation)).setText(data.optString("fathers_occupation"));


            if (Utils.isNotEmpty(data.optString("mothers_name").trim()))
                ((TextView) findViewById(R.id.tvMother)).setText(data.optString("mothers_name"));


            if (Utils.isNotEmpty(data.optString("mothers_occupation").trim()))
                ((TextView) findViewById(R.id.tvMotherOccupation)).setText(data.optString("mothers_occupation"));


            if (Utils.isNotEmpty(data.optString("married_brothers").trim()))
                ((TextView) findViewById(R.id.tvNOMBrothers)).setText(data.optString("married_brothers"));


            if (Utils.isNotEmpty(data.optString("unmarried_brothers").trim()))
                ((TextView) findViewById(R.id.tvNOUMBrothers)).setText(data.optString("unmarried_brothers"));


            if (Utils.isNotEmpty(data.optString("married_sisters").trim()))
                ((TextView) findViewById(R.id.tvNOMSisters)).setText(data.optString("married_sisters"));


            if (Utils.isNotEmpty(data.optString("unmarried_sisters").trim()))
                ((TextView) findViewById(R.id.tvNOUMSisters)).setText(data.optString("unmarried_sisters"));


            if (Utils.isNotEmpty(data.optString("maternal_uncles_name").trim()))
                ((TextView) findViewById(R.id.tvMaternalUncle)).setText(data.optString("maternal_uncles_name"));


            if (Utils.isNotEmpty(data.optString("maternal_uncles_gotra").trim()))
                ((TextView) findViewById(R.id.tvMaternalUncleGotra)).setText(data.optString("maternal_uncles_gotra"));

            if (Utils.isNotEmpty(data.optString("has_house").trim()))
                ((TextView) findViewById(R.id.tvHouse)).setText(data.optString("has_house"));

            if (Utils.isNotEmpty(data.optString("has_car").trim()))
                ((TextView) findViewById(R.id.tvCar)).setText(data.optString("has_car"));


            // Three states for the six contact rows: revealed details, "Click here to see" for a
            // logged-in viewer without access, or "Click here to login" for a guest.
            if (User.isLogin()) {
                try {
                    // A missing contact_view object is caught here and leaves the contact rows as
                    // the layout has them, while the rest of the update continues.
                    JSONObject z = jsonObject.getJSONObject("contact_view");
                    if (z.optString("status").equals("true")) {
                        userContactView = true;
                        // Same number format as in checkMembershipStatus: "+", the country code
                        // and the number with no spaces for dialing, and a space after the code
                        // for display.
                        mobileNumber = "+" + jsonObjectContactDetails.optString("mobile_number_country_code") + jsonObjectContactDetails.optString("mobile_number");

                        if (Utils.isNotEmpty(jsonObjectContactDetails.optString("mobile_number").trim()))
                            ((TextView) findViewById(R.id.tvMobile)).setText("+" + jsonObjectContactDetails.optString("mobile_number_country_code") + " " + jsonObjectContactDetails.optString("mobile_number"));

                        // Unlike checkMembershipStatus, a blank value here only greys the text and
                        // leaves its current content.
                        if (Utils.isNotEmpty(jsonObjectContactDetails.optString("fathers_contact_number").trim())) {
                            fmobileNumber = jsonObjectContactDetails.optString("fathers_contact_number");

                            ((TextView) findViewById(R.id.tvFatherContact)).setText(jsonObjectContactDetails.optString("fathers_contact_number"));

                        } else {
                            ((TextView) findViewById(R.id.tvFatherContact)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));
                        }

                        if (Utils.isNotEmpty(jsonObjectContactDetails.optString("whatsapp_number").trim())) {
                            wmobileNumber = jsonObjectContactDetails.optString("whatsapp_number");
                            ((TextView) findViewById(R.id.tvWhatsappNumber)).setText(jsonObjectContactDetails.optString("whatsapp_number"));

                        } else
                            ((TextView) findViewById(R.id.tvWhatsappNumber)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));

                        // A blank email leaves emailId as "", which is what the email tap then
                        // opens mail with.
                        if (Utils.isNotEmpty(jsonObjectContactDetails.optString("email").trim())) {
                            ((TextView) findViewById(R.id.tvEmail)).setText(jsonObjectContactDetails.optString("email"));
                            emailId = jsonObjectContactDetails.optString("email");
                        }

                        if (Utils.isNotEmpty(jsonObjectContactDetails.optString("present_address").trim())) {
                            ((TextView) findViewById(R.id.tvPresentAddress)).setText(jsonObjectContactDetails.optString("present_address"));

                        } else
                            ((TextView) findViewById(R.id.tvPresentAddress)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));

                        if (Utils.isNotEmpty(jsonObjectContactDetails.optString("permanent_address").trim()))
                            ((TextView) findViewById(R.id.tvPermanentAddress)).setText(jsonObjectContactDetails.optString("permanent_address"));
                        else
                            ((TextView) findViewById(R.id.tvPermanentAddress)).setTextColor(ContextCompat.getColor(ProfileActivity.this, R.color.colorTextLight));
                    } else {
                        ((TextView) findViewById(R.id.tvMobile)).setText("Click here to see");
                        ((TextView) findViewById(R.id.tvFatherContact)).setText("Click here to see");
                        ((TextView) findViewById(R.id.tvWhatsappNumber)).setText("Click here to see");
                        ((TextView) findViewById(R.id.tvEmail)).setText("Click here to see");
                        ((TextView) findViewById(R.id.tvPresentAddress)).setText("Click here to see");
                        ((TextView) findViewById(R.id.tvPermanentAddress)).setText("Click here to see");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ((TextView) findViewById(R.id.tvMobile)).setText("Click here to login");
                ((TextView) findViewById(R.id.tvFatherContact)).setText("Click here to login");
                ((TextView) findViewById(R.id.tvWhatsappNumber)).setText("Click here to login");
                ((TextView) findViewById(R.id.tvEmail)).setText("Click here to login");
                ((TextView) findViewById(R.id.tvPresentAddress)).setText("Click here to login");
                ((TextView) findViewById(R.id.tvPermanentAddress)).setText("Click here to login");
            }


            // Partner preference is filled after the contact block so that its inner catch does
            // not skip it.
            if (Utils.isNotEmpty(data.optString("partner_preference").trim()))
                ((TextView) findViewById(R.id.partner_preference_textview)).setText(data.optString("partner_preference"));


            // These row handlers repeat the footer's three-way rule, with flags that pick which
            // number the plan check dials on success.
            findViewById(R.id.tvMobile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (userContactView) {
                            Repository.dialNumber(ProfileActivity.this, mobileNumber);
                        } else {
                            checkMembershipStatus("call");
                        }

                    } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                }
            });
            findViewById(R.id.tvFatherContact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (userContactView) {
                            Repository.dialNumber(ProfileActivity.this, fmobileNumber);
                        } else {
                            checkMembershipStatus("fcall");
                        }

                    } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                }
            });
            // The WhatsApp number is dialed as a phone call, the same way the other numbers are.
            findViewById(R.id.tvWhatsappNumber).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (userContactView) {
                            Repository.dialNumber(ProfileActivity.this, wmobileNumber);
                        } else {
                            checkMembershipStatus("wcall");
                        }

                    } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                }
            });
            findViewById(R.id.tvEmail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (userContactView) {
                            Repository.openGmail(ProfileActivity.this, emailId);
                        } else {
                            checkMembershipStatus("email");
                        }
                    } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                }
            });
            // The address rows have no direct action. Once revealed, a tap does nothing; before
            // that, the "" flag makes a successful check only show the addresses.
            findViewById(R.id.tvPresentAddress).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (!userContactView)
                            checkMembershipStatus("");
                    } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                }
            });
            findViewById(R.id.tvPermanentAddress).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (!userContactView)
                            checkMembershipStatus("");
                    } else startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after both a full update and a caught JSONException, so the dialog from
        // getProfileDetails closes in either case.
        progressDialog.dismiss();
    }

    /**
     * Records that the viewer opened this profile. It is called from updateProfile only for a
     * logged-in viewer whose id differs from profile_id.
     */
    private void profileView() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("viewer_profile_id", String.valueOf(User.profileId()));
            jsonObject.put("viewed_profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.profileView("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // The reply is only parsed. Its code does not change any state, so a
                        // failed view log is invisible to the viewer.
                        jsonObject.optInt("code");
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


}
