/*
 * Shows the profiles found by a filtered search and lets the user page through them, send interest
 * and shortlist them. onCreate reads gender, age range and query from the intent, then
 * loadProfiles posts them and fills dashProfileModelList, the single list the adapter displays. A
 * pull at the bottom runs loadProfilesMore for logged-in users; it sends lastUserId as a cursor,
 * appends the new page to the same list and moves the cursor forward. sendInterest and
 * sendShortlist each swap one list entry, by position, for a copy with one flag set to "true", so
 * searchResultAdapter must already exist when their responses arrive.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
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
import com.velderia.namdevsamajrishtey.AdvanceSearchResultAdapter;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.SwipeRefreshLayoutBottom;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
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

public class AdvanceSearchResult extends AppCompatActivity {

    /**
     * Bottom pull gesture that triggers the next-page load; its spinner is stopped by hand on each
     * outcome, including the guest branch in onCreate.
     */
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    public RecyclerView recyclerView;
    AdvanceSearchResultAdapter searchResultAdapter;
    LinearLayout root;
    ApiInterface apiInterface;
    /**
     * List shared by the adapter and all four request methods; appends and replacements go through
     * it, and the positions passed to sendInterest and sendShortlist index into it.
     */
    List<DashProfileModel> dashProfileModelList = new ArrayList<>();
    /**
     * Holds one pagination response only; it is cleared at the start of each loadProfilesMore call
     * and then appended onto dashProfileModelList.
     */
    List<DashProfileModel> nextPageList = new ArrayList<>();
    /**
     * Pagination cursor, the profile_id of the last item of the most recent non-empty page, sent
     * as last_profile_id; it stays empty until a page returns data.
     */
    String lastUserId = "";
    /**
     * Search filters, overwritten in onCreate by intent extras; getStringExtra gives null for any
     * extra that was not supplied.
     */
    String gender = "", ageFrom = "", ageTo = "", query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_search_result);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        root = findViewById(R.id.root);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound so scrolling back over them does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        gender = getIntent().getStringExtra("gender");
        ageFrom = getIntent().getStringExtra("age_from");
        ageTo = getIntent().getStringExtra("age_to");
        query = getIntent().getStringExtra("query");

        // The first page loads before any login check, so guests see results too; only further
        // pages are gated on login.
        loadProfiles();

        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view -> finish());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Guests get a Snackbar linking to LoginActivity, and since no request runs the
                // spinner is stopped here directly.
                if (User.isLogin()) {
                    loadProfilesMore();
                } else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .setAction("Login", view -> {
                                startActivity(new Intent(AdvanceSearchResult.this, LoginActivity.class));
                            }).show();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    //Method to load the first page of search results
    private void loadProfiles() {
        // A progress dialog covers the first load and is dismissed at the start of both onResponse
        // and onFailure, so it closes whatever the result.
        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Loading...");
        progressDialog.show();

        // Guests send an empty profile_id; logged-in users send their numeric id converted to a
        // string.
        String profileId = "";
        if (User.isLogin()) {
            profileId = String.valueOf(User.profileId());
        }

        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", profileId);
            // With org.json, putting a null value (a missing extra) removes the key, so that
            // filter is left out of the body rather than sent as null.
            object.put("gender", gender);
            object.put("age_from", ageFrom);
            object.put("age_to", ageTo);
            object.put("query", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfiles", object.toString());
        // The body is a raw JSON string with a bearer token from Constant.token; Retrofit delivers
        // the callback on the main thread, so it can change views directly.
        apiInterface.advanceSearch("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.e("searchDashProfiles", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Only code 200 inside the JSON body is treated as success; other codes
                        // and non-2xx HTTP responses leave the screen as it was.
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // An empty first page shows the no-record text and leaves
                            // searchResultAdapter null; loadProfilesMore creates the adapter later
                            // if a page arrives.
                            if (jsonArray.length() == 0) {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            } else {
                                //If data is returned then set lastUserId to be used in further scroll
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                // The cursor is read from the last array element, so the order the
                                // server returns decides where the next page starts.
                                JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastUserId = lastObject.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject dashObj = jsonArray.getJSONObject(i);

                                    String height = "";
                                    // Height gets a trailing comma only when non-blank. Example:
                                    // height "5.6", subcaste "X", city "A", state "B", country "C"
                                    // give "5.6, X, A, B, C"; with no height the text starts with
                                    // a space, " X, A, B, C".
                                    if (!Utils.isEmpty(dashObj.optString("height").trim())) {
                                        height = dashObj.optString("height") + ",";
                                    }
                                    String countryName = "";
                                    String countryP = dashObj.optString("country_name");
                                    // A blank country leaves the details ending in ", "; a
                                    // non-blank one is kept untrimmed.
                                    if (!Utils.isEmpty(countryP.trim())) {
                                        countryName = countryP;
                                    }
                                    // optString returns an empty string for a missing key, so
                                    // absent names or fields become blanks rather than errors.
                                    DashProfileModel dashProfileModel = new DashProfileModel(
                                            dashObj.optString("profile_id"),
                                            dashObj.optString("profile_picture_name"),
                                            dashObj.optString("first_name") + " " + dashObj.optString("last_name"),
                                            dashObj.optString("gender"),
                                            dashObj.optString("date_of_birth"),
                                            height + " " + dashObj.optString("subcaste") + ", " + dashObj.optString("city_name") + ", " + dashObj.optString("state_name") + ", " + countryName,
                                            dashObj.optString("like_status"),
                                            dashObj.optString("shortlist_status")
                                    );

                                    dashProfileModelList.add(dashProfileModel);
                                }

                                // The adapter wraps the shared list itself, so later appends and
                                // replacements through dashProfileModelList show up after a notify
                                // call.
                                searchResultAdapter = new AdvanceSearchResultAdapter(dashProfileModelList, AdvanceSearchResult.this);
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
                // Dismissed before reporting the failure so the dialog does not stay on screen.
                progressDialog.dismiss();
                Repository.showCallFailure(AdvanceSearchResult.this);
            }
        });
    }


    //Method to load the next page of results when pulled at the bottom
    private void loadProfilesMore() {
        // Emptied first so the count passed to notifyItemRangeInserted below covers only this
        // page.
        nextPageList.clear();
        Log.e("lastUserId", lastUserId);

        String profileId = "";
        if (User.isLogin()) {
            profileId = String.valueOf(User.profileId());
        }

        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", profileId);
            object.put("gender", gender);
            object.put("age_from", ageFrom);
            object.put("age_to", ageTo);
            object.put("query", query);
            // Same filters as the first load plus the cursor; before any data has arrived,
            // last_profile_id is sent as an empty string.
            object.put("last_profile_id", lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("searchDashProfilesP", object.toString());
        // No dialog here; the swipe spinner shows progress, so each branch below calls
        // setRefreshing(false) itself.
        apiInterface.advanceSearchPagination("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("searchDashProfilesP", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // An empty page leaves lastUserId unchanged, so pulling again repeats
                            // the same request.
                            if (jsonArray.length() == 0) {
                                Toast.makeText(AdvanceSearchResult.this, "No more profiles to load.", Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                //If data is returned then set lastUserId to be used in further scroll
                                JSONObject lastObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                                // Advancing the cursor before building rows means the next pull
                                // continues after this page.
                                lastUserId = lastObject.optString("profile_id");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject dashObj = jsonArray.getJSONObject(i);
                                    String height = "";
                                    if (!Utils.isEmpty(dashObj.optString("height").trim())) {
                                        height = dashObj.optString("height") + ",";
                                    }
                                    String countryName = "";
                                    String countryP = dashObj.optString("country_name");
                                    if (!Utils.isEmpty(countryP.trim())) {
                                        countryName = countryP;
                                    }
                                    DashProfileModel dashProfileModel = new DashProfileModel(
                                            dashObj.optString("profile_id"),
                                            dashObj.optString("profile_picture_name"),
                                            dashObj.optString("first_name") + " " + dashObj.optString("last_name"),
                                            dashObj.optString("gender"),
                                            dashObj.optString("date_of_birth"),
                                            height + " " + dashObj.optString("subcaste") + ", " + dashObj.optString("city_name") + ", " + dashObj.optString("state_name") + ", " + countryName,
                                            dashObj.optString("like_status"),
                                            dashObj.optString("shortlist_status")
                                    );

                                    nextPageList.add(dashProfileModel);
                                }

                                // Covers a first load that returned nothing, so no adapter was
                                // created; the new adapter wraps the still-empty shared list
                                // before the append below.
                                if (searchResultAdapter == null) {
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter = new AdvanceSearchResultAdapter(dashProfileModelList, AdvanceSearchResult.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // Example: with 10 rows shown and 5 new, pSize is 10, the adapter
                                // is told of 5 items inserted at positions 10 to 14, and the list
                                // scrolls to row 10, the first new one.
                                int pSize = dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(pSize, nextPageList.size());
                                recyclerView.smoothScrollToPosition(pSize);

                                swipeRefreshLayout.setRefreshing(false);
                            }

                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(getResources().getColor(R.color.white))
                                    .setAction("Plan", view -> {
                                        startActivity(new Intent(AdvanceSearchResult.this, MembershipPlans.class));
                                    }).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        // A body that is not valid JSON, or lacks the data array, ends here with
                        // the generic message.
                        Toast.makeText(AdvanceSearchResult.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(AdvanceSearchResult.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(AdvanceSearchResult.this);
            }
        });
    }

    //Sends interest to the given profile and marks it as liked in the list
    public void sendInterest(DashProfileModel model, int position) {
        // The sender is the logged-in profile and the receiver is the tapped model;
        // User.profileId() is used without a login check here.
        JSONObject object = new JSONObject();
        try {
            object.put("sent_by_profile_id", User.profileId());
            object.put("received_by_profile_id", model.getProfileId());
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
                            // The model is rebuilt rather than edited, copying every field and
                            // setting only like status to the string "true".
                            DashProfileModel likedModel = new DashProfileModel(
                                    model.getProfileId(),
                                    model.getProfileImage(),
                                    model.getName(),
                                    model.getGender(),
                                    model.getDob(),
                                    model.getDetails(),
                                    "true",
                                    model.getShortlistStatus()
                            );
                            // The entry is replaced at the caller's position, so that index must
                            // still point to the same profile when the response arrives;
                            // notifyItemChanged then rebinds only that row.
                            dashProfileModelList.set(position, likedModel);
                            searchResultAdapter.notifyItemChanged(position);
                            // The server's msg is shown on success and on a non-200 code alike;
                            // the empty-string prefix turns it into text.
                            Toast.makeText(AdvanceSearchResult.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(AdvanceSearchResult.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(AdvanceSearchResult.this);
            }
        });
    }

    //Shortlists the given profile and marks it as shortlisted in the list
    public void sendShortlist(DashProfileModel model, int position) {
        // Body pairs the logged-in profile with the profile being shortlisted.
        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", User.profileId());
            object.put("shortlist_profile_id", model.getProfileId());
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
                            // Copy of the model with like status kept and shortlist status set to
                            // the string "true".
                            DashProfileModel shortlistedModel = new DashProfileModel(
                                    model.getProfileId(),
                                    model.getProfileImage(),
                                    model.getName(),
                                    model.getGender(),
                                    model.getDob(),
                                    model.getDetails(),
                                    model.getLikeStatus(),
                                    "true"
                            );
                            // Same position rule as sendInterest: the list entry at position is
                            // replaced and only that row is rebound.
                            dashProfileModelList.set(position, shortlistedModel);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(AdvanceSearchResult.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(AdvanceSearchResult.this, "" + jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(AdvanceSearchResult.this);
            }
        });
    }

}
