package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.FragmentLikeSentBinding;
import com.velderia.namdevsamajrishtey.databinding.LikeSendLayoutBinding;
import com.velderia.namdevsamajrishtey.models.LikeProfileModel;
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
 * The likes the logged-in member sent. A pending one can be cancelled.
 */
public class LikeSentFragment extends Fragment {

    FragmentLikeSentBinding binding;
    ApiInterface apiInterface;
    User2 user2;
    List<LikeProfileModel> likeProfileModels = new ArrayList<>();
    LikeSendAdapter adapter;

    public LikeSentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like_sent, container, false);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(requireContext());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LikeSendAdapter(likeProfileModels);
        binding.recyclerview.setAdapter(adapter);
        getLikes();
        return binding.getRoot();
    }

    private void getLikes() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.noSentLikeTextview.setVisibility(View.GONE);
        likeProfileModels.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> call = apiInterface.likeProfiles("Bearer " + Constant.token, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.e("likeProfiles", "" + response.body());
                    try {
                        JSONObject resObj = new JSONObject(response.body());
                        if (resObj.optInt("code") == 200) {
                            JSONArray jsonArray = resObj.getJSONArray("sent");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dataObj = jsonArray.getJSONObject(i);
                                String heightStr = !Utils.isEmpty(dataObj.optString("height")) ? dataObj.optString("height") + "," : "";
                                String details = heightStr + " " + dataObj.optString("subcaste") + ", " + dataObj.optString("city_name")
                                        + ", " + dataObj.optString("state_name") + ", " + dataObj.optString("country_name");
                                likeProfileModels.add(new LikeProfileModel(dataObj.optString("profile_id"),
                                        dataObj.optString("profile_picture_name"),
                                        dataObj.optString("first_name") + " " + dataObj.optString("last_name"),
                                        dataObj.optString("gender"), dataObj.optString("date_of_birth"), details,
                                        dataObj.optString("status")));
                            }
                            if (likeProfileModels.isEmpty()) {
                                binding.noSentLikeTextview.setText(Constant.NO_SENT_LIKE);
                                binding.noSentLikeTextview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                if (Repository.isNetworkWorking(getActivity())) {
                    Toast.makeText(getActivity(), Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), Constant.INTERNET_NOT_WORKING, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Takes back a pending like; the row goes away once the server has removed it.
     */
    private void cancelLike(LikeProfileModel model) {
        ProgressDialog progressDialog = Utils.showProgressDialog(requireActivity(), "Please wait...");
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sent_by_profile_id", User.profileId());
            jsonObject.put("received_by_profile_id", model.getProfileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> call = apiInterface.likeCancel("Bearer " + Constant.token, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (getActivity() == null || !response.isSuccessful()) {
                    return;
                }
                try {
                    JSONObject resObj = new JSONObject(response.body());
                    int index = likeProfileModels.indexOf(model);
                    if (resObj.optInt("code") == 200 && index >= 0) {
                        likeProfileModels.remove(index);
                        adapter.notifyItemRemoved(index);
                        if (likeProfileModels.isEmpty()) {
                            binding.noSentLikeTextview.setText(Constant.NO_SENT_LIKE);
                            binding.noSentLikeTextview.setVisibility(View.VISIBLE);
                        }
                    }
                    Toast.makeText(getActivity(), "" + resObj.optString("msg"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                if (Repository.isNetworkWorking(getActivity())) {
                    Toast.makeText(getActivity(), Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), Constant.INTERNET_NOT_WORKING, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    class LikeSendAdapter extends RecyclerView.Adapter<LikeSendAdapter.MyViewHolder> {
        List<LikeProfileModel> likeModels;

        public LikeSendAdapter(List<LikeProfileModel> likeModels) {
            this.likeModels = likeModels;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LikeSendLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.like_send_layout, parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LikeProfileModel likeProfileModel = likeModels.get(position);
            holder.binding.nameTextview.setText(likeProfileModel.getName());
            holder.binding.profileIdTextview.setText("NSR" + likeProfileModel.getProfileId());
            holder.binding.descriptionTextview.setText(likeProfileModel.getDetails());
            holder.binding.statusTextview.setText(likeProfileModel.getLikeStatus());

            String imgUrl = user2.getImageUrl() + likeProfileModel.getProfileImage();
            Picasso.get().load(imgUrl).placeholder(Repository.getAvatar(likeProfileModel.getGender())).error(Repository.getAvatar(likeProfileModel.getGender())).into(holder.binding.profileImageview);

            // Only a pending like can still be taken back.
            holder.binding.cancelBtn.setVisibility(LikeProfileModel.PENDING.equals(likeProfileModel.getLikeStatus()) ? View.VISIBLE : View.GONE);
            holder.binding.cancelBtn.setOnClickListener(v -> cancelLike(likeProfileModel));

            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("profile_id", likeProfileModel.getProfileId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return likeModels.size();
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
