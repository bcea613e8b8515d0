/*
 * Fetches the gallery of the member in the "profile_id" extra once, keeps only the file names, and
 * shows one photo at a time. showImage is the only place that moves the position, and it also
 * decides which of the previous and next buttons work. Both buttons stay disabled until the list
 * arrives, so no tap reaches showImage before there is something to show.
 */
package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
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
 * One photo of the member in the "profile_id" extra at full size, starting at the position in the
 * "index_id" extra (a String), with previous and next buttons.
 */
public class GalleryPictureView extends AppCompatActivity {
    ApiInterface apiInterface;
    User2 user2;
    /**
     * File names in server order; filled once and never cleared, since the gallery is loaded only
     * from onCreate.
     */
    List<String> imageNames = new ArrayList<>();
    /**
     * Before loading it holds the requested start position; afterwards it holds the position on
     * screen.
     */
    int index;
    ImageView fullImage;
    ProgressBar imageLoad;
    Button previousBtn, nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_picture_view);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(this);
        Constant.token = user2.getToken();
        fullImage = findViewById(R.id.full_image);
        imageLoad = findViewById(R.id.imageLoad);
        previousBtn = findViewById(R.id.previous_btn);
        nextBtn = findViewById(R.id.next_btn);
        try {
            // A missing extra also lands in the catch, because Integer.parseInt(null) throws
            // NumberFormatException, so the start falls back to 0.
            index = Integer.parseInt(getIntent().getStringExtra("index_id"));
        } catch (NumberFormatException e) {
            index = 0;
        }
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        previousBtn.setOnClickListener(v -> showImage(index - 1));
        nextBtn.setOnClickListener(v -> showImage(index + 1));
        previousBtn.setEnabled(false);
        nextBtn.setEnabled(false);
        getGalleryData();
    }

    private void getGalleryData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", getIntent().getStringExtra("profile_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ProgressDialog pd = Utils.showProgressDialog(this, "Loading gallery...");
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
                            for (int i = 0; i < jsonArray.length(); i++) {
                                imageNames.add(jsonArray.getJSONObject(i).optString("name"));
                            }
                            if (!imageNames.isEmpty()) {
                                // Clamps the requested start into range: with 5 photos, index 7
                                // shows position 4 and index -2 shows position 0.
                                showImage(Math.max(0, Math.min(index, imageNames.size() - 1)));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Covers an HTTP error, a non-200 code, bad JSON and an empty gallery alike:
                // nothing is shown, so the spinner is hidden.
                if (imageNames.isEmpty()) {
                    imageLoad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                imageLoad.setVisibility(View.GONE);
            }
        });
    }

    private void showImage(int position) {
        // Taps past either end are ignored here as well as by the disabled buttons.
        if (position < 0 || position >= imageNames.size()) {
            return;
        }
        index = position;
        // With 3 photos, position 0 enables only next, position 2 only previous, and position 1
        // both.
        previousBtn.setEnabled(index > 0);
        nextBtn.setEnabled(index < imageNames.size() - 1);
        imageLoad.setVisibility(View.VISIBLE);
        Picasso.get().load(user2.getImageUrl() + imageNames.get(index))
                .error(Repository.getAvatar(User.gender()))
                .into(fullImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        imageLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        imageLoad.setVisibility(View.GONE);
                    }
                });
    }
}
