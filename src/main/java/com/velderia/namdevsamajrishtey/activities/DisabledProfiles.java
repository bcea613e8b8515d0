/*
 * Shows a list of profiles fetched from the disableProfiles endpoint, loads further pages on a
 * refresh gesture, and lets the user send interest or shortlist a profile from each row. onCreate
 * stores the saved token in Constant.token and then calls loadProfiles for the first page. Each
 * later refresh calls loadProfilesMore, which sends lastUserId as the cursor for the next page.
 * Both loaders append DashProfileModel rows to dashProfileModelList, the same list object that
 * SearchResultAdapter reads, so the views change only after a notify call. Row taps call
 * sendInterest or sendShortlist, which replace the tapped row's model on success.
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
import android.widget.LinearLayout;
import android.widget.Toast;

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

/**
 * Hosts the list, the paging state and the network calls, and its inner adapter calls back into
 * sendInterest and sendShortlist. All state is kept in instance fields and changed on the main
 * thread from Retrofit callbacks.
 */
public class DisabledProfiles extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    ApiInterface apiInterface;
    /**
     * Backing list shared by reference with searchResultAdapter. Changing it without a matching
     * notify call leaves the RecyclerView out of step with its data.
     */
    List<DashProfileModel> dashProfileModelList = new ArrayList<>();
    /**
     * Stays null until a page with at least one row arrives, which is why loadProfilesMore checks
     * it before notifying.
     */
    SearchResultAdapter searchResultAdapter;
    LinearLayout root;
    /**
     * Paging cursor: the profile_id of the last row of the most recent non-empty page. It stays
     * empty until the first such page, so an early refresh sends an empty last_profile_id.
     */
    String lastUserId = "";
    /**
     * Scratch list for one page in loadProfilesMore; it is cleared at the start of each call.
     */
    List<DashProfileModel> nextPageList = new ArrayList<>();
    User2 user2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disabled_profiles);

        // Every request below goes through this Retrofit interface and adds the bearer token
        // itself.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        root = findViewById(R.id.root);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back over them does not trigger image
        // loads again.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        user2 = new User2(this);
        // Must run before loadProfiles, because every request builds its Authorization header from
        // Constant.token.
        Constant.token = user2.getToken();

        loadProfiles();

        findViewById(R.id.backBtn).setOnClickListener(view -> finish());

        // Each refresh gesture loads the next page. The first page comes only from loadProfiles in
        // onCreate.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (User.isLogin())
                    loadProfilesMore();
                else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .setAction("Login", view -> startActivity(new Intent(DisabledProfiles.this, LoginActivity.class))).show();
                    // No request is started on this path, so the refresh indicator has to be
                    // stopped here or it keeps spinning.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    private void loadProfiles() {
        // The dialog blocks the screen until the first page answers, and both onResponse and
        // onFailure dismiss it.
        final ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();

        // Logged-out users send an empty profile_id instead of leaving the key out.
        String userId = "";
        if (User.isLogin())
            userId = String.valueOf(User.profileId());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfiles", jsonObject.toString());

        apiInterface.disableProfiles("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                // An unsuccessful HTTP status, a code other than 200 in the body, or a parse error
                // only dismisses the dialog. The list and the empty-state view are left as they
                // were.
                if (response.isSuccessful()) {
                    Log.e("searchDashProfiles", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // An empty data array shows the no-records view and leaves the adapter
                            // unset.
                            if (jsonArray.length() == 0)
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);

                                // The cursor is taken from the last array element before the loop,
                                // so it matches the order the server sent.
                                JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = lastObject.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject profileObject = jsonArray.getJSONObject(i);

                                    String height = "", country = "";
                                    // A non-blank height gets a trailing comma here, so the
                                    // details string reads "5.6, A, ..." and not "5.6 A, ...".
                                    if (!Utils.isEmpty(profileObject.optString("height").trim()))
                                        height = profileObject.optString("height") + ",";

                                    if (!Utils.isEmpty(profileObject.optString("country_name").trim()))
                                        country = profileObject.optString("country_name");

                                    // Details string example: height "5.6", subcaste "A", city
                                    // "Pune", state "MH", country "India" gives "5.6, A, Pune, MH,
                                    // India". A blank height leaves a leading space.
                                    DashProfileModel profileModel = new DashProfileModel(profileObject.optString("profile_id"),
                                            profileObject.optString("profile_picture_name"),
                                            profileObject.optString("first_name") + " " + profileObject.optString("last_name"),
                                            profileObject.optString("gender"),
                                            profileObject.optString("date_of_birth"),
                                            height + " " + profileObject.optString("subcaste") + ", " + profileObject.optString("city_name") + ", " +
                                                    profileObject.optString("state_name") + ", " + country,
                                            profileObject.optString("like_status"), profileObject.optString("shortlist_status"));
                                    dashProfileModelList.add(profileModel);
                                }

                                // The adapter is created only after every row of this page has
                                // been added, so no insert notifications are needed for the first
                                // page.
                                searchResultAdapter = new SearchResultAdapter(dashProfileModelList, DisabledProfiles.this);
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
                // Network or conversion failures reach this method, and the dialog is dismissed
                // here as well so it cannot stay on screen.
                pd.dismiss();
                Repository.showCallFailure(DisabledProfiles.this);
            }
        });
    }

    private void loadProfilesMore() {
        // nextPageList holds only the page being parsed. Its size after the loop is the
        // number of rows to announce, so it must start empty on every call.
        nextPageList.clear();
        // lastUserId still holds the previous page's cursor here. It is overwritten only when a
        // non-empty page arrives.
        Log.e("lastUserId", lastUserId);

        String userId = "";
        if (User.isLogin())
            userId = String.valueOf(User.profileId());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", userId);
            // The server gets both the viewer's id and the cursor. It is expected to return rows
            // that come after last_profile_id.
            jsonObject.put("last_profile_id", lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfilesP", jsonObject.toString());

        apiInterface.disableProfilesPagination("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("searchDashProfilesP", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // An empty page leaves lastUserId unchanged, so the next refresh asks
                            // for the same position again.
                            if (jsonArray.length() == 0) {
                                Toast.makeText(DisabledProfiles.this, "No more profiles to load.", Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = lastObject.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject profileObject = jsonArray.getJSONObject(i);

                                    String height = "", country = "";
                                    if (!Utils.isEmpty(profileObject.optString("height").trim()))
                                        height = profileObject.optString("height") + ",";

                                    if (!Utils.isEmpty(profileObject.optString("country_name").trim()))
                                        country = profileObject.optString("country_name");

                                    DashProfileModel profileModel = new DashProfileModel(profileObject.optString("profile_id"),
                                            profileObject.optString("profile_picture_name"),
                                            profileObject.optString("first_name") + " " + profileObject.optString("last_name"),
                                            profileObject.optString("gender"),
                                            profileObject.optString("date_of_birth"),
                                            height + " " + profileObject.optString("subcaste") + ", " + profileObject.optString("city_name") + ", " +
                                                    profileObject.optString("state_name") + ", " + country,
                                            profileObject.optString("like_status"), profileObject.optString("shortlist_status"));
                                    nextPageList.add(profileModel);
                                }

                                // This branch runs when the first load found no rows or failed, so
                                // the first non-empty page creates the adapter here over the
                                // shared list and hides the no-records view.
                                if (searchResultAdapter == null) {
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter = new SearchResultAdapter(dashProfileModelList, DisabledProfiles.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // Example: with 10 rows shown and 5 new rows, sizeBefore is 10,
                                // rows 10 to 14 are announced as inserted, and the list scrolls to
                                // row 10, the first new one. The size must be read before addAll.
                                int sizeBefore = dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(sizeBefore, nextPageList.size());
                                recyclerView.smoothScrollToPosition(sizeBefore);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(getResources().getColor(R.color.white))
                                    .setAction("Plan", view -> startActivity(new Intent(DisabledProfiles.this, MembershipPlans.class))).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Every path in this callback stops the refresh indicator, including parse
                        // errors and failed HTTP statuses.
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(DisabledProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(DisabledProfiles.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(DisabledProfiles.this);
            }
        });
    }

    /**
     * Called from a row's like button with the position that row had when it was bound. The sender
     * is the logged-in profile and the receiver is the tapped profile.
     */
    public void sendInterest(DashProfileModel profile, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sent_by_profile_id", User.profileId());
            jsonObject.put("received_by_profile_id", profile.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendInterest("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful())
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {

                            // The model is rebuilt with like status "true" and every other field
                            // copied, so the row shows the filled heart after the rebind below.
                            DashProfileModel likedProfile = new DashProfileModel(profile.getProfileId(), profile.getProfileImage(), profile.getName(), profile.getGender(),
                                    profile.getDob(), profile.getDetails(), "true", profile.getShortlistStatus());
                            // The position was captured at bind time. The replacement goes into
                            // the shared list, which the adapter reads on rebind.
                            dashProfileModelList.set(position, likedProfile);
                            searchResultAdapter.notifyItemChanged(position);

                            // The server's msg is shown for both success and failure codes.
                            // Prefixing "" turns it into a String for the Toast.
                            Toast.makeText(DisabledProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(DisabledProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(DisabledProfiles.this);
            }
        });
    }

    /**
     * Same flow as sendInterest, but it posts to the shortlist endpoint and sets shortlist status
     * instead of like status.
     */
    public void sendShortlist(DashProfileModel profile, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("shortlist_profile_id", profile.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendShortlist("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful())
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {

                            // Only the shortlist flag changes to "true", and the like status is
                            // carried over from the current model.
                            DashProfileModel shortlistedProfile = new DashProfileModel(profile.getProfileId(), profile.getProfileImage(), profile.getName(), profile.getGender(),
                                    profile.getDob(), profile.getDetails(), profile.getLikeStatus(), "true");
                            dashProfileModelList.set(position, shortlistedProfile);
                            searchResultAdapter.notifyItemChanged(position);

                            Toast.makeText(DisabledProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(DisabledProfiles.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(DisabledProfiles.this);
            }
        });
    }

    /**
     * Binds each DashProfileModel to a SearchResultLayoutBinding row. It is an inner class because
     * its click handlers call the activity's sendInterest and sendShortlist and read user2.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {
        List<DashProfileModel> profileModelList;
        Context context;

        /**
         * The list is stored by reference, so rows the activity adds later become visible once the
         * matching notify call is made.
         */
        public SearchResultAdapter(List<DashProfileModel> dashProfileModelList, Context context) {
            this.profileModelList = dashProfileModelList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            SearchResultLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_result_layout, parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            DashProfileModel profileModel = profileModelList.get(position);

            // The shown id is the constant prefix "NSR" joined to the raw profile_id.
            holder.binding.profileIdTextview.setText("NSR" + profileModel.getProfileId());
            holder.binding.nameTextview.setText(profileModel.getName());

            // The description starts with the age computed from the date of birth, followed by the
            // details string built in the loaders, for example "25yrs, 5.6, A, Pune, MH, India".
            int age = Repository.calculateAge(profileModel.getDob());
            holder.binding.descriptionTextview.setText(age + "yrs, " + profileModel.getDetails());

            // The image address is the base URL from user2 joined to the stored file name, and the
            // gender avatar is shown while loading and when loading fails.
            String profileImage = user2.getImageUrl() + profileModel.getProfileImage();
            if (Utils.isNotEmpty(profileImage))
                Picasso.get().load(profileImage)
                        .error(Repository.getAvatar(profileModel.getGender()))
                        .placeholder(Repository.getAvatar(profileModel.getGender()))
                        .into(holder.binding.profileImageview, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });

            // The status strings are compared with "true" exactly. Any other value, including an
            // empty string, shows the outline icon.
            holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));

            holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));

            // Opens ProfileActivity and passes the row's profile_id as a String extra.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("profile_id", profileModel.getProfileId());
                context.startActivity(intent);
            });

            // Login is checked when the button is tapped, not when the row is bound. A row that is
            // already shortlisted ignores the tap, so no duplicate request is sent.
            holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (User.isLogin()) {
                        if (!profileModel.getShortlistStatus().equals("true"))
                            sendShortlist(profileModel, position);
                    } else {
                        Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });

            // Same gating for interest. Once the like status is "true", later taps do nothing.
            holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (User.isLogin()) {
                        if (!profileModel.getLikeStatus().equals("true"))
                            sendInterest(profileModel, position);
                    } else {
                        Toast.makeText(context, "Please login to send interest", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Reads the size of the shared list on each call, so it always reflects rows appended
            // by the activity.
            return profileModelList.size();
        }

        /**
         * Holds the row's data binding so onBindViewHolder can reach the views without looking
         * them up again.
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
