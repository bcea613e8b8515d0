/*
 * Shows a list of partner profiles from the server, and lets a logged-in user load more, send
 * interest or shortlist a profile. onCreate sets up the views and the Retrofit interface, copies
 * the saved token into Constant.token and calls loadProfiles once for the first page. Pulling at
 * the bottom calls loadProfilesMore, which sends lastUserId as a cursor and appends rows to
 * dashProfileModelList, the same list object the adapter reads. Each non-empty page moves
 * lastUserId to the profile_id of its last row, so pages come back in order. The row buttons call
 * sendShortlist and sendInterest, which on a code of 200 replace that row's model with a copy
 * whose status is "true" and redraw the row.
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

/**
 * Activity that owns the profile list, the paging cursor and the network calls; the inner adapter
 * calls back into it for row actions.
 */
public class NeedPartner extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Supplies the stored token and the image base URL used when binding rows.
     */
    User2 user2;
    /**
     * Stays null until a page with at least one row arrives, so code that adds rows checks it
     * before calling notify methods.
     */
    SearchResultAdapter searchResultAdapter;
    /**
     * Shared by reference with searchResultAdapter, so every change here must be followed by a
     * notify call on the adapter.
     */
    List<DashProfileModel> dashProfileModelList=new ArrayList<>();
    /**
     * Holds only the latest page, so its size is the count of rows just appended.
     */
    List<DashProfileModel> nextPageList=new ArrayList<>();
    /**
     * Paging cursor; it stays the empty string until a non-empty page arrives, and it is sent as
     * last_profile_id.
     */
    String lastUserId="";
    ApiInterface apiInterface;
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    /**
     * Anchor view for the login and membership snackbars.
     */
    LinearLayout root;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_partner);
        root=findViewById(R.id.root);
        // Must be assigned before loadProfiles runs, because that call uses it at once.
        apiInterface= ApiClient.getCient().create(ApiInterface.class);
        swipeRefreshLayout=findViewById(R.id.swipe_refresh_layout);
        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(NeedPartner.this));
        user2=new User2(NeedPartner.this);
        // The token is copied before loadProfiles because every request builds its Bearer header
        // from Constant.token.
        Constant.token=user2.getToken();
        loadProfiles();
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only logged-in users can page; loadProfilesMore stops the spinner itself on
                // every path.
                if (User.isLogin()){
                    loadProfilesMore();
                }else {
                    Snackbar.make(root, "Login to continue", Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.white))
                            .setAction("Login", view -> startActivity(new Intent(NeedPartner.this,LoginActivity.class))).show();
                    // No request is made on this path, so the spinner has to be stopped here or it
                    // would keep spinning.
                    swipeRefreshLayout.setRefreshing(false);
                }


            }
        });

    }

    private void loadProfiles() {
        // Blocking dialog for the first load only; paging uses the swipe spinner instead.
        ProgressDialog pd = Utils.showProgressDialog(NeedPartner.this, "Please wait...");
        pd.show();
        // A logged-out user sends an empty profile_id, so the first page still loads without a
        // login.
        String profileId="";
        if (User.isLogin()){
            profileId= String.valueOf(User.profileId());
        }
        JSONObject object=new JSONObject();
        try {
            object.put("profile_id",  profileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfiles", object.toString());

        // Runs asynchronously, and the callbacks run on the main thread, where Retrofit delivers
        // them on Android, so they can touch views directly.
        apiInterface.needPartner("Bearer "+Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed before any check, so the dialog closes whatever the response holds.
                pd.dismiss();
                // Non-2xx responses, codes other than 200 and parse errors leave the list as it is
                // and show no message.
                if (response.isSuccessful()){
                    Log.e("searchDashProfiles", response.body());
                    try {
                        JSONObject jsonObject= new JSONObject(response.body());
                        // optInt returns 0 when "code" is missing, so a body without it counts as
                        // not successful.
                        if (jsonObject.optInt("code")==200){
                            JSONArray jsonArray= jsonObject.getJSONArray("data");
                            if (jsonArray.length()==0){
                                // With no rows, the adapter stays null and loadProfilesMore
                                // creates it later.
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            }else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                //saving last user
                                JSONObject lastProfile=jsonArray.getJSONObject(jsonArray.length()-1);
                                // For example, data rows with profile_id 12, 9 and 7 leave
                                // lastUserId as "7" for the next page request.
                                lastUserId=lastProfile.optString("profile_id");

                                for (int i=0;i<jsonArray.length();i++) {
                                    JSONObject profileJson= jsonArray.getJSONObject(i);
                                    String heightF="";
                                    if (!Utils.isEmpty(profileJson.optString("height").trim())) {
                                        heightF = profileJson.optString("height");
                                    }
                                    String countryF="";
                                    if (!Utils.isEmpty(profileJson.optString("country_name").trim())) {
                                        countryF = "from "+profileJson.optString("country_name");
                                    }
                                    // Missing keys become empty strings through optString, so a
                                    // row with no last_name shows the first name followed by a
                                    // space; partner_preference fills the details slot that the
                                    // row prints.
                                    DashProfileModel model=new DashProfileModel(profileJson.optString("profile_id"),
                                            profileJson.optString("profile_picture_name"),
                                            profileJson.optString("first_name")+" "+profileJson.optString("last_name"),
                                             profileJson.optString("gender"),
                                            profileJson.optString("date_of_birth"),
                                            profileJson.optString("partner_preference"),
                                            profileJson.optString("like_status"),
                                            profileJson.optString("shortlist_status"));

                                    dashProfileModelList.add(model);
                                }
                                // The adapter is created here when the first page is non-empty,
                                // otherwise by loadProfilesMore for the first page with rows.
                                searchResultAdapter=new SearchResultAdapter(dashProfileModelList, NeedPartner.this);
                                recyclerView.setAdapter(searchResultAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged; the list and the message view stay
                        // unchanged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // Network or conversion failures go to the shared failure handler.
                Repository.showCallFailure(NeedPartner.this);
            }
        });
    }


    /**
     * Requests the page after lastUserId. Every branch, failures included, stops the refresh
     * indicator.
     */
    private void loadProfilesMore() {
        // Cleared first so that its size after the loop counts only this page's rows.
        nextPageList.clear();
        Log.e("lastUserId", lastUserId);
        String profileId="";
        if (User.isLogin()){
            profileId= String.valueOf(User.profileId());
        }
        JSONObject object=new JSONObject();
        try {
            object.put("profile_id",  profileId);
            // The server pages from this cursor; while it is empty, the request carries an empty
            // last_profile_id.
            object.put("last_profile_id",  lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfilesP", object.toString());

        apiInterface.needPartnerPagination("Bearer "+Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    Log.e("searchDashProfilesP", response.body());
                    try {
                        JSONObject jsonObject= new JSONObject(response.body());
                        if (jsonObject.optInt("code")==200){
                            JSONArray jsonArray= jsonObject.getJSONArray("data");
                            // lastUserId is not changed here, so the next pull asks the server for
                            // the same cursor again.
                            if (jsonArray.length()==0){
                                Toast.makeText(NeedPartner.this, "No more profiles to load.", Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            }else {

                                //saving last user
                                JSONObject lastProfile=jsonArray.getJSONObject(jsonArray.length()-1);
                                // The cursor moves to the last row of this page before the rows
                                // are added.
                                lastUserId=lastProfile.optString("profile_id");

                                for (int i=0;i<jsonArray.length();i++) {
                                    JSONObject profileJson= jsonArray.getJSONObject(i);
                                    String heightF="";
                                    if (!Utils.isEmpty(profileJson.optString("height").trim())) {
                                        heightF = profileJson.optString("height");
                                    }
                                    String countryF="";
                                    if (!Utils.isEmpty(profileJson.optString("country_name").trim())) {
                                        countryF = "from "+profileJson.optString("country_name");
                                    }
                                    DashProfileModel model=new DashProfileModel(profileJson.optString("profile_id"),
                                            profileJson.optString("profile_picture_name"),
                                            profileJson.optString("first_name")+" "+profileJson.optString("last_name"),
                                            profileJson.optString("gender"),
                                            profileJson.optString("date_of_birth"),
                                            profileJson.optString("partner_preference"),
                                            profileJson.optString("like_status"),
                                            profileJson.optString("shortlist_status"));

                                    nextPageList.add(model);
                                }
                                // True when the first page was empty or failed; the adapter is
                                // then built over the still-empty shared list.
                                if (searchResultAdapter==null){
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter=new SearchResultAdapter(dashProfileModelList, NeedPartner.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // The old size is the first new index: with 10 rows shown and 5
                                // received, rows 10 to 14 are inserted and the list scrolls to 10.
                                int currentPosition=dashProfileModelList.size();
                                // Rows are appended to the shared list before the notify call, so
                                // the adapter sees the new size when it redraws.
                                dashProfileModelList.addAll(nextPageList);
                                // searchResultAdapter exists here, created by a non-empty first
                                // page or just above.
                                searchResultAdapter.notifyItemRangeInserted(currentPosition,nextPageList.size());
                                // Brings the first row of the new page into view.
                                recyclerView.smoothScrollToPosition(currentPosition);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }else {
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root, "Become paid member to continue", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(getResources().getColor(R.color.white))
                                    .setAction("Plans", view -> startActivity(new Intent(NeedPartner.this, MembershipPlans.class))).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(NeedPartner.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                }else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(NeedPartner.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(NeedPartner.this);
            }
        });
    }

    /**
     * Marks a profile as liked on the server; position is the adapter index the row had when it
     * was bound.
     */
    public void sendInterest(DashProfileModel dashProfileModel, int position) {
        JSONObject object=new JSONObject();
        try {
            // The sender is the logged-in user; the adapter calls this only after checking
            // User.isLogin().
            object.put("sent_by_profile_id", User.profileId());
            object.put("received_by_profile_id", dashProfileModel.getProfileId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.sendInterest("Bearer "+Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    try {
                        JSONObject jsonObject= new JSONObject(response.body());
                        if (jsonObject.optInt("code")==200){
                            // The model is rebuilt rather than changed in place, copying every
                            // field and setting only the like status to "true".
                            DashProfileModel model=new DashProfileModel(dashProfileModel.getProfileId(),
                                    dashProfileModel.getProfileImage(),
                                    dashProfileModel.getName(),
                                    dashProfileModel.getGender(),
                                    dashProfileModel.getDob(),
                                    dashProfileModel.getDetails(),
                                    "true",
                                    dashProfileModel.getShortlistStatus());
                            // Replaces the entry in the shared list, so the adapter reads the
                            // updated model when it redraws the row.
                            dashProfileModelList.set(position,model);
                            // searchResultAdapter exists here, because rows, and so clicks, only
                            // exist once it has been set.
                            searchResultAdapter.notifyItemChanged(position);
                            // The server's msg is shown on success and on refusal alike; a missing
                            // msg shows an empty toast.
                            Toast.makeText(NeedPartner.this, ""+jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(NeedPartner.this, ""+jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(NeedPartner.this);
            }
        });
    }


    /**
     * Same flow as sendInterest, but it posts a shortlist request and updates the shortlist
     * status.
     */
    public void sendShortlist(DashProfileModel dashProfileModel, int position) {
        JSONObject object=new JSONObject();
        try {
            object.put("profile_id", User.profileId());
            object.put("shortlist_profile_id", dashProfileModel.getProfileId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.sendShortlist("Bearer "+Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    try {
                        JSONObject jsonObject= new JSONObject(response.body());
                        if (jsonObject.optInt("code")==200){
                            // Copies the row with the shortlist status set to "true" and the like
                            // status kept as it was.
                            DashProfileModel model=new DashProfileModel(dashProfileModel.getProfileId(),
                                    dashProfileModel.getProfileImage(),
                                    dashProfileModel.getName(),
                                    dashProfileModel.getGender(),
                                    dashProfileModel.getDob(),
                                    dashProfileModel.getDetails(),
                                    dashProfileModel.getLikeStatus(),
                                    "true");
                            dashProfileModelList.set(position,model);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(NeedPartner.this, ""+jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(NeedPartner.this, ""+jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(NeedPartner.this);
            }
        });
    }

    /**
     * Binds rows from the activity's shared list and sends like and shortlist taps to the outer
     * methods.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {
        List<DashProfileModel> profileModelList;
        Context context;

        /**
         * Stores the list reference, not a copy, so rows appended by the activity show up after
         * its notify calls.
         */
        public SearchResultAdapter(List<DashProfileModel> profileModelList, Context context) {
            this.profileModelList = profileModelList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates through data binding with attachToParent false, since RecyclerView attaches
            // the row itself.
            return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.search_result_layout,parent,false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final DashProfileModel model = profileModelList.get(position);
            // The shown id is a fixed prefix followed by profile_id.
            holder.binding.profileIdTextview.setText("NSR" + model.getProfileId());
            holder.binding.nameTextview.setText(model.getName());
            holder.binding.descriptionTextview.setText(model.getDetails()+"");
            // The image URL is the base URL from User2 followed by the picture file name from the
            // row.
            String imgUrl = user2.getImageUrl() + model.getProfileImage();
            if (Utils.isNotEmpty(imgUrl)) {
                // A gender-based avatar is used both while loading and when loading fails, so a
                // row with no picture still shows an image.
                Picasso.get().load(imgUrl).error(Repository.getAvatar(model.getGender())).placeholder(Repository.getAvatar(model.getGender())).into(holder.binding.profileImageview, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
            // Only the exact string "true" draws a filled heart; an empty or any other value draws
            // the outline.
            holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));
            holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));

            // Tapping the row opens the full profile, passing profile_id as an extra.
            holder.itemView.setOnClickListener(view -> {
                Intent intent= new Intent(context, ProfileActivity.class);
                intent.putExtra("profile_id",model.getProfileId());
                context.startActivity(intent);
            });

            // Shortlisting works one way: a row that is already shortlisted ignores the tap, and
            // no unshortlist request exists here.
            holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()){
                        if (!model.getShortlistStatus().equals("true")){
                            sendShortlist(model,position);
                        }

                    }else {
                        // A logged-out tap shows a message and opens the login screen, without
                        // sending any request.
                        Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                }
            });

            // The like button follows the same rules as shortlist: logged-in users only, and only
            // while the status is not "true".
            holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (User.isLogin()){
                        if (!model.getLikeStatus().equals("true")){
                            sendInterest(model,position);
                        }
                    }else {
                        Toast.makeText(context, "Please login to send interest", Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }


                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the size of the shared list, so rows appended by paging are counted as soon as
            // the activity adds them.
            return profileModelList.size();
        }

        /**
         * Keeps the generated binding so onBindViewHolder reaches row views without calls to
         * findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            SearchResultLayoutBinding binding;
            public MyViewHolder(SearchResultLayoutBinding itemView) {
                super(itemView.getRoot());
                binding=itemView;
            }
        }
    }
}
