/*
 * Runs the sign-up screen. It collects a new member's profile fields, uploads a cropped profile
 * photo, and posts the account to the server through Retrofit calls that carry a bearer token. On
 * each resume it loads the relation, gotra and country lists; picking a country loads its states,
 * and picking a state loads its cities, into lists that the selection dialogs read. Every edit,
 * toggle and finished upload reruns one validation, which colors the create button and sets the
 * flag its click handler checks. A successful registration stores the returned token and profile,
 * then moves on to RegistrationPersonal with the new profile id.
 */
package com.velderia.namdevsamajrishtey.registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.DialogHandler;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.SingleItem;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.User2;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationBinding;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
 * onCreate only wires listeners and the agreement text; the data the form needs arrives later
 * through onResume and the country and state dialogs, so the lists may still be empty when the
 * user first taps a field.
 */
public class Registration extends AppCompatActivity {

    /**
     * Built once in onCreate; every request sends "Bearer " followed by the current
     * Constant.token, which a successful registration replaces.
     */
    ApiInterface apiInterface;

    /**
     * Data binding for activity_registration; it must be assigned before any listener setup
     * touches a view.
     */
    ActivityRegistrationBinding contents;

    CountryCodePicker ccp;


    /**
     * Written only by handleCreateAccountButtonState. The create button is clickable in either
     * state, and this flag decides whether a click registers or shows the first validation error.
     */
    private boolean isCreateAccountButtonEnable = false;
    /**
     * Request code for the system picker; the crop step returns under UCrop.REQUEST_CROP instead,
     * which is how onActivityResult tells the two stages apart.
     */
    private int PICK_IMAGE_REQUEST_CODE = 1;
    /**
     * Location of the uCrop output, shown in the picture view and decoded for upload.
     */
    private Uri profilePictureUri;

    /**
     * Decoded crop result; multipartImageUpload replaces it with a copy resized to at most 300
     * pixels on its longer side before encoding.
     */
    Bitmap mBitmap;

    /**
     * Sources for the selection dialogs. getRegData refills the first three, while getStates and
     * getCities refill the last two, each clearing its list before adding so repeated loads do not
     * duplicate entries.
     */
    List<SingleItem> relation_list = new ArrayList<>();
    List<SingleItem> gotra_list = new ArrayList<>();
    List<SingleItem> country_list = new ArrayList<>();
    List<SingleItem> state_list = new ArrayList<>();
    List<SingleItem> city_list = new ArrayList<>();

    /**
     * Receives the token returned by a successful registration through setToken, alongside
     * Constant.token.
     */
    User2 user2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contents = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        user2 = new User2(this);


        // Starts the dialing-code picker on India; the listener below does nothing, so a change
        // only matters when userReg reads the selected code.
        contents.ccp.setDefaultCountryUsingNameCode("IN");

        contents.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {

            }
        });

        // Starts the pick, crop, upload chain that onActivityResult and multipartImageUpload
        // continue.
        contents.defaultPictureImageview.setOnClickListener(view -> pickImage());

        // A single watcher serves every text field, and only afterTextChanged acts. Any edit
        // therefore reruns validation, including the setText calls made by the dialogs and the
        // date picker.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handleCreateAccountButtonState();
            }
        };

        // Gender radios and the agreement checkbox rerun the same validation when toggled.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> handleCreateAccountButtonState();

        contents.profileCreatedByEdittext.addTextChangedListener(textWatcher);
        contents.firstNameEdittext.addTextChangedListener(textWatcher);
        contents.lastNameEdittext.addTextChangedListener(textWatcher);
        contents.emailEdittext.addTextChangedListener(textWatcher);
        contents.mobileNumberEdittext.addTextChangedListener(textWatcher);
        contents.dateofbirthEdittext.addTextChangedListener(textWatcher);
        contents.gotraEdittext.addTextChangedListener(textWatcher);
        contents.countryEdittext.addTextChangedListener(textWatcher);
        contents.stateEdittext.addTextChangedListener(textWatcher);
        contents.cityEdittext.addTextChangedListener(textWatcher);
        contents.passwordEdittext.addTextChangedListener(textWatcher);

        contents.maleRadiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
        contents.femaleRadiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
        contents.agreementCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);

        contents.profileCreatedByEdittext.setOnClickListener(v -> {

            // Relations are shown without search; if getRegData has not answered yet, the dialog
            // is given the list as it is then, which may be empty.
            DialogHandler.createDialog(this, relation_list, "Profile Created By", (item, position) -> contents.profileCreatedByEdittext.setText(((SingleItem) item).getName()));

        });

        contents.gotraEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, gotra_list, "Select Gotra", (item, position) -> contents.gotraEdittext.setText(((SingleItem) item).getName()));
        });

        contents.countryEdittext.setOnClickListener(v -> {

            // Choosing a country starts the state request, then blanks the state and city text and
            // empties both lists so nothing from the previous country stays selectable. Blanking
            // the text fires the watcher, which turns the button gray.
            DialogHandler.createDialogWithSearch(this, country_list, "Select Country", (item, position) -> {
                SingleItem country = (SingleItem) item;
                getStates(String.valueOf(country.getId()));
                contents.countryEdittext.setText(country.getName());
                contents.stateEdittext.setText("");
                contents.cityEdittext.setText("");
                state_list.clear();
                city_list.clear();

            });
        });

        contents.stateEdittext.setOnClickListener(v -> {

            // States depend on a chosen country, so the dialog is refused while the country text
            // is blank after trimming.
            if (Utils.isEmpty(contents.countryEdittext.getText().toString().trim()))
                Toast.makeText(Registration.this, "Select Country First", Toast.LENGTH_LONG).show();
            else {
                DialogHandler.createDialogWithSearch(this, state_list, "Select State", (item, position) -> {

                    SingleItem state = (SingleItem) item;
                    // Same cascade one level down: fetch this state's cities and discard any city
                    // chosen before.
                    getCities(String.valueOf(state.getId()));
                    contents.stateEdittext.setText(state.getName());
                    contents.cityEdittext.setText("");
                    city_list.clear();

                });
            }

        });

        contents.cityEdittext.setOnClickListener(v -> {
            // Cities depend on a chosen state; the check reads the state text, not state_list.
            if (Utils.isEmpty(contents.stateEdittext.getText().toString().trim()))
                Toast.makeText(Registration.this, "Select State First", Toast.LENGTH_LONG).show();
            else {
                DialogHandler.createDialogWithSearch(this, city_list, "Select City", (item, position) -> {
                    SingleItem city = (SingleItem) item;
                    contents.cityEdittext.setText(city.getName());
                    // Registration sends this id as city_id, not the displayed city name.
                    cityId = String.valueOf(city.getId());
                });
            }
        });

        contents.dateofbirthEdittext.setOnClickListener(v -> {
            // DatePickerDialog months are zero-based, so the initial values 2000, 1, 1 open the
            // picker at 1 February 2000.
            DatePickerDialog datePickerDialog = new DatePickerDialog(Registration.this, AlertDialog.THEME_HOLO_LIGHT, (datePicker, year, month, day) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                Date date = calendar.getTime();
                // Server format built from the zero-based month plus one, with no zero padding.
                // Picking 5 March 1998 gives month index 2 and dob "1998-3-5". The field instead
                // shows Repository.toAppDate's form, and the age check reads this dob string.
                dob = year + "-" + (month+1) + "-" + day;
                contents.dateofbirthEdittext.setText(Repository.toAppDate(date));


            }, 2000, 1, 1);


            datePickerDialog.show();
        });

        contents.createAccountButtonTextview.setOnClickListener(v -> {
            Repository.hideKeyboard(this);
            // The flag comes from the most recent validation run; when it is false, the toast
            // shows getEntryError's message for the first failing check.
            if (isCreateAccountButtonEnable) {
                userReg();
            } else {
                Toast.makeText(this, getEntryError(), Toast.LENGTH_LONG).show();
            }
        });

        contents.backBtn.setOnClickListener(view -> finish());

        setAgreementCheckBoxContent();

    }

    private void setAgreementCheckBoxContent() {
        SpannableString agreementText = new SpannableString("I agree to the Privacy Policy and Terms of use");
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Uri uri = Uri.parse("http://www.community-portal.example/privacypolicy.html");
                // ACTION_VIEW with a web URI hands the page to whatever app handles it, usually a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super keeps the default link styling such as the underline; only the color is
                // overridden.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        };

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Uri uri = Uri.parse("http://www.community-portal.example/terms.html");

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        };
        agreementText.setSpan(privacyPolicySpan, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(termsSpan, 34, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contents.agreementCheckbox.setText(agreementText);
        // Without LinkMovementMethod the spans do not respond to taps on the checkbox text.
        contents.agreementCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the picker and crop screens, so the
        // three lists are reloaded each time.
        getRegData();
    }

    private void pickImage() {
        // GET_CONTENT restricted to images with CATEGORY_OPENABLE, so the returned URI can be
        // opened as a stream by the cropper.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // First stage: a picked image is handed to uCrop rather than used directly.
        if(requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {

            if (data != null && data.getData() != null) {
                try {

                    // The crop output goes to a fixed temp.jpg in the app's external pictures
                    // folder, so each new pick overwrites the last. createNewFile only returns
                    // false when the file exists; an IOException is printed and no crop starts.
                    File tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
                    tempFile.createNewFile();

                    // Forces a square crop; uCrop reports back to this same method under its own
                    // request code.
                    UCrop.of(data.getData(), Uri.fromFile(tempFile))
                            .withAspectRatio(1f, 1f)
                            .start(Registration.this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Second stage: the cropped image is displayed, decoded and uploaded.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            profilePictureUri = UCrop.getOutput(data);
            contents.defaultPictureImageview.setImageURI(profilePictureUri);

            try {
                mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), profilePictureUri);
                // The upload runs as soon as a crop finishes, before the user presses create, so
                // registration only needs the server-side name.
                multipartImageUpload();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Runs right after the upload starts, when multipartImageUpload has just cleared
            // imageUploaded. The button therefore goes gray until the upload callback reruns
            // validation.
            handleCreateAccountButtonState();
        }

    }

    /**
     * Keeps the button background and isCreateAccountButtonEnable in step. It is the only writer
     * of the flag, and every listener calls it.
     */
    private void handleCreateAccountButtonState() {
        if (areEntriesValid()) {
            contents.createAccountButtonTextview.setBackgroundResource(R.drawable.ripple_effect_btn_oval);
            isCreateAccountButtonEnable = true;
        } else {
            contents.createAccountButtonTextview.setBackgroundResource(R.drawable.ripple_effect_btn_gray);
            isCreateAccountButtonEnable = false;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. getEntryError repeats the same
     * order with messages, so a rule added or changed here must be mirrored there. A null from
     * Repository.toNullString counts as a missing entry.
     */
    private boolean areEntriesValid() {

        String firstName = Repository.toNullString(contents.firstNameEdittext);
        String lastName = Repository.toNullString(contents.lastNameEdittext);
        String email = Repository.toNullString(contents.emailEdittext);
        String phone = Repository.toNullString(contents.mobileNumberEdittext);
        String dateOfBirth = Repository.toNullString(contents.dateofbirthEdittext);
        String gotra = Repository.toNullString(contents.gotraEdittext);
        String country = Repository.toNullString(contents.countryEdittext);
        String state = Repository.toNullString(contents.stateEdittext);
        String city = Repository.toNullString(contents.cityEdittext);
        String password = Repository.toNullString(contents.passwordEdittext);

        String profileByName = Repository.toNullString(contents.profileCreatedByEdittext);


        if (profileByName == null) {
            return false;
        } else if (!imageUploaded) {
            return false;
        } else if (!contents.maleRadiobutton.isChecked() && !contents.femaleRadiobutton.isChecked()) {
            return false;
        } else if (firstName == null) {
            return false;
        } else if (lastName == null) {
            return false;
        } else if (email == null) {
            return false;
        } else if (Utils.checkEmail2(email)) {
            return false;
        } else if (phone == null || phone.length() != 10) {
            return false;
        } else if (dateOfBirth == null) {
            return false;
        } else if (gotra == null) {
            return false;
        } else if (country == null) {
            return false;
        } else if (state == null) {
            return false;
        } else if (city == null) {
            return false;
        } else if (password == null || password.length() < 8) {
            return false;
        } else if (Repository.calculateAge(dob) < 18) {
            return false;
        } else return contents.agreementCheckbox.isChecked();
    }

    /**
     * Returns the message for the first check that fails, in the same order as areEntriesValid, or
     * an empty string when every check passes.
     */
    private String getEntryError() {
        String firstName = Repository.toNullString(contents.firstNameEdittext);
        String lastName = Repository.toNullString(contents.lastNameEdittext);
        String email = Repository.toNullString(contents.emailEdittext);
        String phone = Repository.toNullString(contents.mobileNumberEdittext);
        String dateOfBirth = Repository.toNullString(contents.dateofbirthEdittext);
        String gotra = Repository.toNullString(contents.gotraEdittext);
        String country = Repository.toNullString(contents.countryEdittext);
        String state = Repository.toNullString(contents.stateEdittext);
        String city = Repository.toNullString(contents.cityEdittext);
        String password = Repository.toNullString(contents.passwordEdittext);

        String profileByName = Repository.toNullString(contents.profileCreatedByEdittext);

        if (profileByName == null) {
            return "Profile created by not selected";
        } else if (!imageUploaded) {
            return "Profile picture not uploaded";
        } else if (!contents.maleRadiobutton.isChecked() && !contents.femaleRadiobutton.isChecked()) {
            return "Gender is not selected";
        } else if (firstName == null) {
            return "First Name can't be empty";
        } else if (lastName == null) {
            return "Last Name can't be empty";
        } else if (email == null) {
            return "Email can't be empty";
        } else if (Utils.checkEmail2(email)) {
            return "Email is invalid";
        } else if (phone == null) {
            return "Mobile no. can't be empty";
        } else if (phone.length() != 10) {
            return "Mobile no. is invalid";
        } else if (dateOfBirth == null) {
            return "DOB can't be empty";
        } else if (gotra == null) {
            return "Gotra is not selected";
        } else if (country == null) {
            return "Country is not selected";
        } else if (state == null) {
            return "State is not selected";
        } else if (city == null) {
            return "City is not selected";
        } else if (password == null) {
            return "Password can't be empty";
        } else if (password.length() < 8) {
            return "Password must contain at least 8 character";
        } else if (Repository.calculateAge(dob) < 18) {
            return "Age must be greater or equal to 18";
        } else if (!contents.agreementCheckbox.isChecked()) {
            return "Privacy policies and terms of use are not accepted";
        } else {
            return "";
        }
    }

    /**
     * Fills the relation, gotra and country lists from one response. Nothing changes unless the
     * HTTP call succeeds and the body's code is 200. A JSONException part-way leaves earlier lists
     * refilled: a missing "gotras" array leaves relations new, but gotras and countries as before.
     */
    public void getRegData() {
        Call<String> call = apiInterface.getRegData("Bearer " + Constant.token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("REGDATA", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            relation_list.clear();
                            JSONArray relations = jsonObject.getJSONArray("relations");
                            for (int i = 0; i < relations.length(); i++) {
                                JSONObject item = relations.getJSONObject(i);
                                // Ids arrive as strings and are parsed to int for SingleItem.
                                SingleItem relationModel = new SingleItem(Integer.parseInt(item.optString("id")), item.optString("name"));
                                relation_list.add(relationModel);
                            }

                            gotra_list.clear();
                            JSONArray gotras = jsonObject.getJSONArray("gotras");
                            for (int i = 0; i < gotras.length(); i++) {
                                JSONObject data = gotras.getJSONObject(i);
                                SingleItem gotraModel = new SingleItem(Integer.parseInt(data.optString("id")), data.optString("name"));
                                gotra_list.add(gotraModel);
                            }

                            country_list.clear();
                            JSONArray countries = jsonObject.getJSONArray("countries");
                            for (int i = 0; i < countries.length(); i++) {
                                JSONObject data = countries.getJSONObject(i);
                                SingleItem countryModel = new SingleItem(Integer.parseInt(data.optString("id")), data.optString("name"));
                                country_list.add(countryModel);
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures only show the shared failure notice; the lists
                // keep their previous contents.
                Repository.showCallFailure(Registration.this);
            }
        });
    }

    /**
     * Posts {"country_id": id} as a JSON string and refills state_list from the response's "data"
     * array, but only on HTTP success with body code 200.
     */
    public void getStates(String CountryId) {
        JSONObject stateData = new JSONObject();
        try {
            stateData.put("country_id", CountryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> call = apiInterface.getStates("Bearer " + Constant.token, stateData.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("StateDATA", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            state_list.clear();
                            JSONArray states = jsonObject.getJSONArray("data");
                            for (int i = 0; i < states.length(); i++) {
                                JSONObject data = states.getJSONObject(i);
                                SingleItem stateModel = new SingleItem(Integer.parseInt(data.optString("id")), data.optString("name"));
                                state_list.add(stateModel);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(Registration.this);
            }
        });
    }

    /**
     * Same pattern as getStates, keyed by "state_id" and refilling city_list from "data".
     */
    public void getCities(String StateId) {
        JSONObject citiesData = new JSONObject();
        try {
            citiesData.put("state_id", StateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("CitiesDATA",  ""+StateId);
        Call<String> call = apiInterface.getCities("Bearer " + Constant.token, citiesData.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("CitiesDATA", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            city_list.clear();
                            JSONArray cities = jsonObject.getJSONArray("data");
                            for (int i = 0; i < cities.length(); i++) {
                                JSONObject data = cities.getJSONObject(i);
                                SingleItem cityModel = new SingleItem(Integer.parseInt(data.optString("id")), data.optString("name"));
                                city_list.add(cityModel);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(Registration.this);
            }
        });
    }

    /**
     * Server-format birth date from the picker; empty until a date is picked.
     */
    String dob = "";
    /**
     * Set true only when the upload response carries code 200; validation requires it.
     */
    Boolean imageUploaded = false;
    /**
     * File name returned by the upload call, sent as "image" at registration and stored in User.
     */
    String imageName = "";
    /**
     * Id of the chosen city, sent as city_id.
     */
    String cityId = "";


    /**
     * Called only when the create flag is set. It shows a blocking progress dialog, posts the form
     * as a JSON string, and on success stores the session before opening the next registration
     * step.
     */
    public void userReg() {

        ProgressDialog dialog = Utils.showProgressDialog(this, "Registering please wait...");
        dialog.show();

        String gender = "";

        JSONObject reg_data = new JSONObject();
        try {
            reg_data.put("f_name", contents.firstNameEdittext.getText().toString());
            reg_data.put("l_name", contents.lastNameEdittext.getText().toString());

            // Male sets its label, otherwise gender is cleared; female then overrides, so if both
            // were checked the female label wins. Validation guarantees one of the two is checked.
            if (contents.maleRadiobutton.isChecked()){gender = "Male / \u0932\u095c\u0915\u093e";}else{gender="";}
            if (contents.femaleRadiobutton.isChecked()){gender = "Female / \u0932\u095c\u0915\u0940";}

            reg_data.put("gender", gender );
            reg_data.put("image", imageName);
            reg_data.put("profile_by", contents.profileCreatedByEdittext.getText().toString());
            reg_data.put("email", contents.emailEdittext.getText().toString());
            // Only the dialing digits from the picker; the local number goes in "mobile".
            reg_data.put("country_code", contents.ccp.getSelectedCountryCode());
            reg_data.put("mobile", contents.mobileNumberEdittext.getText().toString());
            reg_data.put("dob", dob);
            reg_data.put("gotra", contents.gotraEdittext.getText().toString());
            // city_id is the only location value sent; the country and state choices only serve to
            // reach it.
            reg_data.put("city_id", cityId);
            reg_data.put("password", contents.passwordEdittext.getText().toString());
            // Sent empty; the messaging token is fetched and saved only after registration
            // succeeds.
            reg_data.put("fcm_token", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The password is kept out of the log
        try {
            // Reparsing makes a separate object, so removing the password here leaves reg_data
            // intact for the request.
            JSONObject logData = new JSONObject(reg_data.toString());
            logData.remove("password");
            Log.e("REGISTRATION", logData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // gender is reassigned above, so it is not effectively final; the anonymous callback needs
        // this final copy.
        String finalGender = gender;

        Call<String> call = apiInterface.userRegistration("Bearer " + Constant.token, reg_data.toString() );
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed first on every response path; the later dismiss calls repeat it on the
                // same dialog.
                dialog.dismiss();
                Log.e("REG", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.optInt("code") == 200) {
                            // The new token replaces the one used in every Authorization header,
                            // so later calls from the next screen run under the new account.
                            Constant.token = jsonObject.optString("token");
                            user2.setToken(jsonObject.optString("token"));
                            // getInt throws JSONException if profile_id is missing or not a
                            // number, which lands in the catch branch. By then Constant.token and
                            // user2 already hold the new token.
                            User.login(jsonObject.getInt("profile_id"));
                            User.setGender(finalGender);
                            User.setName(contents.firstNameEdittext.getText().toString() +" "+ contents.lastNameEdittext.getText().toString());
                            User.setMobile(contents.mobileNumberEdittext.getText().toString());
                            User.setEmail(contents.emailEdittext.getText().toString());
                            User.setPassword(contents.passwordEdittext.getText().toString());
                            User.setProfileImage(imageName);

                            // Asynchronous; navigation below does not wait for the messaging
                            // token, and User.saveToken runs only if the task succeeds.
                            FirebaseInstanceId.getInstance().getInstanceId().
                                    addOnCompleteListener(task -> {
                                        if (task.isSuccessful()){
                                            String newToken = task.getResult().getToken();
                                            User.saveToken(Registration.this, newToken);
                                        }
                                    });

                            Intent intent = new Intent(Registration.this, RegistrationPersonal.class);
                            // The profile id is passed as a string via optString; finish removes
                            // this screen, so back does not return to the filled form.
                            intent.putExtra("profile_id",jsonObject.optString("profile_id"));
                            startActivity(intent);
                            finish();

                        }else {
                            dialog.dismiss();
                            Toast.makeText(Registration.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        Toast.makeText(Registration.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(Registration.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                // Distinguishes an offline device from other failures for the message shown.
                if(Repository.isNetworkWorking(Registration.this)){
                    Toast.makeText(Registration.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(Registration.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Clears imageUploaded and shows the inline progress bar, then resizes the bitmap, encodes it
     * as PNG into image.png in internal storage, and sends that file as the multipart part "file".
     * The callback sets the flag again, stores the server's name and reruns validation.
     */
    private void multipartImageUpload() {
        imageUploaded = false;
        contents.imageUploadPB.setVisibility(View.VISIBLE);

        try {

            File filesDir = getApplicationContext().getFilesDir();
            File file = new File(filesDir, "image.png");

            OutputStream os;

            try {
                os = new FileOutputStream(file);
                // Resizing happens here, so the encoding below works on the reduced bitmap when
                // this block succeeds.
                mBitmap = getResizedBitmap(mBitmap, 300);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            }


            // The resized bitmap is encoded again in memory and written over the same file; the
            // request body reads from that file, not from the byte array.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            byte[] ImageByteArray = baos.toByteArray();


            OutputStream nos;
            nos = new FileOutputStream(file);
            nos.write(ImageByteArray);
            nos.flush();
            nos.close();

            final RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part multiPartBody =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);


            // A modal dialog is shown in addition to the inline progress bar for the length of the
            // request.
            ProgressDialog dialog = Utils.showProgressDialog(Registration.this, "Uploading...");
            dialog.show();


            Call<String> call = apiInterface.postImage("Bearer " + Constant.token, multiPartBody);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        contents.imageUploadPB.setVisibility(View.GONE);
                        Log.e("Upload", response.body());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only body code 200 marks the photo as uploaded, hides the upload
                            // prompt and keeps the returned name; then validation reruns so the
                            // button can turn active.
                            if (jsonObject.optInt("code") == 200) {
                                imageUploaded = true;
                                contents.uploadPhoto.setVisibility(View.GONE);
                                imageName = jsonObject.optString("name");
                                handleCreateAccountButtonState();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(Registration.this, "Failed to update profile.", Toast.LENGTH_LONG).show();
                        imageUploaded = false;
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    contents.imageUploadPB.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "upload failed " + t, Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                    Log.e("ERROR", t.toString());
                    dialog.dismiss();
                    // A failed transfer leaves the photo not uploaded, so the create button stays
                    // disabled until another crop uploads.
                    imageUploaded = false;
                }
            });

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            contents.imageUploadPB.setVisibility(View.GONE);
        } catch (IOException e) {
            e.printStackTrace();
            contents.imageUploadPB.setVisibility(View.GONE);
        }
    }

    /**
     * Scales so the longer side equals maxSize, keeping the aspect ratio. A 1200x800 image has
     * ratio 1.5 and becomes 300x200; a 600x900 image has ratio about 0.67 and becomes 200x300. A
     * square has ratio 1, takes the else branch and becomes 300x300. Smaller images are enlarged
     * the same way, and truncation to int can lose a pixel on the shorter side.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

}
