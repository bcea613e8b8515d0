/*
 * Builds one SuccessStoryFragment per year for the pager. The page count is the size passed in;
 * SuccessStory passes the length of the years array. Each page takes the year string at its
 * position.
 */
package com.velderia.namdevsamajrishtey;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class SuccessStoryVPAdapter extends FragmentStateAdapter {

    private static final int CARD_ITEM_SIZE = 10;
    int size;
    JSONArray years;
    public SuccessStoryVPAdapter(@NonNull FragmentActivity fragmentActivity,int size,JSONArray years) {
        super(fragmentActivity);
        this.size = size;
        this.years = years;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String year = "";
        try {
            // If the position has no string in the array, getString throws. The year then stays
            // empty and is passed on as the page's year.
            year = years.getString(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Return a NEW fragment instance in createFragment(int)
        return SuccessStoryFragment.newInstance(position, year);
    }

    @Override
    public int getItemCount() {
        return size;
    }
}
