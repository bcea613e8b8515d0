/*
 * Shows a scrolling list of recent member profiles, fetched from the server through the Retrofit
 * ApiInterface, and lets a logged-in user send interest or shortlist a profile from its row.
 * onCreate sets the bearer token and requests the first page with loadProfiles, and each bottom
 * swipe calls loadProfilesMore, which sends the profile_id of the last row received so the server
 * returns the rows after it. All pages are parsed into DashProfileModel objects in
 * dashProfileModelList, and the inner SearchResultAdapter holds that same list, so any change to
 * it must be followed by a notify call. The row buttons call sendInterest or sendShortlist, which
 * on success replace the model at that row's position.
 */
package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.activities.LoginActivity;
import com.velderia.namdevsamajrishtey.activities.MembershipPlans;
import com.velderia.namdevsamajrishtey.activities.ProfileActivity;
import com.velderia.namdevsamajrishtey.databinding.SearchResultLayoutBinding;
import com.velderia.namdevsamajrishtey.models.DashProfileModel;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewProfiles extends AppCompatActivity {
    /**
     * Holds one row per profile, laid out vertically by a LinearLayoutManager.
     */
    public RecyclerView recyclerView;
    /**
     * Reports a swipe at the bottom of the list, and each path of the refresh handler must call
     * setRefreshing(false) or the spinner keeps turning.
     */
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    LinearLayout root;
    ApiInterface apiInterface;
    User2 user2;
    /**
     * Every loaded profile, in server order, is kept here, and the adapter reads this same list
     * object, so rows appear only after a notify call.
     */
    List<DashProfileModel> dashProfileModelList = new ArrayList<>();
    /**
     * Holds one page of rows at a time, and it is cleared at the start of each pagination request
     * after the previous page has already been copied into dashProfileModelList.
     */
    List<DashProfileModel> nextPageList = new ArrayList<>();
    /**
     * Stays null until the first page with rows arrives, so sendInterest and sendShortlist depend
     * on rows existing, which is true because only rows call them.
     */
    SearchResultAdapter searchResultAdapter;
    /**
     * Marks where the next page starts: the profile_id of the last row received, or "" while no
     * page has had rows.
     */
    String lastUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profiles);

        root = findViewById(R.id.root);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        user2 = new User2(this);
        // Must be set before loadProfiles runs, because every request sends "Bearer " plus
        // Constant.token.
        Constant.token = user2.getToken();

        loadProfiles();

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        // setup refresh listener. this method will be called when the bottom swipe is performed
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Further pages are fetched only for a logged-in user, and a logged-out user gets
                // a login prompt instead.
                if(User.isLogin()) {
                    loadProfilesMore();
                }else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .setAction("Login", v -> startActivity(new Intent(NewProfiles.this, LoginActivity.class))).show();
                    // Stops the spinner that the swipe started, since no request is made here.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches the first page behind a blocking progress dialog, and when it has rows, stores the
     * cursor, fills dashProfileModelList and attaches the adapter.
     */
    private void loadProfiles() {
        ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();

        // A logged-out user sends an empty profile_id and an empty gender.
        String profileId = "";
        String gender = "";
        if(User.isLogin()){
            profileId = String.valueOf(User.profileId());
            // search for the opposite gender; unknown genders search with an empty gender
            gender = (User.gender().equals(ApiConstants.FEMALE)) ? ApiConstants.MALE : "";
            // A male user overrides the ternary's "" with FEMALE, so FEMALE maps to MALE, MALE
            // maps to FEMALE and any other gender maps to "".
            if(User.gender().equals(ApiConstants.MALE)){
                gender = ApiConstants.FEMALE;
            }
        }

        JSONObject jparam = new JSONObject();
        try {
            jparam.put("profile_id", profileId);
            jparam.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfiles", jparam.toString());
        apiInterface.newProfiles("Bearer " + Constant.token, jparam.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // The dialog is dismissed before the success check, so a non-successful HTTP
                // response closes it without showing any message.
                pd.dismiss();
                if (response.isSuccessful()) {
                    Log.e("searchDashProfiles", response.body());
                    try {
                        JSONObject jo = new JSONObject(response.body());
                        // optInt returns 0 when "code" is missing, so such a body is treated like
                        // a failure and nothing is shown.
                        if (jo.optInt("code") == 200) {
                            JSONArray ja = jo.getJSONArray("data");

                            // The adapter is created here when the first page has rows. An empty
                            // first page shows the "no record" text, and loadProfilesMore creates
                            // the adapter when a later page has rows.
                            if (ja.length() == 0) {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                // The last row's profile_id becomes the cursor sent as
                                // last_profile_id by the next loadProfilesMore.
                                JSONObject lastProfile = ja.getJSONObject(ja.length() - 1);
                                lastUserId = lastProfile.optString("profile_id");
                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject jsonObject = ja.getJSONObject(i);
                                    // A non-blank height gets a trailing comma, so height "5.6",
                                    // subcaste "X", city "C", state "S" and a blank country build
                                    // "5.6, X, C, S, ".
                                    String height = Utils.isEmpty(jsonObject.optString("height").trim()) ? "" : jsonObject.optString("height")+",";
                                    String countryName = jsonObject.optString("country_name");
                                    String countryOrEmpty = Utils.isEmpty(countryName.trim()) ? "" : countryName;
                                    DashProfileModel dashProfileModel = new DashProfileModel(
                                            jsonObject.optString("profile_id"),
                                            jsonObject.optString("profile_picture_name"),
                                            jsonObject.optString("first_name") + " " + jsonObject.optString("last_name"),
                                            jsonObject.optString("gender"),
                                            jsonObject.optString("date_of_birth"),
                                            height+" "+jsonObject.optString("subcaste") + ", " + jsonObject.optString("city_name") + ", " + jsonObject.optString("state_name") + ", " + countryOrEmpty,
                                            jsonObject.optString("like_status"),
                                            jsonObject.optString("shortlist_status")
                                    );
                                    dashProfileModelList.add(dashProfileModel);
                                }

                                // The adapter receives the list itself, so rows appended later by
                                // loadProfilesMore are visible to it.
                                searchResultAdapter = new SearchResultAdapter(dashProfileModelList, NewProfiles.this);
                                recyclerView.setAdapter(searchResultAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, and the list stays as it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                pd.dismiss();
                Repository.showCallFailure(NewProfiles.this);
            }
        });
    }

    /**
     * Fetches the page after lastUserId and appends it to the shared list, and every branch ends
     * by stopping the refresh spinner.
     */
    private void loadProfilesMore() {
        nextPageList.clear();
        Log.e("lastUserId", lastUserId);

        String profileId = "";
        String gender = "";
        if(User.isLogin()){
            profileId = String.valueOf(User.profileId());
            // search for the opposite gender; unknown genders search with an empty gender
            gender = (User.gender().equals(ApiConstants.FEMALE)) ? ApiConstants.MALE : "";
            if(User.gender().equals(ApiConstants.MALE)){
                gender = ApiConstants.FEMALE;
            }
        }

        JSONObject jparam = new JSONObject();
        try {
            jparam.put("profile_id", profileId);
            jparam.put("gender", gender);
            // Holds "" when the first page was empty, so the server is asked for rows from the
            // start.
            jparam.put("last_profile_id", lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfilesP", jparam.toString());
        apiInterface.newProfilesPaginations("Bearer " + Constant.token, jparam.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("searchDashProfilesP", response.body());
                    try {
                        JSONObject jo = new JSONObject(response.body());
                        if (jo.optInt("code") == 200) {
                            JSONArray ja = jo.getJSONArray("data");

                            // lastUserId is left unchanged, so the next swipe asks for the same
                            // position again.
                            if (ja.length() == 0) {
                                Toast.makeText(NewProfiles.this, "No more profiles to load.", Toast.LENGTH_LONG)
                                        .show();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                JSONObject lastProfile = ja.getJSONObject(ja.length() - 1);
                                lastUserId = lastProfile.optString("profile_id");
                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject jsonObject = ja.getJSONObject(i);

                                    String height = Utils.isEmpty(jsonObject.optString("height").trim()) ? "" : jsonObject.optString("height")+",";
                                    String countryName = jsonObject.optString("country_name");
                                    String countryOrEmpty = Utils.isEmpty(countryName.trim()) ? "" : countryName;
                                    DashProfileModel dashProfileModel = new DashProfileModel(
                                            jsonObject.optString("profile_id"),
                                            jsonObject.optString("profile_picture_name"),
                                            jsonObject.optString("first_name") + " " + jsonObject.optString("last_name"),
                                            jsonObject.optString("gender"),
                                            jsonObject.optString("date_of_birth"),
                                            height+" "+jsonObject.optString("subcaste") + ", " + jsonObject.optString("city_name") + ", " + jsonObject.optString("state_name") + ", " + countryOrEmpty,
                                            jsonObject.optString("like_status"),
                                            jsonObject.optString("shortlist_status")
                                    );
                                    nextPageList.add(dashProfileModel);
                                }

                                // Creates the adapter here when the first page was empty; it
                                // starts with the still-empty list, and the rows are added by the
                                // insert notification below.
                                if (searchResultAdapter == null) {
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter = new SearchResultAdapter(dashProfileModelList, NewProfiles.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // The size is taken before addAll so the insert range starts at
                                // the first new row: with 20 rows and a page of 10, rows 20 to 29
                                // are announced and the list scrolls to row 20.
                                int currentSize = dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(
                                        currentSize,
                                        nextPageList.size()
                                );
                                recyclerView.smoothScrollToPosition(currentSize);

                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(getResources().getColor(R.color.white))
                                    .setAction("Plans", v -> startActivity(new Intent(NewProfiles.this,MembershipPlans.class))).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        // A parse error is shown as a generic message after the spinner is
                        // stopped.
                        Toast.makeText(NewProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(NewProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(NewProfiles.this);
            }
        });
    }

    /**
     * Sends an interest from the logged-in user to the row's profile, and on code 200 swaps in a
     * copy of the model with like status "true" so the row redraws with a filled heart.
     */
    public void sendInterest(DashProfileModel model, int pos){
        JSONObject jparam = new JSONObject();
        try {
            jparam.put("sent_by_profile_id", User.profileId());
            jparam.put("received_by_profile_id", model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendInterest("Bearer " + Constant.token, jparam.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jo = new JSONObject(response.body());
                        if (jo.optInt("code") == 200) {
                            // The copy keeps every field of the row's model and changes only the
                            // like status.
                            DashProfileModel dashProfileModel = new DashProfileModel(
                                    model.getProfileId(),
                                    model.getProfileImage(),
                                    model.getName(),
                                    model.getGender(),
                                    model.getDob(),
                                    model.getDetails(),
                                    "true",
                                    model.getShortlistStatus()
                            );
                            // pos was captured when the row was bound, and rows are only ever
                            // appended at the end, so an earlier position still points to the same
                            // profile.
                            dashProfileModelList.set(pos, dashProfileModel);
                            searchResultAdapter.notifyItemChanged(pos);
                            // The server's msg text is shown on success and on failure alike.
                            Toast.makeText(NewProfiles.this, "" + jo.optString("msg"), Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(NewProfiles.this, "" + jo.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Repository.showCallFailure(NewProfiles.this);
            }
        });
    }

    /**
     * Shortlists the row's profile for the logged-in user, and on code 200 swaps in a copy of the
     * model with shortlist status "true" so the row shows a filled star.
     */
    public void sendShortlist(DashProfileModel model, int pos){
        JSONObject jparam = new JSONObject();
        try {
            jparam.put("profile_id", User.profileId());
            jparam.put("shortlist_profile_id", model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendShortlist("Bearer " + Constant.token, jparam.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jo = new JSONObject(response.body());
                        if (jo.optInt("code") == 200) {
                            DashProfileModel dashProfileModel = new DashProfileModel(
                                    model.getProfileId(),
                                    model.getProfileImage(),
                                    model.getName(),
                                    model.getGender(),
                                    model.getDob(),
                                    model.getDetails(),
                                    model.getLikeStatus(),
                                    "true"
                            );
                            // Replaces the row in the shared list, and notifyItemChanged makes the
                            // adapter rebind only that row.
                            dashProfileModelList.set(pos, dashProfileModel);
                            searchResultAdapter.notifyItemChanged(pos);
                            Toast.makeText(NewProfiles.this, "" + jo.optString("msg"), Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(NewProfiles.this, "" + jo.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Repository.showCallFailure(NewProfiles.this);
            }
        });
    }


    /**
     * An inner class, so its click handlers can call sendInterest and sendShortlist and read user2
     * for the image base URL.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {

        List<DashProfileModel> profileModelList;
        Context context;

        public SearchResultAdapter(List<DashProfileModel> profileModelList, Context context) {
            this.profileModelList = profileModelList;
            this.context = context;

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            // The int argument is the view type from RecyclerView, and every row uses the same
            // data-bound layout.
            return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_result_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int pos) {
            final DashProfileModel model = profileModelList.get(pos);
            // The displayed id is the model's profile id with "NSR" put in front.
            holder.binding.profileIdTextview.setText("NSR" + model.getProfileId());
            holder.binding.nameTextview.setText(model.getName());

            // Age is computed from the date of birth and shown before the details text, as in
            // "25yrs, " followed by the details.
            int age = Repository.calculateAge(model.getDob());
            holder.binding.descriptionTextview.setText(age + "yrs, " + model.getDetails());

            // The URL is the base URL from User2 joined with the picture file name, and the gender
            // avatar is shown while it loads and when it fails.
            String imageUrl = user2.getImageUrl() + model.getProfileImage();
            if (Utils.isNotEmpty(imageUrl)) {
                Picasso.get().load(imageUrl).error(Repository.getAvatar(model.getGender())).placeholder(Repository.getAvatar(model.getGender())).into(holder.binding.profileImageview, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }

            // Status values are compared as the string "true". Any other value shows the empty
            // icon.
            holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));
            // Like the heart, the star is filled only when the status is exactly "true".
            holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));

            // Tapping the row opens the full profile, passing its id as the "profile_id" extra.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("profile_id", model.getProfileId());
                context.startActivity(intent);
            });

            // Tapping does nothing for a profile already shortlisted, and a logged-out user is
            // sent to the login screen.
            holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(User.isLogin()) {
                        if (!model.getShortlistStatus().equals("true")) {
                            sendShortlist(model,pos);
                        }
                    }else{
                        context.startActivity(new Intent(context, LoginActivity.class));
                        Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Sends interest only once per profile, because a row whose like status is "true"
            // ignores the tap.
            holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(User.isLogin()) {
                        if (!model.getLikeStatus().equals("true")) {
                            sendInterest(model,pos);
                        }
                    }else{
                        context.startActivity(new Intent(context, LoginActivity.class));
                        Toast.makeText(context, "Please login to send interest", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so it includes rows that were appended but not yet
            // announced.
            return profileModelList.size();
        }

        /**
         * Keeps the generated binding so each bind reaches the row's views without looking them
         * up.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            SearchResultLayoutBinding binding;

            public MyViewHolder(SearchResultLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
