/*
 * Loads the member's photos into a three-column grid and lets the member add, promote or remove
 * them. Every change goes to the server, and on code 200 the grid is fetched again rather than
 * patched locally. Adding runs as a chain: pickImage opens a picker, onActivityResult hands the
 * chosen image to UCrop for a square crop, the crop result is read back as a bitmap, and
 * multipartImageUpload shrinks and posts it. The shared static Constant.token is refreshed from
 * User2 in onCreate and sent as a Bearer header on every call.
 */
package com.velderia.namdevsamajrishtey;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.databinding.ActivityGalleryEditBinding;
import com.velderia.namdevsamajrishtey.profile.MyProfile;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in member's own photos: add one (pick, square crop, upload), set one as the profile
 * picture or remove one. The current profile picture (flag "1") has no menu.
 */
public class GalleryEdit extends AppCompatActivity {
    ActivityGalleryEditBinding binding;
    ApiInterface apiInterface;
    User2 user2;
    /**
     * Rows of the grid in server order; the adapter reads this list directly, and each successful
     * load replaces its contents.
     */
    List<GalleryModel> galleryModels = new ArrayList<>();
    GalleryEditAdapter adapter;
    /**
     * Holds the cropped image between onActivityResult and multipartImageUpload, which replaces it
     * with the resized copy before encoding.
     */
    Bitmap mBitmap;
    /**
     * Request code for the picker; the crop step answers with UCrop.REQUEST_CROP instead, and
     * onActivityResult tells the two steps apart by these codes.
     */
    private int PICK_IMAGE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_edit);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(this);
        // Every request here sends the static Constant.token, so it is refreshed from the stored
        // session before the first load is started.
        Constant.token = user2.getToken();
        adapter = new GalleryEditAdapter();
        binding.recyclerviewGalleryedit.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerviewGalleryedit.setAdapter(adapter);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.addPhotoBtn.setOnClickListener(v -> pickImage());
        getGalleryData();
    }

    private void getGalleryData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialog pd = Utils.showProgressDialog(this, "Loading gallery...");
        pd.show();
        apiInterface.getGalleryData("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject result = new JSONObject(response.body());
                        if (result.optInt("code") == 200) {
                            JSONArray jsonArray = result.getJSONArray("data");
                            // The profile picture is matched by file name: a photo whose name
                            // equals profile_image.profile_picture_name gets flag "1", which hides
                            // its menu. Without profile_image, current is empty, so only an entry
                            // with no name would match.
                            JSONObject picture = result.optJSONObject("profile_image");
                            String current = picture == null ? "" : picture.optString("profile_picture_name");
                            // Cleared only after a parsed code 200, so a failed or non-200 reload
                            // leaves the previous grid on screen.
                            galleryModels.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject photo = jsonArray.getJSONObject(i);
                                String name = photo.optString("name");
                                galleryModels.add(new GalleryModel(photo.optString("id"),
                                        photo.optString("profile_id"), name, current.equals(name) ? "1" : "0"));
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
                pd.dismiss();
                Repository.showCallFailure(GalleryEdit.this);
            }
        });
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            // Cancelling the picker or getting back no URI stops here with a warning; nothing is
            // cropped or uploaded.
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                Toast.makeText(this, Constant.WARNING_IMAGE_NOT_SELECTED, Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The crop output goes to temp.jpg in the app's external pictures folder, the same
                // name on every pick; createNewFile leaves an existing file in place.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                file.createNewFile();
                UCrop.of(data.getData(), Uri.fromFile(file))
                        .withAspectRatio(1, 1)
                        .start(GalleryEdit.this);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, Constant.GRANT_STORAGE_PERMISSION, Toast.LENGTH_LONG).show();
            }
        }
        // A separate check rather than an else, so one method handles both steps; a crop that ends
        // with any result other than RESULT_OK is dropped without a message.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            try {
                // Reads the cropped file back through the URI UCrop returns; any failure here
                // shows the not-selected warning instead of uploading.
                mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), UCrop.getOutput(data));
                multipartImageUpload();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, Constant.WARNING_IMAGE_NOT_SELECTED, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void multipartImageUpload() {
        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Uploading...");
        progressDialog.show();
        try {
            // The same internal file, image.png, is written over on every upload.
            File file = new File(getApplicationContext().getFilesDir(), "image" + ".png");
            // The crop is shrunk through MyProfile.getResizedBitmap with 300 before it is encoded.
            mBitmap = MyProfile.getResizedBitmap(mBitmap, 300);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 changes nothing. The
                // try-with-resources closes the stream before the file is attached below, so the
                // request reads a complete file.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            RequestBody rb = RequestBody.create(MediaType.parse("image/*"), file);
            // The image travels as the multipart part named "file" with the name image.png, beside
            // the profile id as a plain-text part.
            MultipartBody.Part partImage = MultipartBody.Part.createFormData("file", file.getName(), rb);
            RequestBody profileId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(User.profileId()));
            apiInterface.addProfilePicture("Bearer " + Constant.token, partImage, profileId).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressDialog.dismiss();
                    handleResult(response, Constant.PHOTO_UPLOADED);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Repository.showCallFailure(GalleryEdit.this);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure only closes the dialog: no request is sent and no message is shown.
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the same body, profile_id plus image_id, to one of two endpoints: remove picks
     * removeProfilePicture, otherwise setProfilePicture. The result toast and the grid reload come
     * from handleResult.
     */
    private void changeImage(GalleryModel model, boolean remove) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("image_id", model.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialog pd = Utils.showProgressDialog(this, "Please wait...");
        pd.show();
        Call<String> call = remove
                ? apiInterface.removeProfilePicture("Bearer " + Constant.token, jsonObject.toString())
                : apiInterface.setProfilePicture("Bearer " + Constant.token, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                handleResult(response, remove ? Constant.PHOTO_REMOVED : Constant.PROFILE_PICTURE_UPDATE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                Repository.showCallFailure(GalleryEdit.this);
            }
        });
    }

    /**
     * On code 200 shows the given text and reloads the grid, otherwise shows the server's msg.
     */
    private void handleResult(Response<String> response, String successText) {
        // An HTTP error status gets the generic message; the JSON code is read only from a
        // successful HTTP response.
        if (!response.isSuccessful()) {
            Toast.makeText(this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            if (jsonObject.optInt("code") == 200) {
                Toast.makeText(this, successText, Toast.LENGTH_LONG).show();
                // Reloads from the server so the flags match its state; for example, a newly
                // chosen profile picture loses its menu after this reload.
                getGalleryData();
            } else {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds rows straight from the activity's galleryModels, so the list must be changed first and
     * this adapter notified afterwards.
     */
    class GalleryEditAdapter extends RecyclerView.Adapter<GalleryEditAdapter.MyviewHolder> {

        @NonNull
        @Override
        public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(GalleryEdit.this).inflate(R.layout.gallery_layout, parent, false);
            return new MyviewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
            GalleryModel model = galleryModels.get(position);
            // Holders are reused, so the spinner is shown again on every bind and hidden by
            // whichever Picasso callback fires.
            holder.imageLoad.setVisibility(View.VISIBLE);
            // The URL is the stored image base URL followed by the photo's file name; the gender
            // avatar stands in while loading and on error.
            Picasso.get().load(user2.getImageUrl() + model.getName())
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
            // Visibility is set both ways because a reused holder may have hidden the menu for an
            // earlier row.
            holder.menu.setVisibility("1".equals(model.getFlag()) ? View.GONE : View.VISIBLE);
            holder.menu.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(GalleryEdit.this, holder.menu);
                // Item id 1 sets the profile picture and id 2 removes the photo; the listener
                // below turns id 2 into remove = true.
                popupMenu.getMenu().add(0, 1, 0, "Set as profile picture");
                popupMenu.getMenu().add(0, 2, 1, "Remove");
                popupMenu.setOnMenuItemClickListener(item -> {
                    // Acts on the model captured when this row was bound.
                    changeImage(model, item.getItemId() == 2);
                    return true;
                });
                popupMenu.show();
            });
        }

        @Override
        public int getItemCount() {
            return galleryModels.size();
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
