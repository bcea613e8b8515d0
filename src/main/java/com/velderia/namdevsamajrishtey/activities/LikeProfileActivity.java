/*
 * Hosts two like lists in a ViewPager2. Position 0 is LikeReceivedFragment and position 1 is
 * LikeSentFragment, and the tab titles come from the same position test. The stored API token is
 * copied into Constant.token before the pager is created.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.databinding.ActivityLikeProfileBinding;

/**
 * Likes received and likes sent, one tab each.
 */
public class LikeProfileActivity extends AppCompatActivity {

    ActivityLikeProfileBinding binding;
    User2 user2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_like_profile);
        user2 = new User2(this);
        // The fragments' requests build their Bearer header from Constant.token.
        Constant.token = user2.getToken();

        // The adapter must be set before TabLayoutMediator.attach, which throws if the pager has
        // no adapter.
        binding.viewPager.setAdapter(new LikeVPAdapter(this));
        new TabLayoutMediator(binding.tabs, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? "Received" : "Sent")).attach();

        binding.backBtn.setOnClickListener(v -> finish());
    }

    static class LikeVPAdapter extends FragmentStateAdapter {

        public LikeVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each call returns a new fragment, and FragmentStateAdapter owns and restores it. Any
            // position other than 0 gives the sent tab.
            return position == 0 ? new LikeReceivedFragment() : new LikeSentFragment();
        }

        @Override
        public int getItemCount() {
            // Must match the two cases in createFragment and the two tab titles.
            return 2;
        }
    }
}
