/*
 * Collects a member's personal details during registration: height, marital status, complexion,
 * diet, disability and blood group are picked from server-loaded lists, and weight is typed. On
 * creation the activity requests the option lists, fills six shared lists in place, and wires each
 * picker field to open a selection dialog over its list. A shared text watcher re-checks whether
 * the five required choices are filled and recolours the submit button. Clicking the button either
 * posts the details or shows a toast naming the first missing entry. A response carrying code 200
 * opens the religious information step and closes this screen.
 */
package com.velderia.namdevsamajrishtey.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CompoundButton;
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
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationPersonalBinding;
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

public class RegistrationPersonal extends AppCompatActivity  {

    ActivityRegistrationPersonalBinding personalBinding;
    ApiInterface apiInterface;

    /**
     * Option lists for the pickers. getPersonalData clears and refills these same list objects, so
     * a dialog opened after the response arrives shows the loaded items, while one opened before
     * it shows an empty list.
     */
    List<SingleItem> height_list = new ArrayList<>();
    List<SingleItem> marital_list = new ArrayList<>();
    List<SingleItem> complexion_list = new ArrayList<>();
    List<SingleItem> diet_list = new ArrayList<>();
    List<SingleItem> disability_list = new ArrayList<>();
    List<SingleItem> blood_list = new ArrayList<>();

    /**
     * Holds the last result of areEntriesValid. It starts false and changes only when a watched
     * field's text changes, so the button stays gray and shows the error toast until the user
     * picks or types something.
     */
    private boolean isCreateAccountButtonEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        personalBinding = DataBindingUtil.setContentView(this,R.layout.activity_registration_personal);

        // The API client must exist before getPersonalData runs on the next line, because that
        // method uses it at once.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Asynchronous: the lists are filled later, in the callback, not before the listeners
        // below are attached.
        getPersonalData();

        // Height and marital status open the searchable dialog; the other four fields use the
        // plain one. Each selection writes the item's name into its field, and that text change
        // fires the watcher below, which updates the button state.
        personalBinding.heightEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, height_list, "Height", (item, position) -> personalBinding.heightEdittext.setText(((SingleItem) item).getName()));
        });
        personalBinding.maritalStatusEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, marital_list, "Marital Status", (item, position) -> personalBinding.maritalStatusEdittext.setText(((SingleItem) item).getName()));
        });
        personalBinding.complexionEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(this, complexion_list, "Complexion", (item, position) -> personalBinding.complexionEdittext.setText(((SingleItem) item).getName()));
        });
        personalBinding.dietEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(this, diet_list, "Diet", (item, position) -> personalBinding.dietEdittext.setText(((SingleItem) item).getName()));
        });
        personalBinding.disabilityEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(this, disability_list, "Disabilty", (item, position) -> personalBinding.disabilityEdittext.setText(((SingleItem) item).getName()));
        });
        personalBinding.bloodGroupEdittext.setOnClickListener(v -> {
            DialogHandler.createDialog(this, blood_list, "Blood Group", (item, position) -> personalBinding.bloodGroupEdittext.setText(((SingleItem) item).getName()));
        });

        // Only afterTextChanged does work; one instance is shared by every watched field, so any
        // edit re-checks all the required entries together.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                handleCreateAccountButtonState();
            }
        };

        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> handleCreateAccountButtonState();

        // Weight and blood group are watched but are not required by areEntriesValid, so editing
        // them only re-runs the check of the five required fields.
        personalBinding.heightEdittext.addTextChangedListener(textWatcher);
        personalBinding.maritalStatusEdittext.addTextChangedListener(textWatcher);
        personalBinding.complexionEdittext.addTextChangedListener(textWatcher);
        personalBinding.weightEdittext.addTextChangedListener(textWatcher);
        personalBinding.dietEdittext.addTextChangedListener(textWatcher);
        personalBinding.disabilityEdittext.addTextChangedListener(textWatcher);
        personalBinding.bloodGroupEdittext.addTextChangedListener(textWatcher);

        // The button is never disabled; a click branches on the stored flag, sending the data when
        // it is true and otherwise showing the first missing field.
        personalBinding.personalBtn.setOnClickListener(v -> {
            Repository.hideKeyboard(RegistrationPersonal.this);
            if (isCreateAccountButtonEnable) {
                updatePersonalData();
            } else {
                Toast.makeText(RegistrationPersonal.this, getEntryError(), Toast.LENGTH_LONG).show();
            }
        });

        personalBinding.backBtn.setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * Keeps the button background and the flag in step: the oval background means submission is
     * allowed, the gray one means a click will only show an error.
     */
    private void handleCreateAccountButtonState() {
        if (areEntriesValid()) {
            personalBinding.personalBtn.setBackgroundResource(R.drawable.ripple_effect_btn_oval);
            isCreateAccountButtonEnable = true;
        } else {
            personalBinding.personalBtn.setBackgroundResource(R.drawable.ripple_effect_btn_gray);
            isCreateAccountButtonEnable = false;
        }
    }

    /**
     * A field counts as missing when Repository.toNullString returns null for it. The checks run
     * in the same order as getEntryError. Example: height chosen but marital status empty returns
     * false at the second check.
     */
    private boolean areEntriesValid() {
        String height = Repository.toNullString(personalBinding.heightEdittext);
        String marital_status = Repository.toNullString(personalBinding.maritalStatusEdittext);
        String complexion = Repository.toNullString(personalBinding.complexionEdittext);
        String diet = Repository.toNullString(personalBinding.dietEdittext);
        String disability = Repository.toNullString(personalBinding.disabilityEdittext);

        if (height == null) {
            return false;
        } else if (marital_status == null) {
            return false;
        } else if (complexion == null) {
            return false;
        } else if (diet == null) {
            return false;
        } else return disability != null;
    }

    /**
     * Names the first unfilled required field in the order height, marital status, complexion,
     * diet, disability. It returns an empty string when all five are filled.
     */
    private String getEntryError() {

        String height = Repository.toNullString(personalBinding.heightEdittext);
        String marital_status = Repository.toNullString(personalBinding.maritalStatusEdittext);
        String complexion = Repository.toNullString(personalBinding.complexionEdittext);
        String diet = Repository.toNullString(personalBinding.dietEdittext);
        String disability = Repository.toNullString(personalBinding.disabilityEdittext);
        if (height == null)
            return "Height is not selected";
        else if (marital_status == null)
            return "Marital status is not selected";
        else if (complexion == null)
            return "Complexion is not selected";
        else if (diet == null)
            return "Diet is not selected";
        else if (disability == null)
            return "Disability is not selected";
        return "";
    }

    private void getPersonalData() {
        // Sends the stored token as a bearer header. The response body arrives as a raw string and
        // is parsed by hand below.
        apiInterface.getPiData("Bearer " + Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-successful HTTP status is ignored, and the lists keep their current
                // contents.
                if (response.isSuccessful()) {

                    Log.e("PersonlData", response.body());

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body());
                        // Success here is the "code" field inside the JSON body, separate from the
                        // HTTP status checked above.
                        if (jsonObject.optInt("code") == 200) {

                            // Each list is cleared before refilling so that a repeated load cannot
                            // duplicate items. getJSONArray throws JSONException when a key is
                            // absent; parsing then stops, so the list just cleared stays empty and
                            // the later lists are left unfilled.
                            height_list.clear();
                            JSONArray heightArray = jsonObject.getJSONArray("heights");
                            for (int i = 0; i < heightArray.length(); i++) {
                                JSONObject heightObject = heightArray.getJSONObject(i);
                                // Ids arrive as strings and are parsed to int; only the name is
                                // ever shown or sent by this screen.
                                SingleItem height = new SingleItem(Integer.parseInt(heightObject.optString("id")),
                                        heightObject.optString("name"));
                                height_list.add(height);
                            }

                            marital_list.clear();
                            JSONArray marital_array = jsonObject.getJSONArray("marital");
                            for (int i = 0; i < marital_array.length(); i++) {
                                JSONObject marital_object = marital_array.getJSONObject(i);
                                SingleItem marital = new SingleItem(Integer.parseInt(marital_object.optString("id")),
                                        marital_object.optString("name"));
                                marital_list.add(marital);
                            }

                            complexion_list.clear();
                            JSONArray complexion_array = jsonObject.getJSONArray("complexions");
                            for (int i = 0; i < complexion_array.length(); i++) {
                                JSONObject complexion_object = complexion_array.getJSONObject(i);
                                SingleItem complexion = new SingleItem(Integer.parseInt(complexion_object.optString("id")),
                                        complexion_object.optString("name"));
                                complexion_list.add(complexion);
                            }

                            diet_list.clear();
                            JSONArray diet_array = jsonObject.getJSONArray("diets");
                            for (int i = 0; i < diet_array.length(); i++) {
                                JSONObject diet_object = diet_array.getJSONObject(i);
                                SingleItem diet = new SingleItem(Integer.parseInt(diet_object.optString("id")),
                                        diet_object.optString("name"));
                                diet_list.add(diet);
                            }

                            disability_list.clear();
                            JSONArray disability_array = jsonObject.getJSONArray("disabilities");
                            for (int i = 0; i < disability_array.length(); i++) {
                                JSONObject disability_object = disability_array.getJSONObject(i);
                                SingleItem disability = new SingleItem(Integer.parseInt(disability_object.optString("id")),
                                        disability_object.optString("name"));
                                disability_list.add(disability);
                            }

                            blood_list.clear();
                            JSONArray blood_array = jsonObject.getJSONArray("blood");
                            for (int i = 0; i < blood_array.length(); i++) {
                                JSONObject blood_object = blood_array.getJSONObject(i);
                                SingleItem blood = new SingleItem(Integer.parseInt(blood_object.optString("id")),
                                        blood_object.optString("name"));
                                blood_list.add(blood);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure is only logged; no message is shown and the pickers keep
                // whatever lists they had.
                Log.e("PersonlData", t.toString());
            }
        });
    }

    /**
     * Posts the chosen values while a progress dialog covers the screen. The dialog is closed in
     * every callback path below.
     */
    private void updatePersonalData() {

        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Updating please wait...");
        progressDialog.show();

        // Display names are sent, not the ids from the option lists. Weight and blood group pass
        // through Utils.returnNullIfEmpty, while the required fields are sent as their raw text.
        JSONObject object = new JSONObject();
        try {
            object.put("profile_id", User.profileId());
            object.put("marital_status", personalBinding.maritalStatusEdittext.getText().toString());
            object.put("complexion", personalBinding.complexionEdittext.getText().toString());
            object.put("height", personalBinding.heightEdittext.getText().toString());
            object.put("weight", Utils.returnNullIfEmpty(personalBinding.weightEdittext.getText().toString()));
            object.put("disability", personalBinding.disabilityEdittext.getText().toString());
            object.put("blood_group", Utils.returnNullIfEmpty(personalBinding.bloodGroupEdittext.getText().toString()));
            object.put("diet", personalBinding.dietEdittext.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("PersonalUpdate", object.toString());
        // The JSON is sent as a string body with the same bearer header used for loading.
        apiInterface.piUpdate("Bearer " + Constant.token, object.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Closed before anything else so that every response, successful or not, removes
                // the progress dialog.
                progressDialog.dismiss();

                Log.e("PersonalUpdate", "" + response.body());

                // On a non-successful HTTP status nothing further happens after the dialog closes.
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body());

                        // Code 200 moves on to the next registration step. finish() removes this
                        // screen, so pressing back there does not return here. Any other code
                        // shows the server's "msg" text.
                        if (jsonObject.optInt("code") == 200) {
                            Intent intent = new Intent(RegistrationPersonal.this, RegistrationReligiousInformation.class);
                            startActivity(intent);
                            finish();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(RegistrationPersonal.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                // Shows a different message depending on whether the device reports a working
                // network.
                if (Repository.isNetworkWorking(RegistrationPersonal.this)) {
                    Toast.makeText(RegistrationPersonal.this, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(RegistrationPersonal.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
