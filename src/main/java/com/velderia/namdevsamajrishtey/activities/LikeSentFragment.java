/*
 * Sent-likes tab. It gives LikeListFragment the "sent" key, its own views and its empty-state
 * text, and binds rows whose cancel button shows only while the like is pending. Cancelling posts
 * like_cancel with the logged-in member as sender and the other member as receiver. On success,
 * the row is removed from the shared list, and the empty-state text appears if it was the last.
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
import com.velderia.namdevsamajrishtey.databinding.FragmentLikeSentBinding;
import com.velderia.namdevsamajrishtey.databinding.LikeSendLayoutBinding;
import com.velderia.namdevsamajrishtey.models.LikeProfileModel;

/**
 * The likes the logged-in member sent. A pending one can be cancelled.
 */
public class LikeSentFragment extends LikeListFragment {

    /**
     * Set in onCreateView; the overrides below read it, so they work only after that.
     */
    FragmentLikeSentBinding binding;

    public LikeSentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate first, because showLikes calls progressBar() and noLikeTextview(), which read
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like_sent, container, false);
        showLikes(binding.recyclerview, new LikeSendAdapter());
        return binding.getRoot();
    }

    @Override
    String listKey() {
        return "sent";
    }

    @Override
    String noLikeText() {
        return Constant.NO_SENT_LIKE;
    }

    @Override
    TextView noLikeTextview() {
        return binding.noSentLikeTextview;
    }

    @Override
    View progressBar() {
        return binding.progressBar;
    }

    /**
     * Takes back a pending like; the row goes away once the server has removed it.
     */
    private void cancelLike(LikeProfileModel model) {
        // The reverse of the received tab's body: here the logged-in member is the sender and the
        // row's member is the receiver.
        answer(apiInterface.likeCancel("Bearer " + Constant.token, likeBody(User.profileId(), model.getProfileId())),
                model, index -> {
                    // index is a primitive int from IntConsumer, so this calls remove(int) and
                    // drops the element at that position, not an equal object.
                    likeProfileModels.remove(index);
                    // Only the one row is notified, so the rows after it shift up and their
                    // positions stay in line with the list.
                    adapter.notifyItemRemoved(index);
                    // Once the last row is removed, the list is empty and the empty-state text
                    // shows.
                    showNoLikeIfEmpty();
                });
    }

    class LikeSendAdapter extends RecyclerView.Adapter<LikeSendAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LikeSendLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.like_send_layout, parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // position indexes likeProfileModels directly, so the list and getItemCount must stay
            // in step.
            LikeProfileModel likeProfileModel = likeProfileModels.get(position);
            LikeSendLayoutBinding row = holder.binding;
            bindRow(holder.itemView, likeProfileModel, row.nameTextview, row.profileIdTextview, row.descriptionTextview,
                    row.statusTextview, row.profileImageview);

            // Only a pending like can still be taken back.
            row.cancelBtn.setVisibility(LikeProfileModel.PENDING.equals(likeProfileModel.getLikeStatus()) ? View.VISIBLE : View.GONE);
            // The listener captures this row's model, so cancelLike finds its current index only
            // when the reply arrives.
            row.cancelBtn.setOnClickListener(v -> cancelLike(likeProfileModel));
        }

        @Override
        public int getItemCount() {
            return likeProfileModels.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LikeSendLayoutBinding binding;

            public MyViewHolder(LikeSendLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
