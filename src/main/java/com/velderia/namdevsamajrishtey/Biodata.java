/*
 * Loads the signed-in user's profile from the server and shows it field by field. On the first
 * successful load after the screen opens, it also renders the content into a one-page PDF and
 * offers it for sharing. onResume calls getProfileDetails, whose callback stores the profile in
 * joShare and passes it to updateProfile. updateProfile fills the views, starts the picture load
 * and, once the picture succeeds or fails, schedules takeScreenshot, which runs
 * loadBitmapFromView, createPdf and sharePdf in turn on the UI thread. joShare is shared state
 * read by every edit button, and shareScheduled limits the PDF step to one run per activity
 * instance.
 */
package com.velderia.namdevsamajrishtey;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.databinding.ActivityBiodataBinding;
import com.velderia.namdevsamajrishtey.databinding.ContentBiodataBinding;
import com.velderia.namdevsamajrishtey.profile.AboutMyself;
import com.velderia.namdevsamajrishtey.profile.ContactInformationActivity;
import com.velderia.namdevsamajrishtey.profile.EducationCareerActivity;
import com.velderia.namdevsamajrishtey.profile.FamilyDetailsActivity;
import com.velderia.namdevsamajrishtey.profile.PartnerPreference;
import com.velderia.namdevsamajrishtey.profile.PersonalInformationActivity;
import com.velderia.namdevsamajrishtey.profile.ReligiousInformationActivity;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the signed-in user's own biodata. Every resume reloads the profile and fills the views;
 * the first load of each opening also renders the scroll content into a one-page PDF and opens a
 * share chooser for it. The edit icons open editors seeded with the last loaded profile.
 */
public class Biodata extends AppCompatActivity {

    /**
     * Binding for the included scroll content; all per-field text views and edit icons are reached
     * through it, while the back, gallery and share buttons sit on the outer binding.
     */
    ContentBiodataBinding contentBinding;
    ActivityBiodataBinding binding;
    ApiInterface apiInterface;

    /**
     * Count of non-blank profile fields in the latest load; reset to zero at the start of each
     * updateProfile. Name, age and the four sibling counts are shown but never counted.
     */
    int totalFileds = 0;

    /**
     * Picture name from the last successful load; stays empty until a response with code 200
     * arrives.
     */
    String old_image_name = "";

    /**
     * Starts as an empty object, so an edit icon tapped before the first response sends "{}" to
     * its editor; each successful load replaces it with the whole data object.
     */
    JSONObject joShare = new JSONObject();

    /** Set once the PDF share is scheduled, so that reloads on resume don't share it again. */
    boolean shareScheduled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biodata);
        contentBinding = binding.contents;
        // One API proxy per activity, reused by every profile reload.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Each edit listener reads joShare when tapped, not when registered, so the editor always
        // gets the most recently loaded profile as a JSON string under the "ProfileData" extra.
        contentBinding.editPersonalInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, PersonalInformationActivity.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        contentBinding.editContactInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, ContactInformationActivity.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        contentBinding.editReligiousInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, ReligiousInformationActivity.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        contentBinding.editEducationInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, EducationCareerActivity.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        contentBinding.editAboutmyselfInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, AboutMyself.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        contentBinding.editFamilyInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, FamilyDetailsActivity.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        contentBinding.editPpInformationImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Biodata.this, PartnerPreference.class);
                intent.putExtra("ProfileData", "" + joShare.toString());
                startActivity(intent);
            }
        });

        // Unlike the section editors, the gallery editor is started without the profile extra.
        binding.galleryEdit.setOnClickListener(view -> {
            startActivity(new Intent(this,GalleryEdit.class));
        });
        binding.backBtn.setOnClickListener(v->{
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the screen after returning from any editor or the chooser.
        getProfileDetails("" + User.profileId());
    }

    /**
     * Posts {"profile_id": id} as a JSON string with the bearer token; the progress dialog is
     * dismissed in both callbacks. Only an HTTP success whose body has code 200 and a "data"
     * object reaches updateProfile. Any other outcome leaves the views as they were and leaves
     * shareScheduled false, so the PDF share is still pending for the next resume.
     */
    private void getProfileDetails(String profile_id) {
        ProgressDialog pd = Utils.showProgressDialog(this, "Loading profile...");
        pd.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // With a non-null key and a string value this put does not fail; the catch exists
            // because JSONException is a checked exception.
            jsonObject.put("profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ProfileDetails", "" + jsonObject.toString());
        // enqueue returns at once; the callbacks arrive later, so the views may show stale or
        // layout text until then.
        apiInterface.profileDetails("Bearer " + Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                Log.e("ProfileDetails", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optInt gives 0 when "code" is missing or not numeric, which is treated
                        // the same as any non-200 code.
                        if (jsonObject.optInt("code") == 200) {
                            // getJSONObject throws if "data" is absent or not an object, and the
                            // catch below then skips the update.
                            JSONObject profile = jsonObject.getJSONObject("data");
                            joShare = profile;
                            old_image_name = profile.optString("profile_picture_name");

                            // joShare and old_image_name are assigned before the views are filled,
                            // so the edit icons already see the new data while updateProfile runs.
                            updateProfile(profile);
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

    private void updateProfile(JSONObject profile) {
        totalFileds = 0;
        // The flag is read before it is set, so only the first call gets share = true; for
        // example, the first response shares, while a reload after returning from an editor gets
        // share = false.
        boolean share = !shareScheduled;
        shareScheduled = true;

        // Once the picture has loaded (or failed), render the biodata to a PDF after a short delay,
        // on the first load only
        Picasso.get()
                .load(Utils.IMAGE_BASE_URL + profile.optString("profile_picture_name"))
                .error(Repository.getAvatar(User.gender()))
                .placeholder(Repository.getAvatar(User.gender()))
                .into(contentBinding.defaultProfilePictureImageview, new com.squareup.picasso.Callback() {
                    // Hiding the loading indicator here and in onError means it disappears whether
                    // or not the picture URL resolves.
                    @Override
                    public void onSuccess() {
                        contentBinding.imageLoad.setVisibility(View.GONE);
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // first_name and last_name default to "" when missing, so the PDF
                                // name can be just " ". This string becomes the PDF file name.
                                runOnUiThread(() -> takeScreenshot(profile.optString("first_name") + " " + profile.optString("last_name")));
                            }
                        };
                        // Timer runs the task on its own thread after 500 ms. That gap lets the
                        // text set below lay out before the view is drawn. takeScreenshot, the PDF
                        // write and the chooser launch then run on the UI thread.
                        if (share) new Timer().schedule(timerTask, 500);

                    }

                    @Override
                    public void onError(Exception e) {
                        // Failure takes the same path as success, so a profile without a reachable
                        // picture still gets a PDF, drawn with the gender avatar set as the error
                        // image.
                        contentBinding.imageLoad.setVisibility(View.GONE);
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> takeScreenshot(profile.optString("first_name") + " " + profile.optString("last_name")));
                            }
                        };
                        if (share) new Timer().schedule(timerTask, 500);

                    }
                });

        // For example, first_name "A", last_name "B" and profile_id "7" produce "A B (NSR7)".
        contentBinding.nameTextview.setText(profile.optString("first_name") + " " + profile.optString("last_name") + " (NSR" + profile.optString("profile_id") + ")");
        int age = Repository.calculateAge(profile.optString("date_of_birth"));
        // The trailing comma is added only when a height exists. With age 24 and height "5.6" the
        // line reads "24yrs, 5.6, City State". Without height it reads "24yrs,  City State", with
        // two spaces.
        String height = Utils.isEmpty(profile.optString("height").trim()) ? "" : profile.optString("height") + ",";
        ((TextView) findViewById(R.id.short_details_textview)).setText(age + "yrs, " + height + " " + profile.optString("city_name") + " " + profile.optString("state_name"));

        contentBinding.tvName.setText(profile.optString("first_name") + " " + profile.optString("last_name"));
        // Each field below is set only when its trimmed value is non-blank; otherwise the view
        // keeps whatever text it already had, from the layout or from an earlier load.
        if (Utils.isNotEmpty(profile.optString("marital_status").trim())) {
            totalFileds++;
            contentBinding.tvMarital.setText(profile.optString("marital_status"));
        }
        if (Utils.isNotEmpty(profile.optString("gender").trim())) {
            totalFileds++;
            contentBinding.tvGender.setText(profile.optString("gender"));
        }
        if (Utils.isNotEmpty(profile.optString("complexion").trim())) {
            totalFileds++;
            contentBinding.tvComplexion.setText(profile.optString("complexion"));
        }
        // Age is set on every load and is not counted, unlike the optional fields.
        contentBinding.tvAge.setText(age + "yrs");
        if (Utils.isNotEmpty(profile.optString("height").trim())) {
            totalFileds++;
            contentBinding.tvHeight.setText(profile.optString("height"));
        }
        if (Utils.isNotEmpty(profile.optString("weight").trim())) {
            totalFileds++;
            contentBinding.tvWeight.setText(profile.optString("weight"));
        }
        if (Utils.isNotEmpty(profile.optString("dietary_habit").trim())) {
            totalFileds++;
            contentBinding.tvDiet.setText(profile.optString("dietary_habit"));
        }
        if (Utils.isNotEmpty(profile.optString("disability").trim())) {
            totalFileds++;
            contentBinding.tvDisabilty.setText(profile.optString("disability"));
        }
        if (Utils.isNotEmpty(profile.optString("blood_group").trim())) {
            totalFileds++;
            contentBinding.tvBlood.setText(profile.optString("blood_group"));
        }
        if (Utils.isNotEmpty(profile.optString("profile_created_by").trim())) {
            totalFileds++;
            contentBinding.tvProfile.setText(profile.optString("profile_created_by"));
        }

        if (Utils.isNotEmpty(profile.optString("country_name").trim())) {
            totalFileds++;
            contentBinding.tvCountry.setText(profile.optString("country_name"));
        }
        if (Utils.isNotEmpty(profile.optString("state_name").trim())) {
            totalFileds++;
            contentBinding.tvState.setText(profile.optString("state_name"));
        }
        if (Utils.isNotEmpty(profile.optString("city_name").trim())) {
            totalFileds++;
            contentBinding.tvCity.setText(profile.optString("city_name"));
        }
        if (Utils.isNotEmpty(profile.optString("town").trim())) {
            totalFileds++;
            contentBinding.tvTown.setText(profile.optString("town"));
        }
        if (Utils.isNotEmpty(profile.optString("gotra").trim())) {
            totalFileds++;
            contentBinding.tvGotra.setText(profile.optString("gotra"));
        }
        if (Utils.isNotEmpty(profile.optString("subcaste").trim())) {
            totalFileds++;
            contentBinding.tvSubcaste.setText(profile.optString("subcaste"));
        }
        if (Utils.isNotEmpty(profile.optString("mother_tongue").trim())) {
            totalFileds++;
            contentBinding.tvMotherLongue.setText(profile.optString("mother_tongue"));
        }

        // The stored date_of_birth is shown after formatting by Utils.parseDOB, while age above is
        // derived from the raw value.
        if (Utils.isNotEmpty(profile.optString("date_of_birth").trim())) {
            totalFileds++;
            String dob = Utils.parseDOB(profile.optString("date_of_birth"));
            contentBinding.tvDOB.setText(dob);
        }
        if (Utils.isNotEmpty(profile.optString("time_of_birth").trim())) {
            totalFileds++;
            contentBinding.tvTOB.setText(profile.optString("time_of_birth"));
        }
        if (Utils.isNotEmpty(profile.optString("place_of_birth").trim())) {
            totalFileds++;
            contentBinding.tvPOB.setText(profile.optString("place_of_birth"));
        }
        if (Utils.isNotEmpty(profile.optString("zodiac").trim())) {
            totalFileds++;
            contentBinding.tvZodiac.setText(profile.optString("zodiac"));
        }
        if (Utils.isNotEmpty(profile.optString("manglik_status").trim())) {
            totalFileds++;
            contentBinding.tvManglik.setText(profile.optString("manglik_status"));
        }
        if (Utils.isNotEmpty(profile.optString("nakshatra").trim())) {
            totalFileds++;
            contentBinding.tvNakshatra.setText(profile.optString("nakshatra"));
        }

        if (Utils.isNotEmpty(profile.optString("education").trim())) {
            totalFileds++;
            contentBinding.tvEducation.setText(profile.optString("education"));
        }
        if (Utils.isNotEmpty(profile.optString("educational_detail").trim())) {
            totalFileds++;
            contentBinding.tvEducationDetails.setText(profile.optString("educational_detail"));
        }
        if (Utils.isNotEmpty(profile.optString("occupation").trim())) {
            totalFileds++;
            contentBinding.tvOccupation.setText(profile.optString("occupation"));
        }
        if (Utils.isNotEmpty(profile.optString("profession").trim())) {
            totalFileds++;
            contentBinding.tvProfession.setText(profile.optString("profession"));
        }
        if (Utils.isNotEmpty(profile.optString("occupation_detail").trim())) {
            totalFileds++;
            contentBinding.tvOccupationDetails.setText(profile.optString("occupation_detail"));
        }
        if (Utils.isNotEmpty(profile.optString("annual_income").trim())) {
            totalFileds++;
            contentBinding.tvAnnual.setText(profile.optString("annual_income"));
        }
        if (Utils.isNotEmpty(profile.optString("about_myself").trim())) {
            totalFileds++;
            contentBinding.aboutMyselfTextview.setText(profile.optString("about_myself"));
        }
        if (Utils.isNotEmpty(profile.optString("fathers_name").trim())) {
            totalFileds++;
            contentBinding.tvFather.setText(profile.optString("fathers_name"));
        }
        if (Utils.isNotEmpty(profile.optString("fathers_occupation").trim())) {
            totalFileds++;
            contentBinding.tvFatherOccupation.setText(profile.optString("fathers_occupation"));
        }
        if (Utils.isNotEmpty(profile.optString("mothers_name").trim())) {
            totalFileds++;
            contentBinding.tvMother.setText(profile.optString("mothers_name"));
        }
        if (Utils.isNotEmpty(profile.optString("mothers_occupation").trim())) {
            totalFileds++;
            contentBinding.tvMotherOccupation.setText(profile.optString("mothers_occupation"));
        }
        // The four sibling counts are looked up by id instead of through the binding and, unlike
        // the fields around them, do not add to totalFileds.
        if (Utils.isNotEmpty(profile.optString("married_brothers").trim())) {
            ((TextView) findViewById(R.id.tvNOMBrothers)).setText(profile.optString("married_brothers"));
        }
        if (Utils.isNotEmpty(profile.optString("unmarried_brothers").trim())) {
            ((TextView) findViewById(R.id.tvNOUMBrothers)).setText(profile.optString("unmarried_brothers"));
        }
        if (Utils.isNotEmpty(profile.optString("married_sisters").trim())) {
            ((TextView) findViewById(R.id.tvNOMSisters)).setText(profile.optString("married_sisters"));
        }
        if (Utils.isNotEmpty(profile.optString("unmarried_sisters").trim())) {
            ((TextView) findViewById(R.id.tvNOUMSisters)).setText(profile.optString("unmarried_sisters"));
        }
        if (Utils.isNotEmpty(profile.optString("maternal_uncles_name").trim())) {
            totalFileds++;
            contentBinding.tvMaternalUncle.setText(profile.optString("maternal_uncles_name"));
        }
        if (Utils.isNotEmpty(profile.optString("maternal_uncles_gotra").trim())) {
            totalFileds++;
            contentBinding.tvMaternalUncleGotra.setText(profile.optString("maternal_uncles_gotra"));
        }
        if (Utils.isNotEmpty(profile.optString("has_house").trim())) {
            totalFileds++;
            contentBinding.tvHouse.setText(profile.optString("has_house"));
        }
        if (Utils.isNotEmpty(profile.optString("has_car").trim())) {
            totalFileds++;
            contentBinding.tvCar.setText(profile.optString("has_car"));
        }
        // The country code is prepended without its own blank check, so an empty code leaves a
        // leading space.
        if (Utils.isNotEmpty(profile.optString("mobile_number").trim())) {
            totalFileds++;
            contentBinding.tvMobile.setText(profile.optString("mobile_number_country_code") + " " + profile.optString("mobile_number"));
        }
        if (Utils.isNotEmpty(profile.optString("fathers_contact_number").trim())) {
            totalFileds++;
            contentBinding.tvFatherContact.setText(profile.optString("fathers_contact_number"));
        }
        if (Utils.isNotEmpty(profile.optString("whatsapp_number").trim())) {
            totalFileds++;
            contentBinding.tvWhatsappNumber.setText(profile.optString("whatsapp_number"));
        }
        if (Utils.isNotEmpty(profile.optString("email").trim())) {
            totalFileds++;
            contentBinding.tvEmail.setText(profile.optString("email"));
        }
        if (Utils.isNotEmpty(profile.optString("present_address").trim())) {
            totalFileds++;
            contentBinding.tvPresentAddress.setText(profile.optString("present_address"));
        }
        if (Utils.isNotEmpty(profile.optString("permanent_address").trim())) {
            totalFileds++;
            contentBinding.tvPermanentAddress.setText(profile.optString("permanent_address"));
        }
        if (Utils.isNotEmpty(profile.optString("partner_preference").trim())) {
            totalFileds++;
            contentBinding.partnerPreferenceTextview.setText(profile.optString("partner_preference"));
        }

        // The listener is replaced on every load so it captures the latest profile.
        // Integer.parseInt throws NumberFormatException if profile_id is empty or not an integer.
        binding.shareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Repository.share(Biodata.this, Constant.generateProfileShareableText(Integer.parseInt(profile.optString("profile_id")), profile.optString("first_name") + " " + profile.optString("last_name")), profile.optString("first_name") + " " + profile.optString("last_name"));
            }
        });
    }

    /**
     * The size comes from the scroll view's first child, not from the scroll view, so the bitmap
     * covers the full content height rather than only the visible part. A child of zero width or
     * height makes Bitmap.createBitmap throw.
     */
    private void takeScreenshot(String name) {
        Log.e("takeScreenshot", "" + name);
        createPdf(loadBitmapFromView(contentBinding.scroolview, contentBinding.scroolview.getChildAt(0).getWidth(), contentBinding.scroolview.getChildAt(0).getHeight()), name);
    }

    /**
     * Draws v onto a new bitmap of the given size, with v's own background painted first.
     */
    private Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = v.getBackground();
        // A new ARGB_8888 bitmap starts fully transparent, so without a background it is filled
        // white to keep the PDF from showing transparent areas.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        v.draw(canvas);

        return bitmap;
    }

    private void createPdf(Bitmap bitmap, String name) {
        try {

            PdfDocument document = new PdfDocument();

            // The page size equals the bitmap size, with one PDF point per bitmap pixel. For
            // example, a 1080 by 4000 bitmap gives a 1080 by 4000 point page numbered 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            // Fills the page with the default paint; the bitmap drawn below is the same size as
            // the page and covers it completely.
            canvas.drawPaint(paint);

            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

            // The file sits in the app-specific external Documents folder and is named after the
            // profile, so a later export with the same name reuses the path. createNewFile returns
            // false when the file exists, and FileOutputStream then truncates it.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name + ".pdf");
            file.createNewFile();

            // try-with-resources closes the stream before the document is closed and the file is
            // offered for sharing.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }

            document.close();
            // sharePdf rebuilds the path from the same name, so both methods must keep the same
            // folder and ".pdf" suffix.
            sharePdf(name);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sharePdf(String name) {
        File pdf = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name + ".pdf");
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        // The authority must match a FileProvider declared as the application id plus ".provider".
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths that
        // provider exposes.
        Uri pdfUri = FileProvider.getUriForFile(Biodata.this, BuildConfig.APPLICATION_ID + ".provider", pdf);


        intentShareFile.setType("application/pdf");
        // The content URI in EXTRA_STREAM gives the receiving app access to the PDF instead of a
        // raw file path.
        intentShareFile.putExtra(Intent.EXTRA_STREAM, pdfUri);

        intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Biodata");

        // When the chooser closes, onResume reloads the profile, but shareScheduled is already
        // true, so no second PDF is made.
        startActivity(Intent.createChooser(intentShareFile, "Share Biodata"));
    }
}
