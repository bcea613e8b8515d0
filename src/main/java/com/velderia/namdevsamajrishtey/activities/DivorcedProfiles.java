/*
 * Shows a list of profiles fetched from the server, loading a first page on open and more pages
 * when the user pulls the bottom refresh layout. loadProfiles fills dashProfileModelList and
 * attaches SearchResultAdapter. loadProfilesMore sends lastUserId as a cursor, appends the next
 * page to the same list and tells the adapter which range was inserted. The adapter reads that
 * shared list directly, so each change to it is followed by a matching notify call. Tapping a
 * row's heart or star calls sendInterest or sendShortlist; on a code-200 reply these replace that
 * row's model with a copy whose status is "true" and redraw only that row.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.SwipeRefreshLayoutBottom;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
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

public class DivorcedProfiles extends AppCompatActivity {
    /**
     * Backing list shared by reference with SearchResultAdapter. Both loaders append rows to it,
     * and sendInterest and sendShortlist replace rows in place.
     */
    List<DashProfileModel> dashProfileModelList = new ArrayList<>();
    /**
     * Scratch list for one page in loadProfilesMore. It is cleared at the start of each call and
     * then copied onto the end of dashProfileModelList.
     */
    List<DashProfileModel> nextPageList = new ArrayList<>();
    /**
     * profile_id of the last row of the most recent non-empty page, sent as last_profile_id so the
     * server can return the page after it. It stays empty until a non-empty page arrives.
     */
    String lastUserId = "";
    ApiInterface apiInterface;
    User2 user2;
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Null until a non-empty page arrives. If the first page was empty, loadProfilesMore creates
     * it.
     */
    SearchResultAdapter searchResultAdapter;
    /**
     * Anchor view for the login and membership Snackbars.
     */
    LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_divorced_profiles);

        root=findViewById(R.id.root);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        user2 = new User2(this);
        // Copies the saved token into the shared Constant.token, which every request here sends
        // after "Bearer ". It has to be set before loadProfiles runs.
        Constant.token = user2.getToken();

        loadProfiles();

        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view -> {
            finish();
        });

        // Pulling at the bottom loads the next page only for a logged-in user. Otherwise a
        // Snackbar offers a route to LoginActivity.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (User.isLogin())
                    loadProfilesMore();
                else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .setAction("Login", view -> startActivity(new Intent(DivorcedProfiles.this, LoginActivity.class))).show();
                    // No request runs on this path, so the spinner must be stopped here or it
                    // would keep turning.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Fetches the first page behind a progress dialog. The request carries the logged-in user's
     * profile id, or an empty string when nobody is logged in. A non-200 code, an unsuccessful
     * HTTP response or a JSON error leaves the screen unchanged once the dialog is closed.
     */
    private void loadProfiles() {

        final ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();

        String profileId = "";
        if (User.isLogin()) profileId = String.valueOf(User.profileId());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", profileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfiles", jsonObject.toString());
        apiInterface.divorceProfiles("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // The dialog is closed before any check, so it goes away on every response, good
                // or bad.
                pd.dismiss();
                if (response.isSuccessful()) {
                    Log.e("searchDashProfiles", response.body());

                    try {
                        JSONObject responseObject = new JSONObject(response.body());
                        int code = responseObject.optInt("code");
                        if (code == 200) {
                            JSONArray jsonArray = responseObject.getJSONArray("data");

                            // An empty data array shows the no-record text and leaves the adapter
                            // null, so a later page is handled by the creation branch in
                            // loadProfilesMore.
                            if (jsonArray.length() == 0) {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                // The cursor is recorded from the page's last entry. For example,
                                // if that entry has profile_id 57, the next request sends
                                // last_profile_id 57.
                                JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = lastObject.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    // Height gets a trailing comma only when it is present.
                                    // Details then read "5.6, Sub, City, State, Country", or "
                                    // Sub, City, State, Country" with no height. A blank country
                                    // leaves the string ending in ", ".
                                    String height = "";
                                    if (!Utils.isEmpty(jsonObject.optString("height").trim()))
                                        height = jsonObject.optString("height") + ",";

                                    String country = jsonObject.optString("country_name");
                                    // A country name that Utils.isEmpty judges empty after
                                    // trimming is replaced by an empty string.
                                    if (Utils.isEmpty(country.trim())) country = "";
                                    String profileImage = jsonObject.optString("profile_picture_name");

                                    // The name joins first and last name with a space. The like
                                    // and shortlist statuses are kept as the server's strings and
                                    // are later compared with "true".
                                    DashProfileModel model = new DashProfileModel(jsonObject.optString("profile_id"), profileImage,
                                            jsonObject.optString("first_name") + " " + jsonObject.optString("last_name"), jsonObject.optString("gender"), jsonObject.optString("date_of_birth"),
                                            height + " " + jsonObject.optString("subcaste") + ", " + jsonObject.optString("city_name") + ", " +
                                                    jsonObject.optString("state_name") + ", " + country,
                                            jsonObject.optString("like_status"), jsonObject.optString("shortlist_status"));

                                    dashProfileModelList.add(model);
                                }

                                // The adapter is created once a non-empty page arrives (here, or in
                                // loadProfilesMore after an empty first page), and it wraps
                                // dashProfileModelList itself.
                                searchResultAdapter = new SearchResultAdapter(dashProfileModelList, DivorcedProfiles.this);
                                recyclerView.setAdapter(searchResultAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure closes the dialog and shows the failure message; the list stays
            // empty.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                Repository.showCallFailure(DivorcedProfiles.this);
            }
        });
    }

    /**
     * Requests the page after lastUserId and appends it. An empty page shows a toast. Any other
     * code than 200 offers MembershipPlans in a Snackbar, and HTTP, JSON and transport failures
     * report an error. Every branch stops the refresh spinner, which is the only progress feedback
     * here.
     */
    private void loadProfilesMore() {

        // Cleared first so the rows of an earlier page are not appended a second time.
        nextPageList.clear();
        Log.e("lastUserId", lastUserId);
        String profileId = "";
        if (User.isLogin()) profileId = String.valueOf(User.profileId());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", profileId);
            // Until a non-empty page has arrived, this sends an empty cursor.
            jsonObject.put("last_profile_id", lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfilesP", jsonObject.toString());
        apiInterface.divorceProfilesPagination("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    Log.e("searchDashProfilesP", response.body());

                    try {
                        JSONObject responseObject = new JSONObject(response.body());
                        int code = responseObject.optInt("code");
                        if (code == 200) {
                            JSONArray jsonArray = responseObject.getJSONArray("data");
                            if (jsonArray.length() == 0) {
                                Toast.makeText(DivorcedProfiles.this, "No more profiles to load.", Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = lastObject.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    String height = "";
                                    if (!Utils.isEmpty(jsonObject.optString("height").trim()))
                                        height = jsonObject.optString("height") + ",";
                                    String country = jsonObject.optString("country_name");
                                    if (Utils.isEmpty(country.trim())) country = "";
                                    String profileImage = jsonObject.optString("profile_picture_name");

                                    DashProfileModel model = new DashProfileModel(jsonObject.optString("profile_id"), profileImage,
                                            jsonObject.optString("first_name") + " " + jsonObject.optString("last_name"), jsonObject.optString("gender"), jsonObject.optString("date_of_birth"),
                                            height + " " + jsonObject.optString("subcaste") + ", " + jsonObject.optString("city_name") + ", " +
                                                    jsonObject.optString("state_name") + ", " + country,
                                            jsonObject.optString("like_status"), jsonObject.optString("shortlist_status"));

                                    nextPageList.add(model);
                                }

                                // Handles an empty first page: the adapter is built here over the
                                // still-empty dashProfileModelList, and the no-record text is
                                // hidden.
                                if (searchResultAdapter == null) {
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter = new SearchResultAdapter(dashProfileModelList, DivorcedProfiles.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // currentSize is read before addAll so the notified range starts
                                // at the first new row. For example, 20 existing rows and 10 new
                                // ones notify positions 20 to 29 and scroll to row 20.
                                int currentSize = dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(currentSize, nextPageList.size());
                                recyclerView.smoothScrollToPosition(currentSize);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            // Any code other than 200 is answered with the paid-membership
                            // Snackbar and a link to the plans.
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(getResources().getColor(R.color.white))
                                    .setAction("Plans", view -> startActivity(new Intent(DivorcedProfiles.this, MembershipPlans.class))).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(DivorcedProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(DivorcedProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(DivorcedProfiles.this);
            }
        });
    }

    /**
     * Sends an interest from the logged-in user to the model's profile. On code 200 the row at
     * position is replaced by a copy with like status "true" and redrawn. Any reply shows the
     * server's msg. The position is the one captured when the row was bound, and it indexes
     * dashProfileModelList directly.
     */
    public void sendInterest(DashProfileModel model, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sent_by_profile_id", User.profileId());
            jsonObject.put("received_by_profile_id", model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendInterest("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    try {
                        JSONObject res = new JSONObject(response.body());
                        int code = res.optInt("code");
                        if (code == 200) {

                            // A new model is built rather than the old one being changed: every
                            // field is copied and only the like status becomes "true".
                            DashProfileModel likedModel = new DashProfileModel(model.getProfileId(), model.getProfileImage(), model.getName(),
                                    model.getGender(), model.getDob(), model.getDetails(), "true", model.getShortlistStatus());
                            dashProfileModelList.set(position, likedModel);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(DivorcedProfiles.this, "" + res.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(DivorcedProfiles.this, "" + res.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(DivorcedProfiles.this);
            }
        });
    }

    /**
     * Works like sendInterest, but posts a shortlist request and, on code 200, sets the row's
     * shortlist status to "true".
     */
    public void sendShortlist(DashProfileModel model, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("shortlist_profile_id", model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendShortlist("Bearer " + Constant.token, jsonObject.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject res = new JSONObject(response.body());
                                int code = res.optInt("code");
                                if (code == 200) {

                                    // Carries over the current like status so that shortlisting
                                    // keeps an earlier interest.
                                    DashProfileModel shortlistedModel = new DashProfileModel(model.getProfileId(), model.getProfileImage(), model.getName(),
                                            model.getGender(), model.getDob(), model.getDetails(), model.getLikeStatus(), "true");

                                    dashProfileModelList.set(position, shortlistedModel);
                                    searchResultAdapter.notifyItemChanged(position);
                                    Toast.makeText(DivorcedProfiles.this, "" + res.optString("msg"), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(DivorcedProfiles.this, "" + res.optString("msg"), Toast.LENGTH_LONG).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Repository.showCallFailure(DivorcedProfiles.this);
                    }
                });

    }

    /**
     * Holds the activity's own list, so inserts and replacements made by the activity appear after
     * the matching notify call. As an inner class it reads user2 and calls the activity's
     * sendInterest and sendShortlist.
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
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.search_result_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DashProfileModel model = profileModelList.get(position);

            // The shown id is the server profile id with an NSR prefix, e.g. 57 shows as NSR57.
            holder.binding.profileIdTextview.setText("NSR" + model.getProfileId());
            holder.binding.nameTextview.setText(model.getName());
            // Repository.calculateAge works out the age from the stored birth date, and it is put
            // before the details, as in "27yrs, 5.6, Sub, ...".
            int age = Repository.calculateAge(model.getDob());
            holder.binding.descriptionTextview.setText(age + "yrs, " + model.getDetails());

            // The image URL is the base from user2 plus the file name. The gender avatar shows
            // while loading and on error, and the Picasso callbacks do nothing.
            String imageUrl = user2.getImageUrl() + model.getProfileImage();
            if (Utils.isNotEmpty(imageUrl)) {
                Picasso.get().load(imageUrl).error(Repository.getAvatar(model.getGender()))
                        .placeholder(Repository.getAvatar(model.getGender())).into(holder.binding.profileImageview, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }

            // Only the exact string "true" shows the filled heart or star. Any other value,
            // including an empty one, shows the outline.
            holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));
            holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));

            // Tapping the row opens ProfileActivity with the profile id as a string extra.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("profile_id", model.getProfileId());
                context.startActivity(intent);
            });

            // A logged-out user is sent to LoginActivity. A logged-in user sends a request only if
            // the row is not already shortlisted, so taps after success do nothing.
            holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (!model.getShortlistStatus().equals("true"))
                            sendShortlist(model, position);
                    } else {
                        Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                }
            });

            // Same rule for interest: login is required, and a row already liked sends nothing.
            holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()) {
                        if (!model.getLikeStatus().equals("true")) sendInterest(model, position);
                    } else {
                        Toast.makeText(context, "Please login to send interest", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so the count grows as pages are appended.
            return profileModelList.size();
        }

        /**
         * Keeps the data binding for search_result_layout so binding reaches the row's views
         * without lookups.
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
