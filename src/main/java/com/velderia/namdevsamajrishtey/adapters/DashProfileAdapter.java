/*
 * Binds DashProfileModel entries into dashboard profile cards that show a name, age plus details,
 * and a photo loaded by Picasso. Tapping a card opens ProfileActivity for its profile id. The list
 * is held by reference, so the caller changes it and then notifies the adapter.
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

public class DashProfileAdapter extends RecyclerView.Adapter<DashProfileAdapter.MyViewHolder>{
    Context context;
    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it directly, so it must not
     * change without a notify.
     */
    List<DashProfileModel> profileModelList;

    public DashProfileAdapter(List<DashProfileModel> profileModelList, Context context) {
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
        // Age comes from Repository.calculateAge on the stored date of birth and is placed before
        // the details, so an age of 27 gives "27yrs, " followed by the details text.
        int age = Repository.calculateAge(profileModel.getDob());
        holder.description_textview.setText(age + "yrs, "+ profileModel.getDetails());
        String imgUrl = Utils.IMAGE_BASE_URL+profileModel.getProfileImage();
        if(Utils.isNotEmpty(imgUrl)){
            // Picasso shows the gender avatar both while loading and if the download fails.
            Picasso.get().load(imgUrl).error(Repository.getAvatar(profileModel.getGender())).placeholder(Repository.getAvatar(profileModel.getGender())).into(holder.imageview, new Callback() {
                @Override
                public void onSuccess() {
                    // Both outcomes hide the per-row spinner, so it goes away whether the photo or
                    // the fallback avatar ends up shown.
                    holder.imageLoad.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.imageLoad.setVisibility(View.GONE);
                }
            });
        }
        holder.itemView.setOnClickListener(v -> {
            // Starts the activity from the adapter's context; the profile id travels as the
            // "profile_id" extra.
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
     * Caches the row's views, found once at creation, so each bind only sets values.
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
