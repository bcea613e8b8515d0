/*
 * Shows the profiles returned by the viewsProfiles endpoint for the logged-in profile id. onCreate
 * attaches an inner adapter that reads the activity's viewsProfileModels list. It copies the token
 * from User2 into Constant.token and then calls getData. getData posts the profile id
 * asynchronously. Its callback turns each entry of the response's data array into a
 * LikeProfileModel, appends it to the shared list and notifies the adapter once. Tapping a row
 * opens ProfileActivity for that profile id.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityViewsBinding;
import com.velderia.namdevsamajrishtey.databinding.ShortlistLayoutBinding;
import com.velderia.namdevsamajrishtey.models.LikeProfileModel;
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

public class Views extends AppCompatActivity {
    ActivityViewsBinding binding;
    ApiInterface apiInterface;
    User2 user2;
    /**
     * Written only by getData's callback and read by the adapter through the same reference;
     * getData empties it at the start of every call.
     */
    List<LikeProfileModel> viewsProfileModels = new ArrayList<>();
    ShortListSendAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Views.this,R.layout.activity_views);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(Views.this));
        // The adapter keeps this same list instance, so later clear() and add() calls on
        // viewsProfileModels change what it shows once it is notified.
        adapter = new ShortListSendAdapter(viewsProfileModels);
        binding.recyclerview.setAdapter(adapter);
        user2 = new User2(Views.this);
        // Must run before getData, because the request's Authorization header is built from
        // Constant.token.
        Constant.token = user2.getToken();
        getData();
        binding.backBtn.setOnClickListener(view -> {
            finish();
        });
    }

    private void getData() {
        ProgressDialog progressDialog = Utils.showProgressDialog(Views.this,"Loading...");
        progressDialog.show();

        // Emptied before the request is sent; the adapter is next notified only when a 200
        // response with a non-empty data array arrives.
        viewsProfileModels.clear();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("viewsProfiles",jsonObject.toString());

        // The JSON text is the request body and the token goes in a Bearer header; enqueue runs
        // the call in the background and delivers onResponse or onFailure back on the main thread
        // on Android.
        Call<String> call = apiInterface.viewsProfiles("Bearer " + Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed for every response, successful or not, before any parsing, so a parse
                // error cannot leave the dialog on screen.
                progressDialog.dismiss();
                if(response.isSuccessful()){
                    Log.e("viewsProfiles",response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int code = jsonObject.optInt("code");
                        // Only a body code of 200 fills the list; any other code, an HTTP error
                        // status or a JSONException leaves the rows unchanged.
                        if (code==200){
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            // An empty data array shows the no-results text and skips the notify.
                            if (dataArray.length()==0){
                                binding.noShortlistTextview.setVisibility(View.VISIBLE);
                            }else {
                                for (int i=0;i<dataArray.length();i++){
                                    JSONObject dataObj = dataArray.getJSONObject(i);
                                    String name = dataObj.optString("first_name")+" "+dataObj.optString("last_name");
                                    // A present height gets a trailing comma; a blank height
                                    // becomes "", so the details string then starts with a single
                                    // space.
                                    String height = Utils.isEmpty(dataObj.optString("height").trim())?"":dataObj.optString("height")+",";
                                    String country_name = dataObj.optString("country_name");
                                    country_name = Utils.isEmpty(country_name.trim())?"":country_name;
                                    String profileImage = dataObj.optString("profile_picture_name");
                                    String profileId = dataObj.optString("profile_id");
                                    String dob = dataObj.optString("date_of_birth");
                                    String gender = dataObj.optString("gender");
                                    // With height "5.6", subcaste "A", city "B", state "C" and
                                    // country "D" this yields "5.6, A, B, C, D"; a blank country
                                    // leaves the string ending in ", ".
                                    String details = height+" "+dataObj.optString("subcaste")+", "+dataObj.optString("city_name")+", "+dataObj.optString("state_name")+", "+country_name;
                                    LikeProfileModel profileModel = new LikeProfileModel(profileId,profileImage,name,gender,dob,details,"");
                                    viewsProfileModels.add(profileModel);
                                }
                                // One notify after the loop refreshes every row at once.
                                adapter.notifyDataSetChanged();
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
                // On a transport failure the dialog is closed and the failure is handed to
                // Repository.showCallFailure; the list stays empty.
                Repository.showCallFailure(Views.this);
            }
        });
    }

    /**
     * Declared as an inner class so it can reach the activity's user2 for the image base URL and
     * use Views.this to inflate rows and start activities.
     */
    class ShortListSendAdapter extends RecyclerView.Adapter<ShortListSendAdapter.MyViewHolder> {
        List<LikeProfileModel> likeModels;

        public ShortListSendAdapter(List<LikeProfileModel> likeModels) {
            this.likeModels = likeModels;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShortlistLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Views.this),R.layout.shortlist_layout,parent,false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LikeProfileModel profileModel = likeModels.get(position);
            holder.binding.nameTextview.setText(profileModel.getName());
            // The shown id carries an "NSR" prefix, so id 123 displays as NSR123, while the click
            // below passes the bare id.
            holder.binding.profileIdTextview.setText("NSR"+profileModel.getProfileId());
            holder.binding.descriptionTextview.setText(profileModel.getDetails());
            // The URL is the User2 base plus the stored file name; the gender avatar is shown
            // while loading and if loading fails.
            String imgUrl = user2.getImageUrl()+profileModel.getProfileImage();
            Picasso.get().load(imgUrl).placeholder(Repository.getAvatar(profileModel.getGender())).error(Repository.getAvatar(profileModel.getGender())).into(holder.binding.profileImageview);
            // Each bind replaces the listener, so a recycled row always opens the profile it
            // currently shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(Views.this, ProfileActivity.class);
                intent.putExtra("profile_id",profileModel.getProfileId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return likeModels.size();
        }

        /**
         * Holds the inflated row binding so views are not looked up again on every bind.
         */
        class MyViewHolder extends RecyclerView.ViewHolder{
            ShortlistLayoutBinding binding;
            public MyViewHolder(@NonNull ShortlistLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
