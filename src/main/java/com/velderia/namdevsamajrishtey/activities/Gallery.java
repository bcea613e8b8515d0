/*
 * Shows the photos of the profile whose id comes in the profile_id extra as a three-column grid,
 * and opens a full-view screen for a tapped photo. onCreate wires an adapter to the empty
 * galleryModel list and then calls getGalleryData, which clears the list, asks the server for
 * photos, refills it and refreshes the grid. Each photo is flagged "1" when its name matches the
 * profile picture name in the reply, and "0" otherwise. The adapter binds and counts from the
 * activity's galleryModel field, which is the same list its own galleryModels field holds.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.GalleryModel;
import com.velderia.namdevsamajrishtey.GalleryPictureView;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityGalleryBinding;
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

public  class Gallery extends AppCompatActivity {
    ActivityGalleryBinding binding;
    private GalleryEditAdapter galleryEditAdapter;
    /**
     * Shared with the adapter, and cleared and refilled by each getGalleryData call.
     */
    private List<GalleryModel> galleryModel;

    ApiInterface apiInterface;
    User2 user2;
    /**
     * Kept as a field so onDestroy can close it.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        galleryModel = new ArrayList<>();
        galleryEditAdapter = new GalleryEditAdapter(galleryModel);
        binding.recyclerviewGalleryedit.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerviewGalleryedit.setAdapter(galleryEditAdapter);

        binding.backBtn.setOnClickListener(view -> {
            finish();
        });
        // user2 supplies the image base URL used when rows are bound, so it is created before the
        // request that fills the grid.
        user2 = new User2(this);
        getGalleryData();
    }

    /**
     * Requests the gallery using Constant.token and the profile_id extra. A non-200 code, an HTTP
     * error or a JSON error closes the dialog and leaves the grid as it was. A transport failure
     * only closes the dialog and shows no message.
     */
    private void getGalleryData() {
        // Clearing first stops a repeated call from adding duplicate photos.
        galleryModel.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", getIntent().getStringExtra("profile_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        pd = Utils.showProgressDialog(this, "Loading gallery...");
        pd.show();

        apiInterface.getGalleryData("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if (response.isSuccessful()) {

                    try {
                        JSONObject responseObject = new JSONObject(response.body());

                        if (responseObject.optInt("code") == 200) {

                            JSONArray jsonArray = responseObject.getJSONArray("data");
                            // Without a "profile_image" object no photo is the profile picture.
                            JSONObject profilePictureObj = responseObject.optJSONObject("profile_image");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject photoObject = jsonArray.getJSONObject(i);
                                // Flags "1" only for the photo whose name equals
                                // profile_picture_name, e.g. a photo named a.jpg when
                                // profile_image carries a.jpg. All others get "0".
                                if (profilePictureObj != null && profilePictureObj.optString("profile_picture_name").equals(photoObject.optString("name"))) {
                                    galleryModel.add(new GalleryModel(photoObject.optString("id"),
                                            photoObject.optString("profile_id"),
                                            photoObject.optString("name"), "1"));
                                } else {
                                    galleryModel.add(new GalleryModel(photoObject.optString("id"),
                                            photoObject.optString("profile_id"),
                                            photoObject.optString("name"), "0"));
                                }
                            }
                            // One full refresh after the loop, because the whole list was rebuilt.
                            galleryEditAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A request still running when the screen closes must not leave its dialog behind.
        pd.dismiss();
        super.onDestroy();
    }

    class GalleryEditAdapter extends RecyclerView.Adapter<GalleryEditAdapter.MyviewHolder> {
        List<GalleryModel> galleryModels;

        public GalleryEditAdapter(List<GalleryModel> galleryModels) {
            this.galleryModels = galleryModels;
        }

        @NonNull
        @Override
        public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View gall_view = LayoutInflater.from(Gallery.this).inflate(R.layout.gallery_layout, parent, false);
            return new MyviewHolder(gall_view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
            // Reads the activity's list, the same object the adapter was given.
            GalleryModel photo = galleryModel.get(position);

            String imageUrl = user2.getImageUrl();
            // The placeholder and error images use the avatar for User.gender(). Success and
            // failure both hide the row's progress bar.
            Picasso.get().load(imageUrl + photo.getName())
                    .placeholder(Repository.getAvatar(User.gender()))
                    .error(Repository.getAvatar(User.gender()))
                    .into(holder.imageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            holder.imageLoad.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.imageLoad.setVisibility(View.GONE);
                        }
                    });

            // Opens GalleryPictureView with the same profile_id and the tapped grid position as a
            // string, e.g. the fourth photo sends index_id "3".
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Gallery.this, GalleryPictureView.class);
                    intent.putExtra("profile_id", getIntent().getStringExtra("profile_id"));
                    intent.putExtra("index_id", String.valueOf(position));
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return galleryModel.size();
        }

        class MyviewHolder extends RecyclerView.ViewHolder {
            ImageView imageView, menu;
            ProgressBar imageLoad;

            public MyviewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                menu = itemView.findViewById(R.id.menu);
                imageLoad = itemView.findViewById(R.id.imageLoad);
            }
        }

    }

}
