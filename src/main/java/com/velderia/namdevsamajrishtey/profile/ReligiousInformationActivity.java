/*
 * Lets a user view and edit the religious and birth details of a profile. onCreate fills the
 * fields from a JSON string passed in the launching intent under "ProfileData". It then fetches
 * six lookup lists in the background, and the field click handlers pass those lists to
 * DialogHandler pickers. Picking an item writes its name into the field, and the time field uses a
 * 24-hour picker instead. The update button reads every field back, posts them with the bearer
 * token as one JSON body, and closes the screen when the server answers code 200. The lists start
 * empty, so a picker opened before the fetch returns gets an empty list.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.DialogHandler;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.SingleItem;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityReligiousInformationBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReligiousInformationActivity extends AppCompatActivity {

    ActivityReligiousInformationBinding binding;

    ApiInterface apiInterface;

    /**
     * These lookup lists are written only by getRegData and read by the picker dialogs; each is
     * cleared before it is refilled, so a second fetch replaces entries instead of appending
     * duplicates.
     */
    private List<SingleItem> subcastes_list = new ArrayList<>();
    private List<SingleItem> gotras_list = new ArrayList<>();
    private List<SingleItem> zodiacs_list = new ArrayList<>();
    private List<SingleItem> manglikStatus_list = new ArrayList<>();
    private List<SingleItem> motherTongues_list = new ArrayList<>();
    List<SingleItem> nakshatra_list = new ArrayList<>();

    /**
     * Holds the date of birth exactly as the server sent it; updateProfileData sends this value
     * back because the date field shows a converted display format and is never read back. It
     * stays "" when the profile has no date, and "" is then what gets sent.
     */
    String dob = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_religious_information);

        // Must be created before getRegData runs, since that method enqueues its call through this
        // interface.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Fills the fields from the intent data only; it attaches no listeners and makes no
        // network call.
        updateData();
        getRegData();

        binding.gotraEdittext.setOnClickListener(v -> {
            // Gotra, subcaste and nakshatra use the searchable dialog, while mother tongue, zodiac
            // and manglik use the plain one. The callback casts the picked object to SingleItem
            // and keeps only its name, so the name, not the id, is what updateProfileData later
            // sends.
            DialogHandler.createDialogWithSearch(ReligiousInformationActivity.this, gotras_list, "Gotra",
                    (object, position) -> binding.gotraEdittext.setText(((SingleItem) object).getName()));
        });

        binding.subcasteEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(ReligiousInformationActivity.this, subcastes_list, "Subcaste",
                    (object, position) -> binding.subcasteEdittext.setText(((SingleItem) object).getName()));
        });

        binding.motherTongueEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(ReligiousInformationActivity.this, motherTongues_list, "Mother Tongue",
                    (object, position) -> binding.motherTongueEdittext.setText(((SingleItem) object).getName()));
        });

        binding.zodiacEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(ReligiousInformationActivity.this, zodiacs_list, "Zodiac",
                    (object, position) -> binding.zodiacEdittext.setText(((SingleItem) object).getName()));
        });

        binding.manglikEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(ReligiousInformationActivity.this, manglikStatus_list, "Manglik",
                    (object, position) -> binding.manglikEdittext.setText(((SingleItem) object).getName()));
        });

        binding.nakshatraEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(ReligiousInformationActivity.this, nakshatra_list, "Nakshatra",
                    (object, position) -> binding.nakshatraEdittext.setText(((SingleItem) object).getName()));
        });

        binding.timeOfBirthEdittext.setOnClickListener(v -> {
            // The picker always opens at 10:00; it does not start from the time already shown in
            // the field.
            int hour = 10, min = 0;

            new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Hour and minute each pass through Repository.toTwoDigits and are
                            // joined with a colon; the final true argument to the dialog selects
                            // the 24-hour view, so hours run 0 to 23.
                            binding.timeOfBirthEdittext.setText(String.format(Locale.getDefault(), "%s:%s",
                                    Repository.toTwoDigits(hourOfDay), Repository.toTwoDigits(minute)));
                        }
                    }, hour, min, true).show();
        });

        binding.backBtn.setOnClickListener(v -> finish());
        binding.updateAccountButton.setOnClickListener(v -> updateProfileData());
    }


    private void updateData() {
        try {
            // Malformed JSON throws JSONException here, before any field is set, so the catch
            // leaves every field as the layout defines it.
            JSONObject profileData = new JSONObject(getIntent().getStringExtra("ProfileData"));

            Log.e("PersonlInfo", "Example Item: " + profileData.toString());

            // optString returns "" for a missing key, so each isNotEmpty check skips absent keys
            // and leaves that field untouched.
            if (Utils.isNotEmpty(profileData.optString("gotra")))
                binding.gotraEdittext.setText(profileData.optString("gotra"));
            if (Utils.isNotEmpty(profileData.optString("subcaste")))
                binding.subcasteEdittext.setText(profileData.optString("subcaste"));
            if (Utils.isNotEmpty(profileData.optString("mother_tongue")))
                binding.motherTongueEdittext.setText(profileData.optString("mother_tongue"));
            if (Utils.isNotEmpty(profileData.optString("date_of_birth"))) {
                dob = profileData.optString("date_of_birth");
                // Only the displayed text is converted to the app format; the raw value is kept in
                // dob for sending.
                String dobString = Repository.fromDbDateToAppDate(profileData.optString("date_of_birth"));
                binding.dateOfBirthEdittext.setText(dobString);
            }

            if (Utils.isNotEmpty(profileData.optString("time_of_birth")))
                binding.timeOfBirthEdittext.setText(profileData.optString("time_of_birth"));
            if (Utils.isNotEmpty(profileData.optString("place_of_birth")))
                binding.placeOfBirthEdittext.setText(profileData.optString("place_of_birth"));
            if (Utils.isNotEmpty(profileData.optString("zodiac")))
                binding.zodiacEdittext.setText(profileData.optString("zodiac"));
            if (Utils.isNotEmpty(profileData.optString("manglik_status")))
                binding.manglikEdittext.setText(profileData.optString("manglik_status"));
            if (Utils.isNotEmpty(profileData.optString("nakshatra")))
                binding.nakshatraEdittext.setText(profileData.optString("nakshatra"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void getRegData() {
        // The response body is read as a raw String and parsed by hand below.
        apiInterface.getAllData("Bearer " + Constant.token)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.e("REGDATA2", "" + response.body());
                        // A non-2xx response is dropped without any message to the user; only a
                        // transport failure reaches onFailure.
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // The lists are refilled only when the body's own "code" is 200;
                                // any other code leaves them as they were.
                                if (jsonObject.optInt("code") == 200) {

                                    gotras_list.clear();
                                    // The arrays are read in a fixed order: gotras, subcastes,
                                    // mother_tongues, zodiacs, manglik, nakshatras. getJSONArray
                                    // throws when a key is missing, which stops the rest. For
                                    // example, if "zodiacs" is absent, zodiacs_list has already
                                    // been cleared and ends empty, while the manglik and nakshatra
                                    // lists keep their earlier contents.
                                    JSONArray gotras = jsonObject.getJSONArray("gotras");
                                    for (int i = 0; i < gotras.length(); i++) {
                                        JSONObject gotraObject = gotras.getJSONObject(i);

                                        // The id is read with optString and then parsed, so both a
                                        // numeric 12 and a string "12" yield 12.
                                        SingleItem singleItem = new SingleItem(Integer.parseInt(gotraObject.optString("id")), gotraObject.optString("name"));
                                        gotras_list.add(singleItem);
                                    }

                                    subcastes_list.clear();
                                    JSONArray subcastes = jsonObject.getJSONArray("subcastes");
                                    for (int i = 0; i < subcastes.length(); i++) {
                                        JSONObject subcasteObject = subcastes.getJSONObject(i);

                                        SingleItem singleItem = new SingleItem(Integer.parseInt(subcasteObject.optString("id")), subcasteObject.optString("name"));
                                        subcastes_list.add(singleItem);
                                    }

                                    motherTongues_list.clear();
                                    JSONArray mother_tongues = jsonObject.getJSONArray("mother_tongues");
                                    for (int i = 0; i < mother_tongues.length(); i++) {
                                        JSONObject motherTongueObject = mother_tongues.getJSONObject(i);

                                        SingleItem singleItem = new SingleItem(Integer.parseInt(motherTongueObject.optString("id")), motherTongueObject.optString("name"));
                                        motherTongues_list.add(singleItem);
                                    }

                                    zodiacs_list.clear();
                                    JSONArray zodiacs = jsonObject.getJSONArray("zodiacs");
                                    for (int i = 0; i < zodiacs.length(); i++) {
                                        JSONObject zodiacObject = zodiacs.getJSONObject(i);

                                        SingleItem singleItem = new SingleItem(Integer.parseInt(zodiacObject.optString("id")), zodiacObject.optString("name"));
                                        zodiacs_list.add(singleItem);
                                    }

                                    manglikStatus_list.clear();
                                    JSONArray manglik = jsonObject.getJSONArray("manglik");
                                    for (int i = 0; i < manglik.length(); i++) {
                                        JSONObject manglikObject = manglik.getJSONObject(i);

                                        SingleItem singleItem = new SingleItem(Integer.parseInt(manglikObject.optString("id")), manglikObject.optString("name"));
                                        manglikStatus_list.add(singleItem);
                                    }
                                    nakshatra_list.clear();
                                    JSONArray nakshatras = jsonObject.getJSONArray("nakshatras");
                                    for (int i = 0; i < nakshatras.length(); i++) {
                                        JSONObject nakshatraObject = nakshatras.getJSONObject(i);

                                        SingleItem singleItem = new SingleItem(Integer.parseInt(nakshatraObject.optString("id")), nakshatraObject.optString("name"));
                                        nakshatra_list.add(singleItem);
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("JSONException", e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // The failure message is left to Repository.showCallFailure.
                        Repository.showCallFailure(ReligiousInformationActivity.this);
                    }
                });
    }

    private void updateProfileData() {
        // The dialog is dismissed in both callbacks, whatever the outcome.
        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Updating Profile...");
        progressDialog.show();

        JSONObject data = new JSONObject();

        try {
            // A JSONException from any put is only printed, and the request is still sent with
            // whichever keys were added before it.
            data.put("profile_id", User.profileId());

            // Each text field passes through Utils.returnNullIfEmpty; for picker fields the value
            // is the chosen name, not an id.
            data.put("mother_tongue", Utils.returnNullIfEmpty(binding.motherTongueEdittext.getText().toString()));
            // Sends the stored raw date, not the converted text shown in the date field.
            data.put("date_of_birth", dob);
            data.put("time_of_birth", Utils.returnNullIfEmpty(binding.timeOfBirthEdittext.getText().toString()));
            data.put("place_of_birth", Utils.returnNullIfEmpty(binding.placeOfBirthEdittext.getText().toString()));

            data.put("subcaste", Utils.returnNullIfEmpty(binding.subcasteEdittext.getText().toString()));
            data.put("gotra", Utils.returnNullIfEmpty(binding.gotraEdittext.getText().toString()));
            data.put("nakshatra", Utils.returnNullIfEmpty(binding.nakshatraEdittext.getText().toString()));
            data.put("zodiac", Utils.returnNullIfEmpty(binding.zodiacEdittext.getText().toString()));
            data.put("manglik_status", Utils.returnNullIfEmpty(binding.manglikEdittext.getText().toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.updateRIData("Bearer " + Constant.token, data.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            Log.e("PIResponse", response.body());

                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // Success shows a toast and closes the screen; no result is set
                                // for the caller.
                                if (jsonObject.optInt("code") == 200) {
                                    Toast.makeText(ReligiousInformationActivity.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    // Shows the server's "msg" and keeps the screen open so the
                                    // user can change fields and try again.
                                    Toast.makeText(ReligiousInformationActivity.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ReligiousInformationActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(ReligiousInformationActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        progressDialog.dismiss();
                        // Repository.isNetworkWorking chooses between a generic error and a
                        // no-connection message.
                        if (Repository.isNetworkWorking(ReligiousInformationActivity.this)) {
                            Toast.makeText(ReligiousInformationActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(ReligiousInformationActivity.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                    }
                });
    }

}
