/*
 * Binds DashProfileModel entries into cards built from layout_dashboard_profile. Each card shows
 * the name, age plus details, and a Picasso-loaded photo with a gender avatar as fallback. A tap
 * opens ProfileActivity with the profile id. The adapter reads the caller's list by reference and
 * needs a notify after that list changes.
 */
package com.velderia.namdevsamajrishtey.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.activities.ProfileActivity;
import com.velderia.namdevsamajrishtey.models.DashProfileModel;

import java.util.List;

public class ProfileViewedAdapter extends RecyclerView.Adapter<ProfileViewedAdapter.MyViewHolder>{
    Context context;
    /**
     * Not copied; the caller's list is read on every bind and count.
     */
    List<DashProfileModel> profileModelList;

    public ProfileViewedAdapter(List<DashProfileModel> profileModelList, Context context) {
        this.profileModelList = profileModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dashboard_profile,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DashProfileModel profileModel = profileModelList.get(position);
        holder.name_textview.setText(profileModel.getName());
        // The age is prefixed to the details, so an age of 30 gives "30yrs, " followed by the
        // details text.
        int age = Repository.calculateAge(profileModel.getDob());
        holder.description_textview.setText(age + "yrs, "+ profileModel.getDetails());
        String imgUrl = Utils.IMAGE_BASE_URL+profileModel.getProfileImage();
        if(Utils.isNotEmpty(imgUrl)){
            // The gender avatar serves both as the placeholder and as the error image.
            Picasso.get().load(imgUrl).error(Repository.getAvatar(profileModel.getGender())).placeholder(Repository.getAvatar(profileModel.getGender())).into(holder.imageview, new Callback() {
                @Override
                public void onSuccess() {
                    // The spinner is hidden on success and on error alike, so it never stays
                    // visible once loading ends.
                    holder.imageLoad.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.imageLoad.setVisibility(View.GONE);
                }
            });
        }
        holder.itemView.setOnClickListener(v -> {
            // Passes the bare profile id as the "profile_id" extra; ProfileActivity is started
            // from the stored context.
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("profile_id",profileModel.getProfileId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return profileModelList.size();
    }

    /**
     * Looks up the four row views once per created holder; binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        AppCompatImageView imageview;
        TextView name_textview,description_textview;

        ProgressBar imageLoad;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.imageview);
            name_textview = itemView.findViewById(R.id.name_textview);
            description_textview = itemView.findViewById(R.id.description_textview);
            imageLoad = itemView.findViewById(R.id.imageLoad);
        }
    }
}
