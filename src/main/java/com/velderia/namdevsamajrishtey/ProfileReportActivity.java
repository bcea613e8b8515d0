/*
 * Loads the report reasons into a list, keeps the chosen one's id in reasonId, and posts it
 * together with the reporter's and the reported member's ids. reasonId starts at 0, takes the
 * first reason's id once the list loads, and changes through setReasonId; reportProfile sends
 * whatever it holds when submit is tapped. Both calls send the shared Constant.token as a Bearer
 * header without refreshing it here.
 */
package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velderia.namdevsamajrishtey.databinding.ActivityProfileReportBinding;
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

/**
 * Reports the member in the "profile_id" extra (named by the "name" extra) with one of the reasons
 * from user/get_report_list.
 */
public class ProfileReportActivity extends AppCompatActivity {
    ActivityProfileReportBinding binding;
    ApiInterface apiInterface;
    List<ReasonModel> reasonModels = new ArrayList<>();
    ResonAdapter adapter;
    /**
     * The reason sent on submit; it is 0 until the list loads, so a submit before then sends 0.
     */
    int reasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_report);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        binding.name.setText(getIntent().getStringExtra("name"));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResonAdapter(reasonModels, this);
        binding.recyclerview.setAdapter(adapter);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.submitBtn.setOnClickListener(v -> reportProfile());
        getReportList();
    }

    /**
     * Public, so other classes holding this activity can change the reason reportProfile sends;
     * the adapter receives this activity when it is built.
     */
    public void setReasonId(int id) {
        reasonId = id;
    }

    private void getReportList() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.noRecordFoundTv.setVisibility(View.GONE);
        // Entries are appended, not replaced, and this list is loaded only from onCreate.
        apiInterface.getReportList("Bearer " + Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject reasonJson = jsonArray.getJSONObject(i);
                                // A reason without a numeric id gets 0 from optInt.
                                reasonModels.add(new ReasonModel(reasonJson.optInt("id"), reasonJson.optString("name")));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every response, so an HTTP error, a non-200 code or bad JSON each end
                // on the empty message when nothing was loaded.
                if (reasonModels.isEmpty()) {
                    binding.noRecordFoundTv.setVisibility(View.VISIBLE);
                } else {
                    // ResonAdapter shows the first row checked, so it is the chosen reason until
                    // another row is tapped.
                    reasonId = reasonModels.get(0).getId();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.noRecordFoundTv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void reportProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            // The reporter comes from the stored session and the reported member from the
            // launching intent's extra, sent as the String it arrived as.
            jsonObject.put("report_profile_id", getIntent().getStringExtra("profile_id"));
            jsonObject.put("reason_id", reasonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialog pd = Utils.showProgressDialog(this, "Submitting...");
        pd.show();
        apiInterface.reportProfile("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject responseJson = new JSONObject(response.body());
                        // The server's msg is shown for every parsed reply, success or not; only
                        // code 200 closes the screen, so the member can pick another reason and
                        // submit again.
                        Toast.makeText(ProfileReportActivity.this, responseJson.optString("msg"), Toast.LENGTH_LONG).show();
                        if (responseJson.optInt("code") == 200) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An HTTP error status shows the generic message and keeps the screen open.
                    Toast.makeText(ProfileReportActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                Repository.showCallFailure(ProfileReportActivity.this);
            }
        });
    }
}
