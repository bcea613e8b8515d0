/*
 * Shows a list of profile models as search-result rows in a RecyclerView, each row inflated
 * through data binding. Each row shows a prefixed id, the name, an age worked out from the date of
 * birth with the details, and a remote photo loaded by Picasso, with a gender-based avatar as
 * placeholder and error image. The like and shortlist icons follow string status flags. Tapping a
 * row opens the profile screen. The like and shortlist areas check login and gender first, then
 * hand off to the hosting search-result activity, which the context must be.
 */
package com.velderia.namdevsamajrishtey;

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
import com.velderia.namdevsamajrishtey.activities.AdvanceSearchResult;
import com.velderia.namdevsamajrishtey.activities.LoginActivity;
import com.velderia.namdevsamajrishtey.activities.ProfileActivity;
import com.velderia.namdevsamajrishtey.databinding.SearchResultLayoutBinding;
import com.velderia.namdevsamajrishtey.models.DashProfileModel;

import java.util.List;

public class AdvanceSearchResultAdapter extends RecyclerView.Adapter<AdvanceSearchResultAdapter.MyViewHolder> {

    /**
     * Stored as passed, so getItemCount and binding read the caller's list directly; the owner
     * must notify the adapter after changing it.
     */
    List<DashProfileModel> profileModelList;
    Context context;

    public AdvanceSearchResultAdapter(List<DashProfileModel> profileModelList, Context context) {
        this.profileModelList = profileModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        SearchResultLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_result_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DashProfileModel profileModel = profileModelList.get(position);
        // A profile id of 42 shows as NSR42.
        holder.binding.profileIdTextview.setText("NSR" + profileModel.getProfileId());
        holder.binding.nameTextview.setText(profileModel.getName());

        int age = Repository.calculateAge(profileModel.getDob());

        holder.binding.descriptionTextview.setText(age + "yrs, " + profileModel.getDetails());

        // The Picasso callback does nothing, so a failed load just leaves the avatar set through
        // error().
        String imageUrl = Utils.IMAGE_BASE_URL + "" + profileModel.getProfileImage();
        if (Utils.isNotEmpty(imageUrl)) {
            Picasso.get()
                    .load(imageUrl)
                    .error(Repository.getAvatar(profileModel.getGender())).placeholder(Repository.getAvatar(profileModel.getGender()))
                    .into(holder.binding.profileImageview, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }

        // The flag is a string, so only exactly "true" selects the filled icon, and a null flag
        // would throw here.
        holder.binding.sendLikeImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getLikeStatus().equals("true") ? R.drawable.ic_heart_filled : R.drawable.ic_heart));

        holder.binding.shortlistImageview.setBackgroundDrawable(ContextCompat.getDrawable(context, profileModel.getShortlistStatus().equals("true") ? R.drawable.ic_star_filled : R.drawable.ic_star));


        // Each listener captures this bind's profile and position; rebinding a recycled holder
        // replaces them.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("profile_id", profileModel.getProfileId());
            context.startActivity(intent);
        });

        holder.binding.shortlistLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.isLogin()) {
                    // The gender must match the logged-in user's gender string exactly for the
                    // block to apply.
                    if (profileModel.getGender().equals(User.gender())) {
                        Toast.makeText(context, "You can't send interest to " + profileModel.getGender() + " profiles.", Toast.LENGTH_LONG).show();
                    }else {
                        // Already-shortlisted profiles ignore the tap; the cast throws
                        // ClassCastException if the adapter was built with any other context.
                        if (!profileModel.getShortlistStatus().equals("true")){
                            ((AdvanceSearchResult) context).sendShortlist(profileModel, position);
                        }
                    }
                } else {
                    // Logged-out users get a toast and are sent to the login screen, and nothing
                    // is sent.
                    Toast.makeText(context, "Please login to shortlist this profile", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });

        holder.binding.sendLikeLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.isLogin()) {
                    if (profileModel.getGender().equals(User.gender())) {
                        Toast.makeText(context, "You can't send interest to " + profileModel.getGender() + " profiles.", Toast.LENGTH_LONG).show();
                    } else {
                        // Mirrors the shortlist check: a like already marked "true" makes the tap
                        // a no-op.
                        if (!profileModel.getLikeStatus().equals("true")){
                            ((AdvanceSearchResult) context).sendInterest(profileModel, position);
                        }
                    }
                } else {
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

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the row's views without looking them up again.
         */
        SearchResultLayoutBinding binding;

        public MyViewHolder(SearchResultLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
