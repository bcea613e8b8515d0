/*
 * Shows success stories grouped by year, with one tab and one ViewPager2 page per year. onCreate
 * stores the user's token in Constant.token and starts getSuccessStory. That method posts the
 * profile id and reads back a "story" array and a "years" array. The stories go into the shared
 * Constant.successStory, which each SuccessStoryFragment page filters by its year. The years go to
 * setTabs, which builds the pages and tab labels, so the stories must be stored before setTabs
 * runs.
 */
package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuccessStory extends AppCompatActivity {

    User2 user2;
    ApiInterface apiInterface;
    ViewPager2 viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_story);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(this);
        // Constant.token is read again below to build the Bearer header of the request.
        Constant.token = user2.getToken();
        viewPager = findViewById(R.id.view_pager);
        // The pages are built anew once the stories are loaded, so the pager restores no old ones.
        viewPager.setSaveEnabled(false);
        tabLayout = findViewById(R.id.tabs);

        getSuccessStory();

        findViewById(R.id.backBtn).setOnClickListener(v -> {
            finish();
        });
    }

    private void getSuccessStory() {
        ProgressDialog progressDialog = Utils.showProgressDialog(SuccessStory.this, "Loading...");
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Success", "" + jsonObject);
        Call<String> call = apiInterface.successStory("Bearer " + Constant.token, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("SUccess", "" + response.code());
                // Tabs are built only when the HTTP call succeeds and the body's "code" is 200. A
                // body that isn't JSON, or that lacks "story" or "years", throws JSONException,
                // and nothing is shown.
                if (response.isSuccessful()) {
                    try {
                        Log.e("SUccess", "" + response.body());
                        JSONObject resObj = new JSONObject(response.body());
                        int code = resObj.optInt("code");
                        if (code == 200) {
                            JSONArray stories = resObj.getJSONArray("story");
                            JSONArray years = resObj.getJSONArray("years");
                            // This is set before setTabs, so every page created there finds the
                            // stories when it builds its view.
                            Constant.successStory = stories;
                            setTabs(years);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The dialog is dismissed on every response, including non-200 codes and parse
                // errors; onFailure dismisses it as well.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
            }
        });

    }

    private void setTabs(JSONArray jsonArray) {
        Log.e("SIZE", "" + jsonArray.length());
        // The page count is the number of years. Page i and tab i both read year i, so the labels
        // line up with the pages.
        viewPager.setAdapter(createCardAdapter(jsonArray.length(),jsonArray));
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                try {
                    tab.setText(jsonArray.getString(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).attach();
    }

    private SuccessStoryVPAdapter createCardAdapter(int size,JSONArray jsonArray) {
        return new SuccessStoryVPAdapter(SuccessStory.this,size,jsonArray);
    }
}
