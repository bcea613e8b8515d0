/*
 * Shows a scrolling list of widowed member profiles and lets a logged-in user like or shortlist
 * them. onCreate sets the request token, then loadProfiles fetches the first page and builds the
 * adapter on dashProfileModelList. Pulling the bottom swipe layout calls loadProfilesMore, which
 * uses lastUserId as the cursor and appends each later page to that same list. The adapter's click
 * handlers call sendInterest and sendShortlist, which replace one row's model when the server
 * confirms. The activity and the adapter share dashProfileModelList, and every request sends
 * "Bearer " plus Constant.token, so the token must be set before any call.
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

public class WidowedProfiles extends AppCompatActivity {

    /**
     * dashProfileModelList backs the adapter. nextPageList holds only the newest page
     * before it is appended to the backing list.
     */
    List<DashProfileModel> nextPageList = new ArrayList<>(), dashProfileModelList = new ArrayList<>();
    /**
     * Built once in onCreate from ApiClient.getCient(); every network call in this activity goes
     * through it.
     */
    ApiInterface apiInterface;
    LinearLayout root;
    SearchResultAdapter searchResultAdapter;
    /**
     * Besides giving the token, it supplies the base image URL that each row's picture name is
     * appended to.
     */
    User2 user2;
    /**
     * Its refresh listener is the only thing that calls loadProfilesMore.
     */
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Pagination cursor sent as last_profile_id. It stays empty until a page comes back with at
     * least one entry, and is then set to the last entry's profile_id.
     */
    String lastUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widowed_profiles);
        root = findViewById(R.id.root);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that its own size does not depend on adapter content, so inserted
        // pages do not force a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        user2 = new User2(this);
        // Must run before loadProfiles, because every request header is built from Constant.token.
        Constant.token = user2.getToken();

        loadProfiles();
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is only for logged-in users. Otherwise a Snackbar offers a login, and the
                // spinner is stopped at once because no callback will stop it.
                if (User.isLogin()) {
                    loadProfilesMore();
                } else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white)).setAction("Login", v -> startActivity(new Intent(WidowedProfiles.this, LoginActivity.class))).show();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void loadProfiles() {
        // The dialog is dismissed in both onResponse and onFailure, so each finished request
        // closes it.
        final ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();

        String profile_id;
        // A logged-out user sends an empty profile_id, and the first page still loads.
        if (User.isLogin()) {
            profile_id = String.valueOf(User.profileId());
        } else {
            profile_id = "";
        }

        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfiles", object.toString());
        apiInterface.widowedProfiles("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                // Only a successful HTTP response with a body code of 200 changes the list. Other
                // responses just close the dialog.
                if (response.isSuccessful()) {
                    Log.e("searchDashProfiles", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // The check reads the "code" field inside the JSON body, not the HTTP
                        // status. optInt gives 0 when the field is missing, so that case counts as
                        // not 200.
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // The empty-state text depends on the raw array length, before the
                            // user's own profile is filtered out.
                            if (jsonArray.length() == 0) {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                // The cursor is read from the raw array before filtering. If the
                                // last entry is the user's own profile, the next page still starts
                                // after it.
                                JSONObject last = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = last.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    // skip the current user's own profile
                                    if (!String.valueOf(User.profileId()).equals(object.optString("profile_id"))) {
                                        String height;

                                        // A non-empty height gets a trailing comma. For example,
                                        // height "H", subcaste "S", city "C", state "St" and a
                                        // blank country give the details "H, S, C, St, ". An empty
                                        // height makes the details start with a single space.
                                        if (Utils.isEmpty(object.optString("height").trim())) {
                                            height = "";
                                        } else {
                                            height = object.optString("height") + ",";
                                        }

                                        String country_details = object.optString("country_name");

                                        // A country made only of whitespace is collapsed to "", so
                                        // the details end with ", " and no name after it.
                                        if (Utils.isEmpty(country_details.trim())) {
                                            country_details = "";
                                        }


                                        // The arguments are id, picture name, full name, gender,
                                        // date of birth, details, like status and shortlist
                                        // status. sendInterest and sendShortlist rebuild models in
                                        // this same order.
                                        DashProfileModel dashProfileModel = new DashProfileModel(object.optString("profile_id"),
                                                object.optString("profile_picture_name"),
                                                object.optString("first_name") + " " + object.optString("last_name"),
                                                object.optString("gender"), object.optString("date_of_birth"),
                                                height + " " + object.optString("subcaste") + ", " + object.optString("city_name") + ", " + object.optString("state_name") + ", "
                                                        + country_details, object.optString("like_status"), object.optString("shortlist_status"));
                                        dashProfileModelList.add(dashProfileModel);
                                    }
                                }
                                // The adapter holds a reference to dashProfileModelList itself.
                                // Because of that, later pages appended by loadProfilesMore appear
                                // once the adapter is notified.
                                searchResultAdapter = new SearchResultAdapter(dashProfileModelList, WidowedProfiles.this);
                                recyclerView.setAdapter(searchResultAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                Repository.showCallFailure(WidowedProfiles.this);
            }
        });
    }

    private void loadProfilesMore() {
        // Cleared first so that it holds only this page. Its size after filtering is the insert
        // count passed to the adapter.
        nextPageList.clear();
        Log.e("lastUserId", lastUserId);
        String profile_id;
        if (User.isLogin()) {
            profile_id = String.valueOf(User.profileId());
        } else {
            profile_id = "";
        }

        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", profile_id);
            // The server uses this cursor to return the entries after the last one already shown.
            object.put("last_profile_id", lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfilesP", object.toString());
        apiInterface.widowedProfilesPagination("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("searchDashProfilesP", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // An empty page means the end of the list. The spinner is stopped here
                            // because this branch adds nothing.
                            if (jsonArray.length() == 0) {
                                Toast.makeText(WidowedProfiles.this, "No more profiles to load.", Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                // Same cursor rule as in loadProfiles: the cursor advances even
                                // when every entry in the page is the user's own profile.
                                JSONObject last = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = last.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    if (!String.valueOf(User.profileId()).equals(object.optString("profile_id"))) {
                                        String height;

                                        if (Utils.isEmpty(object.optString("height").trim())) {
                                            height = "";
                                        } else {
                                            height = object.optString("height") + ",";
                                        }

                                        String country_details = object.optString("country_name");

                                        if (Utils.isEmpty(country_details.trim())) {
                                            country_details = "";
                                        }


                                        DashProfileModel dashProfileModel = new DashProfileModel(object.optString("profile_id"),
                                                object.optString("profile_picture_name"),
                                                object.optString("first_name") + " " + object.optString("last_name"),
                                                object.optString("gender"), object.optString("date_of_birth"),
                                                height + " " + object.optString("subcaste") + ", " + object.optString("city_name") + ", " + object.optString("state_name") + ", "
                                                        + country_details, object.optString("like_status"), object.optString("shortlist_status"));
                                        nextPageList.add(dashProfileModel);
                                    }
                                }
                                // The adapter is still null when the first load failed or came
                                // back empty. In that case it is created here on the shared list,
                                // and the empty-state text is hidden.
                                if (searchResultAdapter == null) {
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter = new SearchResultAdapter(dashProfileModelList, WidowedProfiles.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // The size must be read before addAll. For example, with 10 rows
                                // and a 5-row page, rows 10 to 14 are reported as inserted and the
                                // list scrolls to row 10, the first new one.
                                int currentSize = dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(currentSize, nextPageList.size());
                                recyclerView.smoothScrollToPosition(currentSize);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            // Any body code other than 200 is treated as a membership limit. The
                            // user is offered the plans screen instead of more rows.
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white)).setAction("Plans", v -> startActivity(new Intent(WidowedProfiles.this, MembershipPlans.class))).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Every exit path of this callback stops the spinner, so it never stays
                        // visible after a request ends.
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(WidowedProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(WidowedProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(WidowedProfiles.this);
            }
        });
    }

    /**
     * Called from a row's like button with the position captured when that row was bound. On a 200
     * code it swaps in a copy of the model marked as liked. The server message is shown whether or
     * not the code is 200.
     */
    public void sendInterest(DashProfileModel profileModel, int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("sent_by_profile_id", User.profileId());
            object.put("received_by_profile_id", profileModel.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendInterest("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // The model is rebuilt instead of changed, with only the like status
                            // set to "true". On rebind the row shows the filled heart, and the
                            // click guard stops a second request.
                            DashProfileModel dashProfileModel = new DashProfileModel(profileModel.getProfileId(), profileModel.getProfileImage(), profileModel.getName(), profileModel.getGender(),
                                    profileModel.getDob(), profileModel.getDetails(), "true", profileModel.getShortlistStatus());
                            // Replaces the element at the bound position in the shared list, so
                            // the adapter sees the new model when it rebinds that row.
                            dashProfileModelList.set(position, dashProfileModel);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(WidowedProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(WidowedProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(WidowedProfiles.this);
            }
        });
    }

    /**
     * Same flow as sendInterest, but it posts a shortlist request and marks the shortlist status
     * on success.
     */
    public void sendShortlist(DashProfileModel profileModel, int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", User.profileId());
            object.put("shortlist_profile_id", profileModel.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendShortlist("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // Keeps the current like status and sets only the shortlist status to
                            // "true", so the star shows filled and further shortlist clicks do
                            // nothing.
                            DashProfileModel dashProfileModel = new DashProfileModel(profileModel.getProfileId(), profileModel.getProfileImage(), profileModel.getName(), profileModel.getGender(),
                                    profileModel.getDob(), profileModel.getDetails(), profileModel.getLikeStatus(), "true");
                            dashProfileModelList.set(position, dashProfileModel);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(WidowedProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(WidowedProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(WidowedProfiles.this);
            }
        });
    }

    /**
     * A non-static inner class, so its click handlers can call the enclosing activity's
     * sendShortlist and sendInterest and read user2. It renders the list it is given, which is
     * always dashProfileModelList.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {
        List<DashProfileModel> profileModelList;
        Context context;

        public SearchResultAdapter(List<DashProfileModel> profileModelList, Context context) {
            this.profileModelList = profileModelList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_result_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            DashProfileModel profileModel = profileModelList.get(position);
            holder.binding.profileIdTextview.setText("NSR" + profileModel.getProfileId());
            holder.binding.nameTextview.setText(profileModel.getName());
            // The age is worked out from the stored date of birth and placed before the details,
            // giving text such as "30yrs, " followed by the details string.
            int age = Repository.calculateAge(profileModel.getDob());
            holder.binding.descriptionTextview.setText(age + "yrs, " + profileModel.getDetails());

            // The test runs on the joined URL, so an empty picture name still leaves the base URL.
            // A failed load then shows the gender-based avatar, which is also used as the
            // placeholder.
            String imageUrl = user2.getImageUrl() + profileModel.getProfileImage();
            if (Utils.isNotEmpty(imageUrl)) {
                Picasso.get().load(imageUrl).error(Repository.getAvatar(profileModel.getGender())).placeholder(Repository.getAvatar(profileModel.getGender())).into(holder.binding.profileImageview, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }

            // Statuses are compared as the string "true". Values come from optString, which gives
            // a string even when the field is missing, so any other value shows the empty heart.
            holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));

            holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));

            // Opens the full profile screen, passing the row's id under the extra key
            // "profile_id".
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("profile_id", profileModel.getProfileId());
                context.startActivity(intent);
            });

            holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-out users are sent to login. Logged-in users with the profile already
                    // shortlisted get no request, because the status is already "true".
                    if (User.isLogin()) {
                        if (!profileModel.getShortlistStatus().equals("true")) {
                            // Passes the position from bind time. Both callbacks use it to replace
                            // the entry in dashProfileModelList.
                            sendShortlist(profileModel, position);
                        }
                    } else {
                        Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });

            holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the shortlist button: it requires a login and sends nothing
                    // once the like status is "true".
                    if (User.isLogin()) {
                        if (!profileModel.getLikeStatus().equals("true")) {
                            sendInterest(profileModel, position);
                        }
                    } else {
                        Toast.makeText(context, "Please login to send interest", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so rows appended by loadProfilesMore are counted after
            // notifyItemRangeInserted.
            return profileModelList.size();
        }

        /**
         * Holds the data binding inflated from search_result_layout, and onBindViewHolder reaches
         * every row view through it.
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
