/*
 * Received-likes tab. It gives LikeListFragment the "received" key, its own views and its
 * empty-state text, and binds each row with accept and decline buttons. A tap sends like_accept or
 * like_decline with the other member as sender and the logged-in member as receiver. On success,
 * the row is replaced by a copy whose status is ACCEPTED or DECLINED.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.databinding.FragmentLikeReceivedBinding;
import com.velderia.namdevsamajrishtey.databinding.LikeReceiveLayoutBinding;
import com.velderia.namdevsamajrishtey.models.LikeProfileModel;

/**
 * The likes other members sent to the logged-in member. A pending one can be accepted or declined.
 */
public class LikeReceivedFragment extends LikeListFragment {

    /**
     * Set in onCreateView; the overrides below read it, so they work only after that.
     */
    FragmentLikeReceivedBinding binding;

    public LikeReceivedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate first, because showLikes calls progressBar() and noLikeTextview(), which read
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like_received, container, false);
        showLikes(binding.recyclerview, new LikeReceiveAdapter());
        return binding.getRoot();
    }

    @Override
    String listKey() {
        return "received";
    }

    @Override
    String noLikeText() {
        return Constant.NO_RECEIVED_LIKE;
    }

    @Override
    TextView noLikeTextview() {
        return binding.noReceivedLikeTextview;
    }

    @Override
    View progressBar() {
        return binding.progressBar;
    }

    /**
     * Accepts (or declines) a pending like and shows the row with its new status.
     */
    private void answerLike(LikeProfileModel model, boolean accept) {
        // The member who sent the like is the sender and the logged-in member is the receiver,
        // matching this tab's direction.
        String body = likeBody(model.getProfileId(), User.profileId());
        answer(accept ? apiInterface.likeAccept("Bearer " + Constant.token, body)
                : apiInterface.likeDecline("Bearer " + Constant.token, body), model, index -> {
            // A new model replaces the old one and copies every field except the status.
            // notifyItemChanged then rebinds the row, which runs the PENDING check again for its
            // buttons.
            likeProfileModels.set(index, new LikeProfileModel(model.getProfileId(), model.getProfileImage(),
                    model.getName(), model.getGender(), model.getDob(), model.getDetails(),
                    accept ? LikeProfileModel.ACCEPTED : LikeProfileModel.DECLINED));
            adapter.notifyItemChanged(index);
        });
    }

    class LikeReceiveAdapter extends RecyclerView.Adapter<LikeReceiveAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LikeReceiveLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.like_receive_layout, parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // position indexes likeProfileModels directly, so the list and getItemCount must stay
            // in step.
            LikeProfileModel likeProfileModel = likeProfileModels.get(position);
            LikeReceiveLayoutBinding row = holder.binding;
            bindRow(holder.itemView, likeProfileModel, row.nameTextview, row.profileIdTextview, row.descriptionTextview,
                    row.statusTextview, row.profileImageview);

            // Only a pending like can still be answered.
            int visibility = LikeProfileModel.PENDING.equals(likeProfileModel.getLikeStatus()) ? View.VISIBLE : View.GONE;
            row.acceptBtn.setVisibility(visibility);
            row.declineBtn.setVisibility(visibility);
            // Both listeners capture this row's model, not its position, so answer looks up the
            // current index only when the reply arrives.
            row.acceptBtn.setOnClickListener(v -> answerLike(likeProfileModel, true));
            row.declineBtn.setOnClickListener(v -> answerLike(likeProfileModel, false));
        }

        @Override
        public int getItemCount() {
            return likeProfileModels.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LikeReceiveLayoutBinding binding;

            public MyViewHolder(LikeReceiveLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
