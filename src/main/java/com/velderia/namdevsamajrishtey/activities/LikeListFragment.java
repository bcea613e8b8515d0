/*
 * Shared base for the two like tabs. A subclass calls showLikes from onCreateView with its
 * RecyclerView and adapter; that sets up the API client and sends one like_profiles request for
 * the logged-in profile. The reply array named by listKey fills likeProfileModels, the list both
 * subclass adapters read, and the empty-state text appears when no rows arrive. answer runs an
 * accept, decline or cancel call behind a progress dialog and passes the row's current index to a
 * subclass callback, which edits the list and notifies the adapter. bindRow fills the row views
 * both layouts share.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.models.LikeProfileModel;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of LikeProfileActivity: the likes of one direction from like_profiles, as rows that open
 * the other member's profile.
 */
public abstract class LikeListFragment extends Fragment {

    /**
     * Created in showLikes, so subclasses may call it only after onCreateView has run.
     */
    ApiInterface apiInterface;
    User2 user2;
    /**
     * Shared with the subclass adapters, which index it by position. Every change to it is
     * followed by a notify on adapter.
     */
    List<LikeProfileModel> likeProfileModels = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;

    /** "sent" or "received": the array of the like_profiles reply this tab shows. */
    abstract String listKey();

    abstract String noLikeText();

    abstract TextView noLikeTextview();

    abstract View progressBar();

    /**
     * Order matters: apiInterface and adapter must be set before getLikes, because its callback
     * uses both.
     */
    void showLikes(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(requireContext());
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        getLikes();
    }

    private void getLikes() {
        progressBar().setVisibility(View.VISIBLE);
        noLikeTextview().setVisibility(View.GONE);
        likeProfileModels.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One request per showLikes call. A failure only hides the spinner and shows the generic
        // call-failure message.
        Call<String> call = apiInterface.likeProfiles("Bearer " + Constant.token, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The spinner is hidden before any check, so it goes away on every reply,
                // including non-2xx ones.
                progressBar().setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.e("likeProfiles", "" + response.body());
                    try {
                        JSONObject resObj = new JSONObject(response.body());
                        // A reply whose code is not 200, or whose body is not JSON, leaves the
                        // list empty and shows neither rows nor the empty-state text.
                        if (resObj.optInt("code") == 200) {
                            JSONArray jsonArray = resObj.getJSONArray(listKey());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dataObj = jsonArray.getJSONObject(i);
                                // The height carries its own comma. Height "5.6" gives "5.6, Sub,
                                // City, State, Country"; an empty height gives " Sub, City, State,
                                // Country", with a leading space.
                                String heightStr = !Utils.isEmpty(dataObj.optString("height")) ? dataObj.optString("height") + "," : "";
                                String details = heightStr + " " + dataObj.optString("subcaste") + ", " + dataObj.optString("city_name")
                                        + ", " + dataObj.optString("state_name") + ", " + dataObj.optString("country_name");
                                // optString returns "" for any missing key, so a row is added even
                                // when some fields are absent.
                                likeProfileModels.add(new LikeProfileModel(dataObj.optString("profile_id"),
                                        dataObj.optString("profile_picture_name"),
                                        dataObj.optString("first_name") + " " + dataObj.optString("last_name"),
                                        dataObj.optString("gender"), dataObj.optString("date_of_birth"), details,
                                        dataObj.optString("status")));
                            }
                            // This only shows the text; getLikes hides it again at the start of
                            // the next load.
                            showNoLikeIfEmpty();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar().setVisibility(View.GONE);
                showFailure();
            }
        });
    }

    void showNoLikeIfEmpty() {
        if (likeProfileModels.isEmpty()) {
            noLikeTextview().setText(noLikeText());
            noLikeTextview().setVisibility(View.VISIBLE);
        }
    }

    /** The request body of like_accept, like_decline and like_cancel. */
    static String likeBody(Object sentBy, Object receivedBy) {
        // Values go in exactly as given, so the caller fixes the direction. The received tab
        // passes the other member as sender; the sent tab passes the logged-in member as sender.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sent_by_profile_id", sentBy);
            jsonObject.put("received_by_profile_id", receivedBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Sends an answer to a like; on code 200 hands the row's index to onDone. The server's msg shows
     * either way.
     */
    void answer(Call<String> call, LikeProfileModel model, IntConsumer onDone) {
        ProgressDialog progressDialog = Utils.showProgressDialog(requireActivity(), "Please wait...");
        progressDialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // The fragment may have left its activity while the call ran, and the Toast below
                // needs a non-null activity. A non-2xx reply also ends here with no message.
                if (getActivity() == null || !response.isSuccessful()) {
                    return;
                }
                try {
                    JSONObject resObj = new JSONObject(response.body());
                    // The index is looked up when the reply arrives rather than when the button
                    // was tapped, because rows may have been removed or replaced meanwhile. If the
                    // model is no longer in the list, indexOf returns -1 and onDone is skipped.
                    int index = likeProfileModels.indexOf(model);
                    if (resObj.optInt("code") == 200 && index >= 0) {
                        onDone.accept(index);
                    }
                    Toast.makeText(getActivity(), "" + resObj.optString("msg"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                showFailure();
            }
        });
    }

    private void showFailure() {
        // Callbacks can arrive after the fragment has left its activity, and the failure message
        // needs a live one.
        if (getActivity() == null) {
            return;
        }
        Repository.showCallFailure(getActivity());
    }

    /** Fills the parts both row layouts share; a tap on the row opens the other member's profile. */
    void bindRow(View row, LikeProfileModel model, TextView name, TextView profileId, TextView details,
                 TextView status, ImageView photo) {
        name.setText(model.getName());
        // Display form of the id: "123" shows as "NSR123".
        profileId.setText("NSR" + model.getProfileId());
        details.setText(model.getDetails());
        status.setText(model.getLikeStatus());

        String imgUrl = user2.getImageUrl() + model.getProfileImage();
        // The placeholder and the error image are both the gender-based avatar, so a slow or
        // failing load still shows a picture.
        Picasso.get().load(imgUrl).placeholder(Repository.getAvatar(model.getGender())).error(Repository.getAvatar(model.getGender())).into(photo);

        row.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            // Passes the other member's id under the "profile_id" extra.
            intent.putExtra("profile_id", model.getProfileId());
            startActivity(intent);
        });
    }
}
