/*
 * Shows profile search results for the gender and age range passed in the launching Intent. A
 * first page loads on create, and pulling the bottom refresh layout appends further pages. Both
 * loaders send the same JSON filter and turn each returned profile into a DashProfileModel with a
 * joined details line. They skip the signed-in user's own profile and keep the last returned
 * profile_id in lastUserId as the cursor for the next page request. The adapter, sendInterest and
 * sendShortlist share dashProfileModelList, so the two actions replace rows by position and
 * refresh only that row.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.SwipeRefreshLayoutBottom;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.adapters.SearchResultAdapter;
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

public class SearchResult extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Backing list handed to SearchResultAdapter and kept as the same instance for the activity's
     * life. Pages are appended to it in place and rows are replaced by index, so the adapter never
     * needs a new list.
     */
    List<DashProfileModel> dashProfileModelList = new ArrayList<>();
    /**
     * Scratch list for one pagination response. It is cleared at the start of each
     * loadProfilesMore call and then copied into dashProfileModelList, so its size is the count of
     * rows inserted.
     */
    List<DashProfileModel> nextPageList = new ArrayList<>();
    /**
     * Stays null until some response carries at least one row, which is why loadProfilesMore
     * checks it before notifying.
     */
    SearchResultAdapter searchResultAdapter;
    /**
     * Paging cursor: the profile_id of the last entry in the most recent non-empty response, sent
     * as last_profile_id. It starts empty, so a refresh before any first page has loaded sends an
     * empty cursor.
     */
    String lastUserId = "";
    /**
     * Search filter read from the Intent extras in onCreate and resent unchanged with every page
     * request. An absent extra makes getStringExtra return null, which replaces the empty default.
     */
    String gender = "", ageFrom = "", ageTo = "";
    ApiInterface apiInterface;
    /**
     * Anchor view for the Snackbars shown by the refresh listener and by the paging response.
     */
    LinearLayout root;
    public SwipeRefreshLayoutBottom swipeRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        root = findViewById(R.id.root);

        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that inserting or changing rows doesn't change the list view's own
        // size, so inserts don't force a full relayout of the parent.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen row views bound, so scrolling back over them does not rebind
        // them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The extras must be read before loadProfiles runs, because the request body is built from
        // these fields.
        gender = getIntent().getStringExtra("gender");
        ageFrom = getIntent().getStringExtra("age_from");
        ageTo = getIntent().getStringExtra("age_to");

        // The first page is requested with no login check; a guest sends an empty profile_id.
        loadProfiles();

        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view -> {
            finish();
        });


        // Pulling from the bottom loads the next page. Guests get a login prompt instead, and the
        // spinner is stopped at once because no request is made.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (User.isLogin()) {
                    loadProfilesMore();
                } else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white)).setAction("Login", view -> {
                        startActivity(new Intent(SearchResult.this, LoginActivity.class));
                    }).show();
                    swipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }


    /**
     * Requests the first page and fills dashProfileModelList. Only a successful reply with code
     * 200 and a non-empty data array adds rows. An empty array shows the no-records text. Any
     * other outcome, including a JSON error, leaves the screen as it was. The refresh spinner is
     * not touched, since only onCreate calls this.
     */
    private void loadProfiles() {
        String pId = "";
        if (User.isLogin()) {
            pId = String.valueOf(User.profileId());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", pId);
            jsonObject.put("gender", gender);
            jsonObject.put("age_from", ageFrom);
            jsonObject.put("age_to", ageTo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfiles", jsonObject.toString());
        // The body is sent as a raw JSON string with the bearer token from Constant, and the reply
        // is read as a String and parsed by hand.
        apiInterface.searchDashProfiles("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("searchDashProfiles", response.body());
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body());
                        // optInt returns 0 when code is missing or not numeric, so such a reply
                        // falls through and leaves the list untouched.
                        if (jsonObject1.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject1.getJSONArray("data");
                            if (jsonArray.length() == 0) {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                // The cursor is read from the last raw entry before filtering. It
                                // therefore advances even when that entry is the user's own
                                // profile and is skipped below.
                                JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = jsonObject.optString("profile_id");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    // Drops the row whose profile_id equals the current user's id,
                                    // with both compared as strings.
                                    if (!String.valueOf(User.profileId()).equals(jsonObj.optString("profile_id"))) {
                                        String height = "";
                                        String rawHeight = jsonObj.optString("height");
                                        // A blank height adds nothing; otherwise a comma is
                                        // appended so the height reads as the first item. For
                                        // example, blank height with subcaste A, city B, state C
                                        // and country D gives " A, B, C, D" with a leading space.
                                        // A blank country leaves the line ending in ", ".
                                        if (Utils.isEmpty(rawHeight.trim())) {
                                            height = "";
                                        } else {
                                            height = jsonObj.optString("height") + ",";
                                        }

                                        String rawCountry = jsonObj.optString("country_name");
                                        String country = "";
                                        if (!Utils.isEmpty(rawCountry.trim())) {
                                            country = rawCountry;
                                        } else {
                                            country = "";
                                        }
                                        // Details example: height "5.6", subcaste "A", city "B",
                                        // state "C", country "D" gives "5.6, A, B, C, D".
                                        // country is "" when country_name is blank.
                                        DashProfileModel dashProfileModel = new DashProfileModel(
                                                jsonObj.optString("profile_id"),
                                                jsonObj.optString("profile_picture_name"),
                                                jsonObj.optString("first_name") + " " + jsonObj.optString("last_name"),
                                                jsonObj.optString("gender"),
                                                jsonObj.optString("date_of_birth"),
                                                height + " " + jsonObj.optString("subcaste")
                                                        + ", " + jsonObj.optString("city_name") + ", " + jsonObj.optString("state_name") + ", " + country,
                                                jsonObj.optString("like_status"),
                                                jsonObj.optString("shortlist_status")
                                        );
                                        dashProfileModelList.add(dashProfileModel);
                                    }
                                }
                                // The adapter is created here after a non-empty first page.
                                // Otherwise loadProfilesMore creates it for the first rows it
                                // receives.
                                searchResultAdapter = new SearchResultAdapter(dashProfileModelList, SearchResult.this);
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
                // A network failure only shows the shared failure message; the list and the
                // no-records text stay as they were.
                Repository.showCallFailure(SearchResult.this);
            }
        });
    }

    /**
     * Fetches the page after lastUserId and appends it. Every branch stops the refresh spinner
     * that the bottom refresh layout started: an empty page, a non-200 code, a JSON error, an HTTP
     * error and a network failure.
     */
    private void loadProfilesMore() {
        // Cleared first so rows from the previous page are not inserted a second time.
        nextPageList.clear();

        Log.e("lastUserId", lastUserId);

        String pId = "";
        if (User.isLogin()) {
            pId = String.valueOf(User.profileId());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", pId);
            jsonObject.put("gender", gender);
            jsonObject.put("age_from", ageFrom);
            jsonObject.put("age_to", ageTo);
            // The only field beyond the first-page filter; it hands the server the last seen
            // profile_id as the cursor.
            jsonObject.put("last_profile_id", lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfilesP", jsonObject.toString());
        apiInterface.searchDashProfilesPagination("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("searchDashProfilesP", response.body());
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body());
                        // On this endpoint, any code other than 200 is answered with the
                        // membership prompt and a link to the plans screen, not a generic error.
                        if (jsonObject1.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject1.getJSONArray("data");
                            // An empty page leaves lastUserId unchanged, so the next pull asks for
                            // the same cursor again.
                            if (jsonArray.length() == 0) {
                                Toast.makeText(SearchResult.this, "No more profiles to load.", Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = jsonObject.optString("profile_id");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    if (!String.valueOf(User.profileId()).equals(jsonObj.optString("profile_id"))) {
                                        String height = "";
                                        String rawHeight = jsonObj.optString("height");
                                        if (Utils.isEmpty(rawHeight.trim())) {
                                            height = "";
                                        } else {
                                            height = jsonObj.optString("height") + ",";
                                        }

                                        String rawCountry = jsonObj.optString("country_name");
                                        String country = "";
                                        if (!Utils.isEmpty(rawCountry.trim())) {
                                            country = rawCountry;
                                        } else {
                                            country = "";
                                        }
                                        DashProfileModel dashProfileModel = new DashProfileModel(
                                                jsonObj.optString("profile_id"),
                                                jsonObj.optString("profile_picture_name"),
                                                jsonObj.optString("first_name") + " " + jsonObj.optString("last_name"),
                                                jsonObj.optString("gender"),
                                                jsonObj.optString("date_of_birth"),
                                                height + " " + jsonObj.optString("subcaste")
                                                        + ", " + jsonObj.optString("city_name") + ", " + jsonObj.optString("state_name") + ", " + country,
                                                jsonObj.optString("like_status"),
                                                jsonObj.optString("shortlist_status")
                                        );
                                        nextPageList.add(dashProfileModel);
                                    }
                                }
                                // Covers a first load that returned no rows or never succeeded.
                                // The adapter is built here around the still-empty list, and the
                                // no-records text is hidden before rows are added.
                                if (searchResultAdapter == null) {
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter = new SearchResultAdapter(dashProfileModelList, SearchResult.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // Example: with 10 rows shown and 8 new ones, curSize is 10, so
                                // rows 10 to 17 are reported as inserted and the list scrolls to
                                // row 10, the first new profile.
                                int curSize = dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(curSize, nextPageList.size());
                                recyclerView.smoothScrollToPosition(curSize);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white))
                                    .setTextColor(getResources().getColor(R.color.appcolor))
                                    .setAction("Plan", view -> {
                                        startActivity(new Intent(SearchResult.this, MembershipPlans.class));
                                    }).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(SearchResult.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(SearchResult.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(SearchResult.this);
            }
        });
    }

    /**
     * Called with a row's model and its adapter position. On a 200 reply it swaps in a copy whose
     * like status is "true", so the row redraws as liked and keeps every other field. The server's
     * msg is toasted for 200 and for other codes. HTTP errors and JSON errors show nothing.
     */
    public void sendInterest(DashProfileModel dashProfileModel, int position) {

        JSONObject jsonObject = new JSONObject();
        try {
            // sent_by_profile_id is put as whatever User.profileId() returns, whereas the search
            // requests send the id converted to a string.
            jsonObject.put("sent_by_profile_id", User.profileId());
            jsonObject.put("received_by_profile_id", dashProfileModel.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendInterest("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body());
                        if (jsonObject1.optInt("code") == 200) {
                            DashProfileModel dashProfileModel1 = new DashProfileModel(
                                    dashProfileModel.getProfileId(),
                                    dashProfileModel.getProfileImage(),
                                    dashProfileModel.getName(),
                                    dashProfileModel.getGender(),
                                    dashProfileModel.getDob(),
                                    dashProfileModel.getDetails(),
                                    "true",
                                    dashProfileModel.getShortlistStatus()
                            );

                            // position must still point at the same row when the reply arrives.
                            // Within this class the list only grows at its end, so earlier
                            // positions keep their rows.
                            dashProfileModelList.set(position, dashProfileModel1);
                            searchResultAdapter.notifyItemChanged(position);

                            Toast.makeText(SearchResult.this, "" + jsonObject1.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(SearchResult.this, "" + jsonObject1.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(SearchResult.this);
            }
        });
    }

    /**
     * Works like sendInterest, except that it marks the shortlist status "true" and keeps the
     * existing like status.
     */
    public void sendShortlist(DashProfileModel dashProfileModel, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("shortlist_profile_id", dashProfileModel.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.sendShortlist("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body());
                        // A 200 reply replaces the row at position with a rebuilt model. Other
                        // codes only toast the server's msg and leave the row as it was.
                        if (jsonObject1.optInt("code") == 200) {
                            DashProfileModel dashProfileModel1 = new DashProfileModel(
                                    dashProfileModel.getProfileId(),
                                    dashProfileModel.getProfileImage(),
                                    dashProfileModel.getName(),
                                    dashProfileModel.getGender(),
                                    dashProfileModel.getDob(),
                                    dashProfileModel.getDetails(),
                                    dashProfileModel.getLikeStatus(),
                                    "true"
                            );

                            dashProfileModelList.set(position, dashProfileModel1);
                            searchResultAdapter.notifyItemChanged(position);

                            Toast.makeText(SearchResult.this, "" + jsonObject1.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(SearchResult.this, "" + jsonObject1.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(SearchResult.this);
            }
        });
    }
}
