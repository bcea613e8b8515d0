/*
 * Shows the signed-in user's shortlisted profiles as a scrolling list. onCreate binds the layout,
 * builds the API interface and attaches an adapter over shortlistProfileModels before calling
 * getShortlistData. getShortlistData posts the current profile id with the bearer token, parses
 * the JSON reply into LikeProfileModel rows and notifies the adapter. The adapter reads the same
 * list instance the activity fills, so rows appear only after that notify. Tapping a row opens
 * ProfileActivity for that row's profile id.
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
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityShortlistBinding;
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

public class Shortlist extends AppCompatActivity {
    ActivityShortlistBinding binding;
    /**
     * Shared by reference with the adapter, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    List<LikeProfileModel> shortlistProfileModels=new ArrayList<>();
    ApiInterface apiInterface;
    ShortListSendAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_shortlist);
        apiInterface= ApiClient.getCient().create(ApiInterface.class);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request starts, so the RecyclerView has an adapter
        // while the list is still empty.
        adapter=new ShortListSendAdapter(shortlistProfileModels);
        binding.recyclerview.setAdapter(adapter);
        getShortlistData();
        binding.backBtn.setOnClickListener(v -> finish());
    }

    /**
     * The progress dialog shown here is dismissed in both onResponse and onFailure, so it closes
     * whether the call succeeds or not.
     */
    private void getShortlistData() {
        ProgressDialog progressDialog=  Utils.showProgressDialog(Shortlist.this,"Loading...");
        progressDialog.show();
        // Clearing before the request means a repeated call rebuilds the list from scratch instead
        // of appending duplicates.
        shortlistProfileModels.clear();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("profile_id",User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("shotlistProfiles",jsonObject.toString());
        Call<String> call=apiInterface.shotlistProfiles("Bearer "+ Constant.token,jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // An unsuccessful HTTP status only dismisses the dialog: no message, and the list
                // stays as it was.
                if(response.isSuccessful()){
                    Log.e("shotlistProfiles",response.body());
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        // Any code other than 200 is ignored without a message, leaving the list
                        // empty and the no-shortlist label hidden.
                        if(jsonObject.optInt("code")==200){
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            if(jsonArray.length()==0){
                                binding.noShortlistTextview.setVisibility(View.VISIBLE);
                            }else {
                                for (int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    // Height carries its own trailing comma only when it is
                                    // non-blank. For height "170", subcaste "A", city "B", state
                                    // "C" and a blank country, the details become "170, A, B, C,
                                    // ". With a blank height they start with " A".
                                    String heightStr=!Utils.isEmpty(jsonObject1.optString("height").trim())?jsonObject1.optString("height")+",":"";
                                    String countryName=!Utils.isEmpty(jsonObject1.optString("country_name").trim())?jsonObject1.optString("country_name"):"";
                                    // The last constructor argument is always passed as an empty
                                    // string for shortlist rows.
                                    LikeProfileModel likeProfileModel=new LikeProfileModel(jsonObject1.optString("profile_id"),
                                            jsonObject1.optString("profile_picture_name"),jsonObject1.optString("first_name")+" "+jsonObject1.optString("last_name"), jsonObject1.optString("gender"), jsonObject1.optString("date_of_birth"),
                                            heightStr+" "+jsonObject1.optString("subcaste")+", "+jsonObject1.optString("city_name")+", "+jsonObject1.optString("state_name")+", "+ countryName,"");
                                    shortlistProfileModels.add(likeProfileModel);
                                }
                                // One full-list notify after the loop, rather than a notify per
                                // row.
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
                Repository.showCallFailure(Shortlist.this);
            }
        });
    }

    class ShortListSendAdapter extends RecyclerView.Adapter<ShortListSendAdapter.MyViewHolder>{
        List<LikeProfileModel> likeModels;

        public ShortListSendAdapter(List<LikeProfileModel> likeModels) {
            this.likeModels = likeModels;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShortlistLayoutBinding binding=DataBindingUtil.inflate(LayoutInflater.from(Shortlist.this),R.layout.shortlist_layout,parent,false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LikeProfileModel likeProfileModel=likeModels.get(position);
            holder.binding.nameTextview.setText(likeProfileModel.getName());
            // The stored id is shown with an "NSR" prefix. The unprefixed id is what the click
            // passes on.
            holder.binding.profileIdTextview.setText("NSR"+likeProfileModel.getProfileId());
            holder.binding.descriptionTextview.setText(likeProfileModel.getDetails());

            String profileImageStr=Utils.IMAGE_BASE_URL+likeProfileModel.getProfileImage();
            // The gender-based avatar is shown while the image loads and again if loading fails.
            Picasso.get().load(profileImageStr).placeholder(Repository.getAvatar(likeProfileModel.getGender())).error(Repository.getAvatar(likeProfileModel.getGender())).into(holder.binding.profileImageview);

            // The listener captures this row's model at bind time, so a recycled holder gets a
            // fresh listener on each bind.
            holder.itemView.setOnClickListener(v -> {
                Intent intent=new Intent(Shortlist.this,ProfileActivity.class);
                intent.putExtra("profile_id",likeProfileModel.getProfileId());
                startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            return likeModels.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            ShortlistLayoutBinding binding;
            public MyViewHolder(ShortlistLayoutBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }
    }
}
