/*
 * Shows the signed-in member's own matrimonial profile and lets them change the profile picture.
 * Each time the screen resumes, getProfileDetails fetches the profile, keeps the returned data
 * object in joShare and the picture name in old_image_name, and passes the data to updateProfile,
 * which fills the views and computes a completion percentage. Tapping the avatar runs pickImage,
 * then onActivityResult crops the chosen image to a square, and multipartImageUpload sends it with
 * the old picture name and the profile id, then reloads the profile on success. The edit icons
 * open per-section editors and hand each the latest profile JSON as a string extra.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.GalleryEdit;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.activities.MembershipPlans;
import com.velderia.namdevsamajrishtey.databinding.ActivityMyProfileBinding;
import com.velderia.namdevsamajrishtey.databinding.ContentProfileEditBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.wasabeef.blurry.Blurry;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfile extends AppCompatActivity {
    ActivityMyProfileBinding binding;
    ContentProfileEditBinding profileEditBinding;
    User2 user2;
    ApiInterface apiInterface;
    Bitmap mBitmap;
    /**
     * Count of non-blank profile fields found by the latest updateProfile call; it is reset there
     * before counting, so repeated reloads do not add up.
     */
    int filledFields = 0;
    private Uri profilePictureUri;
    /**
     * Request code for the system image picker, matched in onActivityResult to tell the picker's
     * result from the cropper's.
     */
    private int PICK_IMAGE_REQUEST_CODE = 1;
    /**
     * Cleared when an upload starts and set only when the server answers with code 200.
     */
    Boolean imageUploaded = false;
    String imageName = "";
    /**
     * Server-side name of the current profile picture, taken from the last profile load and sent
     * with the next upload.
     */
    String old_image_name ="";
    /**
     * Latest profile data object from the server. Until the first load completes it is an empty
     * object, so an edit screen opened that early receives "{}".
     */
    JSONObject joShare = new JSONObject();

    /**
     * Wires the layout, the API client and every click handler; no profile data is loaded here,
     * because onResume does that right after and again whenever the user returns from an editor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        profileEditBinding = binding.contents;
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        profileEditBinding.defaultProfilePictureImageview.setOnClickListener(v -> pickImage());
        user2 = new User2(this);
        // The token is copied into the shared Constant before any request, since every call in
        // this class builds its "Bearer" header from Constant.token.
        Constant.token = user2.getToken();
        profileEditBinding.editPersonalInformationImageview.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyProfile.this, PersonalInformationActivity.class);
                        // The JSON is serialised at click time, so the editor gets whatever the
                        // most recent load stored in joShare.
                        intent.putExtra("ProfileData",joShare.toString());
                        startActivity(intent);
                    }
                }
        );


        profileEditBinding.editContactInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfile.this,ContactInformationActivity.class);
                intent.putExtra("ProfileData",joShare.toString());
                startActivity(intent);
            }
        });


        profileEditBinding.editReligiousInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyProfile.this, ReligiousInformationActivity.class).putExtra("ProfileData",joShare.toString()));
            }
        });


        profileEditBinding.editEducationInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfile.this,EducationCareerActivity.class);
                intent.putExtra("ProfileData",joShare.toString());
                startActivity(intent);
            }
        });


        profileEditBinding.editAboutmyselfInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfile.this,AboutMyself.class);
                intent.putExtra("ProfileData",joShare.toString());
                startActivity(intent);
            }
        });


        profileEditBinding.editFamilyInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyProfile.this,FamilyDetailsActivity.class);
                intent.putExtra("ProfileData",joShare.toString());
                startActivity(intent);
            }
        });


        profileEditBinding.editPpInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyProfile.this,PartnerPreference.class);
                intent.putExtra("ProfileData",joShare.toString());
                startActivity(intent);
            }
        });



        // Unlike the section editors, the gallery and membership screens get no profile extra.
        binding.galleryEdit.setOnClickListener(v -> startActivity(new Intent(this,
                GalleryEdit.class)));
        profileEditBinding.upgradeMembershipTextview.setOnClickListener(v -> startActivity(new Intent(this,
                MembershipPlans.class)));
        binding.backBtn.setOnClickListener(v -> finish());


    }

    /**
     * Reloading on each resume is what makes changes saved in the section editors appear when the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getProfileDetails(String.valueOf(User.profileId()));
    }

    /**
     * Asks any app that can supply an image for one; the result comes back through
     * onActivityResult with PICK_IMAGE_REQUEST_CODE.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Limits choices to content that can be opened as a stream, which the cropper needs in
        // order to read the source Uri.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Handles two steps of one flow: the picker result starts the cropper, and the cropper result
     * starts the upload. The two request codes differ, so at most one branch runs per call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri is ignored, so nothing is cropped or
        // uploaded.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // The crop target is a fixed name in the app's own pictures folder, so each crop
                // writes over the previous one.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "temp.jpg");
                file.createNewFile();
                // A 1:1 ratio makes the cropped picture square; the cropper reports back to this
                // activity with its own request code.
                UCrop.of(data.getData(), Uri.fromFile(file))
                        .withAspectRatio(1, 1)
                        .start(MyProfile.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This branch reads the cropped file, decodes it to a bitmap and uploads it; a decode
        // failure is only logged and nothing is sent.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            profilePictureUri = UCrop.getOutput(data);
            try {
                mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), profilePictureUri);
                multipartImageUpload();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shrinks mBitmap, writes it as PNG to a private file and posts it as multipart form data. The
     * dialog is dismissed on every path: response, network failure or a file error before sending.
     */
    private void multipartImageUpload() {
        imageUploaded = false;
        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Uploading...");
        progressDialog.show();
        try {
            // The upload file is always "image.png" in internal storage, overwritten on each
            // upload.
            File filesDir = getApplicationContext().getFilesDir();
            File file = new File(filesDir, "image" + ".png");
            OutputStream os;
            try {
                os = new FileOutputStream(file);
                // Resizing happens before either compress call, so both the file write and the
                // byte array hold the image with its longer side at 300 pixels.
                mBitmap = getResizedBitmap(mBitmap,300);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            }
            // The resized bitmap is encoded again into memory and those bytes rewrite the same
            // file, so the file sent is the PNG of the resized image.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            // The part is named "file" and carries the file's name, "image.png", as its filename.
            RequestBody rb = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file);
            MultipartBody.Part partImage = MultipartBody.Part.createFormData("file", file.getName(), rb);
            // The previous picture name and the profile id travel as plain-text parts beside the
            // image.
            RequestBody oldPic = RequestBody.create(
                    MediaType.parse("text/plain"), old_image_name);
            RequestBody profileId = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(User.profileId()));


            apiInterface.updateImage("Bearer " + Constant.token,partImage,oldPic,profileId).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Progrss bar stoped here
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        Log.e("Upload", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // HTTP success is not enough: only a body code of 200 counts as
                            // uploaded. Any other code closes the dialog silently, and a body that
                            // is not JSON is only logged.
                            if (jsonObject.optInt("code") == 200) {
                                imageUploaded = true;
                                Toast.makeText(MyProfile.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                                // Reloading the profile fetches the new picture name, so
                                // old_image_name is correct for the next upload.
                                getProfileDetails(String.valueOf(User.profileId()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(MyProfile.this, "Failed to update profile.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "upload failed " + t, Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                    Log.e("ERROR", t.toString());
                    // Progrss bar stoped here
                    progressDialog.dismiss();
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }

    }

    /**
     * Scales an image so its longer side equals maxSize, keeping the aspect ratio; smaller images
     * are enlarged. For 1200x800, the ratio is 1.5, giving 300x200. For 600x900, the ratio is
     * about 0.667, giving height 300 and width (int) 200.0 = 200. A square image has ratio 1, not
     * above 1, so it takes the second branch and becomes 300x300.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float aspectRatio = (float) width / (float) height;
        if (aspectRatio > 1) {
            width = maxSize;
            // The cast truncates, so a non-integer height is rounded down; 1000x700 gives 300 /
            // (1000/700) = 210.
            height = (int) (maxSize / aspectRatio);
        } else {
            height = maxSize;
            width = (int) (maxSize * aspectRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Posts {"profile_id": id} as a JSON string with the bearer token. Only a body code of 200
     * updates state; any other outcome just closes the dialog and leaves the screen as it was.
     */
    private void getProfileDetails(String profileId) {
        ProgressDialog pd = Utils.showProgressDialog(this, "Loading profile...");
        pd.show();
        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", profileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ProfileDetails", object.toString());
        apiInterface.profileDetails("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                Log.e("ProfileDetails", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // getJSONObject throws when "data" is absent or not an object; the
                            // catch below then skips the whole update, including joShare.
                            JSONObject joData = jsonObject.getJSONObject("data");
                            // The upgrade link is only ever made visible here, when plan_status is
                            // the string "false"; any other value leaves its visibility unchanged.
                            if(jsonObject.optString("plan_status").equals("false")) {
                                profileEditBinding.upgradeMembershipTextview.setVisibility(View.VISIBLE);
                            }
                            // Stored before updateProfile runs, so the edit buttons share the same
                            // data the screen shows.
                            joShare = joData;
                            old_image_name = joData.optString("profile_picture_name");
                            updateProfile(joData);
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

    /**
     * Loads the avatar and a blurred backdrop, writes each non-blank field to its view while
     * counting it, rebinds the share buttons with this data, and animates the completion bar.
     */
    private void updateProfile(JSONObject joData) {
        filledFields = 0;
        // The picture URL is the base from user2 with the stored file name appended; if loading
        // fails, the gender-based avatar from Repository is shown as the error image.
        String imageUrl = user2.getImageUrl() + joData.optString("profile_picture_name");
        Picasso.get().load(imageUrl).error(Repository.getAvatar(User.gender()))
                .placeholder(
                        Repository.getAvatar(User.gender())).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                profileEditBinding.defaultProfilePictureImageview.setImageBitmap(bitmap);
                // The loaded picture is blurred with radius 10 after downsampling by 8, then
                // tinted with black at alpha 153 out of 255 to darken the header background.
                Blurry.with(getApplicationContext()).radius(10).sampling(8).color(Color.argb(153,0,0,0)).from(bitmap).into(profileEditBinding.myProfileBackgroundImageview);
                profileEditBinding.imageLoad.setVisibility(View.GONE);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the loading indicator is still hidden, and the backdrop falls back to
                // a fixed drawable.
                profileEditBinding.imageLoad.setVisibility(View.GONE);
                profileEditBinding.myProfileBackgroundImageview.setBackgroundResource(R.drawable.profile_default_back);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
        // The header shows full name plus the profile id in parentheses with an "NSR" prefix, e.g.
        // "Asha Patil (NSR1024)".
        profileEditBinding.nameTextview.setText(joData.optString("first_name") + " " + joData.optString("last_name") + " (NSR" + joData.optString("profile_id") + ")");
        // Age is computed and shown whether or not date_of_birth is present; only the date of
        // birth row depends on the blank check below.
        int age=Repository.calculateAge(joData.optString("date_of_birth"));
        String h = "";
        if(!Utils.isEmpty(joData.optString("height").trim())) {
            h = joData.optString("height");
        }
            profileEditBinding.tvName.setText(joData.optString("first_name") + " " + joData.optString("last_name"));
            // Each check trims the value first, so whitespace-only values count as empty. An empty
            // value neither counts nor calls setText, so the view keeps whatever it showed before.
            if (Utils.isNotEmpty(joData.optString("marital_status").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMarital.setText(joData.optString("marital_status"));
            }
            if (Utils.isNotEmpty(joData.optString("gender").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvGender.setText(joData.optString("gender"));
            }
            if (Utils.isNotEmpty(joData.optString("complexion").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvComplexion.setText(joData.optString("complexion"));
            }
            profileEditBinding.tvAge.setText(age + "yrs");
            if (Utils.isNotEmpty(joData.optString("height").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvHeight.setText(joData.optString("height"));
            }
            if (Utils.isNotEmpty(joData.optString("weight").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvWeight.setText(joData.optString("weight"));
            }
            if (Utils.isNotEmpty(joData.optString("dietary_habit").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvDiet.setText(joData.optString("dietary_habit"));
            }
            if (Utils.isNotEmpty(joData.optString("disability").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvDisabilty.setText(joData.optString("disability"));
            }
            if (Utils.isNotEmpty(joData.optString("blood_group").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvBlood.setText(joData.optString("blood_group"));
            }
            if (Utils.isNotEmpty(joData.optString("profile_created_by").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvProfile.setText(joData.optString("profile_created_by"));
            }
            if (Utils.isNotEmpty(joData.optString("country_name").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvCountry.setText(joData.optString("country_name"));
            }
            if (Utils.isNotEmpty(joData.optString("state_name").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvState.setText(joData.optString("state_name"));
            }
            if (Utils.isNotEmpty(joData.optString("city_name").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvCity.setText(joData.optString("city_name"));
            }
            if (Utils.isNotEmpty(joData.optString("town").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvTown.setText(joData.optString("town"));
            }
            if (Utils.isNotEmpty(joData.optString("gotra").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvGotra.setText(joData.optString("gotra"));
            }
            if (Utils.isNotEmpty(joData.optString("subcaste").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvSubcaste.setText(joData.optString("subcaste"));
            }
            if (Utils.isNotEmpty(joData.optString("mother_tongue").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMotherLongue.setText(joData.optString("mother_tongue"));
            }
            // Date of birth is shown through Utils.parseDOB rather than as the raw server string.
            if (Utils.isNotEmpty(joData.optString("date_of_birth").trim())) {
                filledFields = filledFields + 1;
                String dob=Utils.parseDOB(joData.optString("date_of_birth"));
                profileEditBinding.tvDOB.setText(dob);
            }
            if (Utils.isNotEmpty(joData.optString("time_of_birth").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvTOB.setText(joData.optString("time_of_birth"));
            }
            if (Utils.isNotEmpty(joData.optString("place_of_birth").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvPOB.setText(joData.optString("place_of_birth"));
            }
            if (Utils.isNotEmpty(joData.optString("zodiac").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvZodiac.setText(joData.optString("zodiac"));
            }
            if (Utils.isNotEmpty(joData.optString("manglik_status").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvManglik.setText(joData.optString("manglik_status"));
            }
            if (Utils.isNotEmpty(joData.optString("nakshatra").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvNakshatra.setText(joData.optString("nakshatra"));
            }
            if (Utils.isNotEmpty(joData.optString("education").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvEducation.setText(joData.optString("education"));
            }
            if (Utils.isNotEmpty(joData.optString("educational_detail").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvEducationDetails.setText(joData.optString("educational_detail"));
            }
            if (Utils.isNotEmpty(joData.optString("occupation").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvOccupation.setText(joData.optString("occupation"));
            }
            if (Utils.isNotEmpty(joData.optString("profession").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvProfession.setText(joData.optString("profession"));
            }
            if (Utils.isNotEmpty(joData.optString("occupation_detail").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvOccupationDetails.setText(joData.optString("occupation_detail"));
            }
            if (Utils.isNotEmpty(joData.optString("annual_income").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvAnnual.setText(joData.optString("annual_income"));
            }
            if (Utils.isNotEmpty(joData.optString("about_myself").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.aboutMyselfTextview.setText(joData.optString("about_myself"));
            }
            if (Utils.isNotEmpty(joData.optString("fathers_name").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvFather.setText(joData.optString("fathers_name"));
            }
            if (Utils.isNotEmpty(joData.optString("fathers_occupation").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvFatherOccupation.setText(joData.optString("fathers_occupation"));
            }
            if (Utils.isNotEmpty(joData.optString("mothers_name").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMother.setText(joData.optString("mothers_name"));
            }
            if (Utils.isNotEmpty(joData.optString("mothers_occupation").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMotherOccupation.setText(joData.optString("mothers_occupation"));
            }
            if (Utils.isNotEmpty(joData.optString("married_brothers").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvNOMBrothers.setText(joData.optString("married_brothers"));
            }
            if (Utils.isNotEmpty(joData.optString("unmarried_brothers").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvNOUMBrothers.setText(joData.optString("unmarried_brothers"));
            }
            if (Utils.isNotEmpty(joData.optString("married_sisters").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvNOMSisters.setText(joData.optString("married_sisters"));
            }
            if (Utils.isNotEmpty(joData.optString("unmarried_sisters").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvNOUMSisters.setText(joData.optString("unmarried_sisters"));
            }
            if (Utils.isNotEmpty(joData.optString("maternal_uncles_name").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMaternalUncle.setText(joData.optString("maternal_uncles_name"));
            }
            if (Utils.isNotEmpty(joData.optString("maternal_uncles_gotra").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMaternalUncleGotra.setText(joData.optString("maternal_uncles_gotra"));
            }
            if (Utils.isNotEmpty(joData.optString("has_house").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvHouse.setText(joData.optString("has_house"));
            }
            if (Utils.isNotEmpty(joData.optString("has_car").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvCar.setText(joData.optString("has_car"));
            }
            // Only mobile_number decides whether this row counts; the country code is prefixed
            // with a space, e.g. "+91 9876543210".
            if (Utils.isNotEmpty(joData.optString("mobile_number").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvMobile.setText(joData.optString("mobile_number_country_code") + " " + joData.optString("mobile_number"));
            }
            if (Utils.isNotEmpty(joData.optString("fathers_contact_number").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvFatherContact.setText(joData.optString("fathers_contact_number"));
            }
            if (Utils.isNotEmpty(joData.optString("whatsapp_number").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvWhatsappNumber.setText(joData.optString("whatsapp_number"));
            }
            if (Utils.isNotEmpty(joData.optString("email").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvEmail.setText(joData.optString("email"));
            }
            if (Utils.isNotEmpty(joData.optString("present_address").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvPresentAddress.setText(joData.optString("present_address"));
            }
            if (Utils.isNotEmpty(joData.optString("permanent_address").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.tvPermanentAddress.setText(joData.optString("permanent_address"));
            }
            if (Utils.isNotEmpty(joData.optString("partner_preference").trim())) {
                filledFields = filledFields + 1;
                profileEditBinding.partnerPreferenceTextview.setText(joData.optString("partner_preference"));
            }


        // share whatsapp
        profileEditBinding.whatsappShareImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws NumberFormatException, uncaught here, if profile_id is
                // empty or not numeric. The listeners are reassigned on each load, so they use the
                // newest joData.
                Repository.shareUsingWhatsapp(binding.root,Constant.generateProfileShareableText(Integer.parseInt(joData.optString("profile_id")),joData.optString("first_name")+" "+joData.optString("last_name")));
            }
        });
        //share gmail
        profileEditBinding.gmailShareImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Repository.shareUsingGmail(MyProfile.this,Constant.generateProfileShareableText(Integer.parseInt(joData.optString("profile_id")),joData.optString("first_name")+ " " + joData.optString("last_name")),joData.optString("first_name")+" " + joData.optString("last_name"));
            }
        });

        // share Others
        binding.shareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Repository.share(MyProfile.this,Constant.generateProfileShareableText(Integer.parseInt(joData.optString("profile_id")),joData.optString("first_name")+ " " + joData.optString("last_name")),joData.optString("first_name")+" " + joData.optString("last_name"));
            }
        });


        // filledFields counts the non-blank fields checked above, 48 in all, so 48 is the divisor
        // and a full profile gives 4800 / 48 = 100. Adding or removing a field check means
        // changing totalFields too, or the bar can pass 100 or never reach it.
        int totalFields = 48;
        // Integer division truncates: 30 filled fields give 3000 / 48 = 62, not 62.5.
        int percentFilled = filledFields * 100 / totalFields;
        // With a single value, the animator runs from the bar's current progress to percentFilled
        // over two seconds, so a reload animates from the old percentage.
        ObjectAnimator animator = ObjectAnimator.ofInt(profileEditBinding.progressBarProfile, "progress", percentFilled);
        animator.setDuration(2000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // The label shows the final percentage at once, while the bar animates towards it.
        profileEditBinding.profileCompletionTextview.setText(percentFilled + "%");
    }
}
