/*
 * Binds search results into rows that show the NSR-prefixed id, the name, age plus details, a
 * photo, and heart and star icons for the like and shortlist state. Tapping a row opens
 * ProfileActivity. Tapping the heart or star area calls sendInterest or sendShortlist on the
 * hosting SearchResult activity, after checks for login, same gender and an existing like or
 * shortlist. The context passed in must therefore be a SearchResult, because those clicks cast it.
 */
package com.velderia.namdevsamajrishtey.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.activities.LoginActivity;
import com.velderia.namdevsamajrishtey.activities.ProfileActivity;
import com.velderia.namdevsamajrishtey.activities.SearchResult;
import com.velderia.namdevsamajrishtey.databinding.SearchResultLayoutBinding;
import com.velderia.namdevsamajrishtey.models.DashProfileModel;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder>{

    Context context;
    List<DashProfileModel> profileModelList;

    public SearchResultAdapter(List<DashProfileModel> profileModelList, Context context) {
        this.profileModelList = profileModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.search_result_layout,parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DashProfileModel profileModel = profileModelList.get(position);
        // The id is shown with an "NSR" prefix, so id 45 displays as NSR45.
        holder.binding.profileIdTextview.setText("NSR"+profileModel.getProfileId());
        holder.binding.nameTextview.setText(profileModel.getName());
        int age = Repository.calculateAge(profileModel.getDob());
        // The age comes from calculateAge on the date of birth, so an age of 25 gives "25yrs, "
        // followed by the details text.
        holder.binding.descriptionTextview.setText(age + "yrs, "+ profileModel.getDetails());
        String imgUrl = Utils.IMAGE_BASE_URL+profileModel.getProfileImage();
        if(Utils.isNotEmpty(imgUrl)){
            // The callback bodies are empty; the placeholder and error avatar are the only loading
            // feedback.
            Picasso.get().load(imgUrl).error(Repository.getAvatar(profileModel.getGender())).placeholder(Repository.getAvatar(profileModel.getGender())).into(holder.binding.profileImageview, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
        // The status is compared with the exact string "true", so any other value, including
        // "false" or "", shows the outline icon; getLikeStatus and getShortlistStatus must not be
        // null because equals is called on them.
        holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));
        holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("profile_id",profileModel.getProfileId());
            context.startActivity(intent);
        });

        // Not logged in: a toast is shown and LoginActivity opens. Same gender as the user: only a
        // toast is shown. Otherwise SearchResult.sendShortlist receives the model and the
        // bind-time position, but only if the row is not already shortlisted, so tapping a starred
        // row does nothing.
        holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(User.isLogin()){
                    // The genders are compared as exact strings against User.gender().
                    if(profileModel.getGender().equals(User.gender())){
                        Toast.makeText(context, "You can't send interest to "+ profileModel.getGender()+ " profiles.", Toast.LENGTH_LONG).show();
                    }else if(!profileModel.getShortlistStatus().equals("true")){
                        ((SearchResult) context).sendShortlist(profileModel,position);
                    }
                }else{
                    Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

            }
        });

        // Uses the same checks as the star, but against the like status and calling sendInterest;
        // once getLikeStatus is "true", further taps do nothing until the row is rebound.
        holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(User.isLogin()){
                    if(profileModel.getGender().equals(User.gender())){
                        Toast.makeText(context, "You can't send interest to "+ profileModel.getGender()+ " profiles.", Toast.LENGTH_LONG).show();
                    }else if(!profileModel.getLikeStatus().equals("true")){
                        ((SearchResult) context).sendInterest(profileModel,position);
                    }
                }else{
                    Toast.makeText(context, "Please login to send interest", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return profileModelList.size();
    }

    /**
     * Keeps the row binding so each bind reaches its views directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        SearchResultLayoutBinding binding;
        public MyViewHolder(@NonNull SearchResultLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
