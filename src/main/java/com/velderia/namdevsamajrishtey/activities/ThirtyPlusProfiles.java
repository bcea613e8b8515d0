/*
 * Lists profiles from the thirty-plus endpoint page by page and lets the user like or shortlist
 * each one. onCreate copies the stored token into Constant.token before loadProfiles sends the
 * first request, and the later requests here send that token too. loadProfiles fills
 * dashProfileModelList and creates the adapter. Pulling the bottom refresh layout calls
 * loadProfilesMore, which sends lastUserId as a cursor and appends the next page. The adapter,
 * sendInterest and sendShortlist share dashProfileModelList: each action replaces one row with a
 * copy whose flag is "true" and notifies that position.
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

public class ThirtyPlusProfiles extends AppCompatActivity {
    ApiInterface apiInterface;
    public RecyclerView recyclerView;
    /**
     * Shared by reference with searchResultAdapter. It is only appended to or set at an index,
     * never reassigned, so the adapter keeps seeing it.
     */
    List<DashProfileModel> dashProfileModelList =new ArrayList<>();
    /**
     * Scratch buffer for one page. It is cleared at the start of each loadProfilesMore call and
     * then copied into dashProfileModelList.
     */
    List<DashProfileModel> nextPageList =new ArrayList<>();
    SearchResultAdapter searchResultAdapter;
    public SwipeRefreshLayoutBottom swipeRefreshLayout;
    /**
     * Paging cursor holding the profile_id of the last row received. It stays empty until a
     * non-empty page arrives, so a pagination request sent before that carries an empty
     * last_profile_id.
     */
    String lastUserId="";
    LinearLayout root;
    User2 user2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirty_plus_profiles);
        apiInterface= ApiClient.getCient().create(ApiInterface.class);
        swipeRefreshLayout=findViewById(R.id.swipe_refresh_layout);
        root=findViewById(R.id.root);
        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        user2=new User2(this);

        // Must run before loadProfiles, because that request builds its Authorization header from
        // Constant.token.
        Constant.token=user2.getToken();
        loadProfiles();

        ImageView backBtn=findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v -> finish());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutBottom.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only logged-in users can page further. A guest gets a login snackbar, and the
                // spinner is stopped here because no request will stop it.
                if(User.isLogin()){
                    loadProfilesMore();
                }else {
                    Snackbar.make(root,"Login to continue",Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white))
                            .setAction("Login", v -> {
                                startActivity(new Intent(ThirtyPlusProfiles.this,LoginActivity.class));
                            }).show();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
    /**
     * Fetches the first page. The profile_id is sent as an empty string when nobody is logged in,
     * so guests can still request the list.
     */
    private void loadProfiles() {
        ProgressDialog progressDialog= Utils.showProgressDialog(ThirtyPlusProfiles.this,"Please wait...");
        progressDialog.show();
        String profileId=User.isLogin()?String.valueOf(User.profileId()):"";
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("profile_id",profileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfiles",jsonObject.toString());
        Call<String> call=apiInterface.thirtyPlus("Bearer "+ Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // An unsuccessful HTTP status only dismisses the dialog. The no-record label keeps
                // its current visibility.
                if(response.isSuccessful()){
                    Log.e("searchDashProfiles",response.body());
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        if(jsonObject.optInt("code")==200){
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            // On an empty first page the label is shown and no adapter is created.
                            // loadProfilesMore checks for that null adapter.
                            if(jsonArray.length()==0){
                                findViewById(R.id.no_record_found_tv).setVisibility(View.VISIBLE);
                            }else {
                                findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                // The cursor is taken from the array's last element before
                                // parsing, so the next page request starts after it.
                                JSONObject jsonObjectLast=jsonArray.getJSONObject(jsonArray.length()-1);
                                lastUserId=jsonObjectLast.optString("profile_id");
                                for (int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    // Same details format as elsewhere: height "170", subcaste
                                    // "A", city "B", state "C" and a blank country give "170, A,
                                    // B, C, ". A blank height makes the text start with " A".
                                    String heightStr=!Utils.isEmpty(jsonObject1.optString("height").trim())?jsonObject1.optString("height")+",":"";
                                    String countryName=!Utils.isEmpty(jsonObject1.optString("country_name").trim())?jsonObject1.optString("country_name"):"";
                                    DashProfileModel model=new DashProfileModel(jsonObject1.optString("profile_id"),jsonObject1.optString("profile_picture_name"),jsonObject1.optString("first_name")+" "+jsonObject1.optString("last_name"),jsonObject1.optString("gender"),jsonObject1.optString("date_of_birth"),
                                            heightStr+" "+jsonObject1.optString("subcaste")+", "+jsonObject1.optString("city_name")+", "+jsonObject1.optString("state_name")+", "+countryName,jsonObject1.optString("like_status"),jsonObject1.optString("shortlist_status"));
                                    dashProfileModelList.add(model);
                                }
                                // The adapter is created after a non-empty first page, or by
                                // loadProfilesMore after an empty one. loadProfilesMore,
                                // sendInterest and sendShortlist all notify this
                                // instance.
                                searchResultAdapter=new SearchResultAdapter(dashProfileModelList,ThirtyPlusProfiles.this);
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
                progressDialog.dismiss();
                Repository.showCallFailure(ThirtyPlusProfiles.this);
            }
        });
    }

    /**
     * Fetches the page after lastUserId and appends it. It shows no progress dialog, because the
     * bottom refresh spinner is the indicator. Every response, error and failure branch below
     * calls setRefreshing(false) so the spinner cannot stay on.
     */
    private void loadProfilesMore() {
        nextPageList.clear();
        Log.e("lastUserId",lastUserId);
        String profileId=User.isLogin()?String.valueOf(User.profileId()):"";
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("profile_id",profileId);
            jsonObject.put("last_profile_id",lastUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("searchDashProfilesP",jsonObject.toString());
        Call<String> call=apiInterface.thirtyPlusPagination("Bearer "+ Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    Log.e("searchDashProfilesP",response.body());
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        if(jsonObject.optInt("code")==200){
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            // On an empty page the cursor is left unchanged, so another pull asks
                            // for the same page again.
                            if(jsonArray.length()==0){
                                Toast.makeText(ThirtyPlusProfiles.this,"No more profiles to load.",Toast.LENGTH_LONG).show();
                                swipeRefreshLayout.setRefreshing(false);
                            }else {
                                JSONObject jsonObjectLast=jsonArray.getJSONObject(jsonArray.length()-1);
                                lastUserId=jsonObjectLast.optString("profile_id");
                                for (int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    String heightStr=!Utils.isEmpty(jsonObject1.optString("height").trim())?jsonObject1.optString("height")+",":"";
                                    String countryName=!Utils.isEmpty(jsonObject1.optString("country_name").trim())?jsonObject1.optString("country_name"):"";
                                    DashProfileModel model=new DashProfileModel(jsonObject1.optString("profile_id"),jsonObject1.optString("profile_picture_name"),jsonObject1.optString("first_name")+" "+jsonObject1.optString("last_name"),jsonObject1.optString("gender"),jsonObject1.optString("date_of_birth"),
                                            heightStr+" "+jsonObject1.optString("subcaste")+", "+jsonObject1.optString("city_name")+", "+jsonObject1.optString("state_name")+", "+countryName,jsonObject1.optString("like_status"),jsonObject1.optString("shortlist_status"));
                                    nextPageList.add(model);
                                }
                                // The adapter is still null if the first page came back empty or
                                // has not returned yet. It is created here over the same list
                                // before the insert notify uses it.
                                if(searchResultAdapter==null){
                                    findViewById(R.id.no_record_found_tv).setVisibility(View.GONE);
                                    searchResultAdapter=new SearchResultAdapter(dashProfileModelList,ThirtyPlusProfiles.this);
                                    recyclerView.setAdapter(searchResultAdapter);
                                }
                                // The insert range starts at the old size. With 10 rows and a page
                                // of 5, positions 10 to 14 are inserted and the list scrolls to
                                // row 10.
                                int startPos=dashProfileModelList.size();
                                dashProfileModelList.addAll(nextPageList);
                                searchResultAdapter.notifyItemRangeInserted(startPos,nextPageList.size());
                                recyclerView.smoothScrollToPosition(startPos);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }else {
                            swipeRefreshLayout.setRefreshing(false);
                            Snackbar.make(root,"Become paid member to continue",Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white))
                                    .setAction("Plans", v -> {
                                        startActivity(new Intent(ThirtyPlusProfiles.this,MembershipPlans.class));
                                    }).show();
                        }
                    } catch (JSONException e) {
                        // A malformed body stops the spinner and shows the generic error toast,
                        // unlike loadProfiles, which only logs it.
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(ThirtyPlusProfiles.this,Constant.SOMETHING_WENT_WRONG,Toast.LENGTH_LONG).show();
                    }

                }else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(ThirtyPlusProfiles.this,Constant.SOMETHING_WENT_WRONG,Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                Repository.showCallFailure(ThirtyPlusProfiles.this);
            }
        });
    }

    /**
     * Binds DashProfileModel rows from the activity's shared list. The context passed in is used
     * for inflation, drawables, toasts and starting activities.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {
        List<DashProfileModel> profileModelList;
        Context context;

        public SearchResultAdapter(List<DashProfileModel> profileModelList, Context context) {
            this.profileModelList = profileModelList;
            this.context=context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SearchResultLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.search_result_layout,parent,false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DashProfileModel model=profileModelList.get(position);
            holder.binding.profileIdTextview.setText("NSR"+ model.getProfileId());
            holder.binding.nameTextview.setText(model.getName());

            // Age is recomputed from the stored date of birth on every bind and placed in front of
            // the details text.
            int age= Repository.calculateAge(model.getDob());
            holder.binding.descriptionTextview.setText(age+"yrs, "+model.getDetails());
            // The image URL is built from User2's stored image base plus the model's file name.
            // The gender avatar covers both loading and failure.
            String profileImageStr=user2.getImageUrl()+model.getProfileImage();
            if(Utils.isNotEmpty(profileImageStr)){
                Picasso.get().load(profileImageStr).error(Repository.getAvatar(model.getGender())).placeholder(Repository.getAvatar(model.getGender())).into(holder.binding.profileImageview, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
            // The flags are strings: only the exact value "true" shows a filled icon, and any
            // other value shows the outline.
            holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));
            holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, model.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));

            holder.itemView.setOnClickListener(v -> {
                Intent intent=new Intent(context,ProfileActivity.class);
                intent.putExtra("profile_id",model.getProfileId());
                context.startActivity(intent);
            });
            holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(User.isLogin()){
                        // A shortlisted row does nothing on tap, so the request is only sent for a
                        // profile not yet marked "true".
                        if( !model.getShortlistStatus().equals("true")){
                            // The position is captured at bind time. sendShortlist later replaces
                            // the list entry at that index.
                            sendShortlist(model, position);
                        }
                    }else {
                        Toast.makeText(context,"Please login to shortlist this profile",Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context,LoginActivity.class));
                    }
                }
            });
            holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(User.isLogin()){
                        // As with shortlist, a profile already liked ignores the tap. Otherwise
                        // sendInterest receives the bind-time position.
                        if( !model.getLikeStatus().equals("true")){
                            sendInterest(model, position);
                        }
                    }else {
                        Toast.makeText(context,"Please login to send interest",Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context,LoginActivity.class));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return profileModelList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            SearchResultLayoutBinding binding;
            public MyViewHolder(SearchResultLayoutBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }
    }

    /**
     * Posts a like from the current profile to the row's profile. On code 200 it swaps in a copy
     * of the model with likeStatus "true" and the other fields unchanged, then notifies that
     * position so the heart redraws filled. Other codes only toast the server's msg. An
     * unsuccessful HTTP status shows nothing.
     */
    public void sendInterest(DashProfileModel model, int position){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("sent_by_profile_id",User.profileId());
            jsonObject.put("received_by_profile_id",model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> call=apiInterface.sendInterest("Bearer "+Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    try {
                        JSONObject jsonObject1=new JSONObject(response.body());
                        if(jsonObject1.optInt("code")==200){
                            DashProfileModel model1=new DashProfileModel(model.getProfileId(), model.getProfileImage(),model.getName(),model.getGender(),model.getDob(),model.getDetails(),"true",model.getShortlistStatus() );
                            dashProfileModelList.set(position,model1);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(ThirtyPlusProfiles.this,""+jsonObject1.optString("msg"),Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(ThirtyPlusProfiles.this,""+jsonObject1.optString("msg"),Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(ThirtyPlusProfiles.this);
            }
        });

    }
    /**
     * Shortlists the row's profile for the current user. On code 200 the row is replaced by a copy
     * with shortlistStatus "true" and notified, so the star redraws filled. Other codes only show
     * the server's msg.
     */
    public void sendShortlist(DashProfileModel model, int position){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("profile_id",User.profileId());
            jsonObject.put("shortlist_profile_id",model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> call=apiInterface.sendShortlist("Bearer "+Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    try {
                        JSONObject jsonObject1=new JSONObject(response.body());
                        if(jsonObject1.optInt("code")==200){
                            // Only the shortlist flag changes. The like flag is copied from the
                            // model captured at bind time.
                            DashProfileModel model1=new DashProfileModel(model.getProfileId(), model.getProfileImage(),model.getName(),model.getGender(),model.getDob(),model.getDetails(), model.getLikeStatus(),"true" );
                            dashProfileModelList.set(position,model1);
                            searchResultAdapter.notifyItemChanged(position);
                            Toast.makeText(ThirtyPlusProfiles.this,""+jsonObject1.optString("msg"),Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(ThirtyPlusProfiles.this,""+jsonObject1.optString("msg"),Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(ThirtyPlusProfiles.this);
            }
        });

    }

}
