/*
 * Edits the personal details of a profile and sends them back to the server. onCreate prefills the
 * form from the JSON in the "ProfileData" intent extra and starts asynchronous loads. getRegData
 * fills the option lists for the pick dialogs, and getStates and getCities fill the state and city
 * lists for the stored country and state. Each pick field opens a DialogHandler dialog over its
 * list. Country, state and city form a chain: picking a country reloads states and blanks state
 * and city, picking a state reloads cities, and picking a city sets cityId. The update button runs
 * checkError and then updateProfileData, which posts the form through updatePIData.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.velderia.namdevsamajrishtey.databinding.ActivityPersonalInformationBinding;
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

public class PersonalInformationActivity extends AppCompatActivity {
    ApiInterface apiInterface;
    ActivityPersonalInformationBinding binding;

    /**
     * Option lists of id/name pairs shared between the Retrofit callbacks that fill them and the
     * dialogs that show them; each fill clears its list first, so a repeated load doesn't
     * duplicate entries.
     */
    List<SingleItem> marital_list = new ArrayList<>();
    List<SingleItem> complexion_list = new ArrayList<>();
    List<SingleItem> height_list = new ArrayList<>();
    List<SingleItem> diet_list = new ArrayList<>();
    List<SingleItem> blood_list = new ArrayList<>();
    List<SingleItem> disability_list = new ArrayList<>();
    List<SingleItem> relation_list = new ArrayList<>();
    /**
     * Countries come from getRegData, while states and cities come from their own requests keyed
     * by the parent id.
     */
    List<SingleItem> country_list = new ArrayList<>();
    List<SingleItem> state_list = new ArrayList<>();
    List<SingleItem> city_list = new ArrayList<>();

    /**
     * Only updateData and a city pick assign this; it is sent as living_in_city_id.
     */
    String cityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_information);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Both calls only enqueue requests, so the lists fill later in whatever order the replies
        // arrive.
        updateData();
        getRegData();

        // Set OnClickListeners for dialog handlers
        binding.heightEdittext.setOnClickListener(view -> {
            // The dialog shows the list as it stands at click time, so a tap before getRegData
            // returns shows an empty list.
            DialogHandler.createDialog(this, height_list, "Height", (item, position) -> binding.heightEdittext.setText(((SingleItem) item).getName()));
        });
        binding.maritalStatusEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(this, marital_list, "Marital Status", (item, position) -> binding.maritalStatusEdittext.setText(((SingleItem) item).getName()));
        });
        binding.complexionEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(this, complexion_list, "Complexion", (item, position) -> binding.complexionEdittext.setText(((SingleItem) item).getName()));
        });
        binding.dietEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(this, diet_list, "Diet", (item, position) -> binding.dietEdittext.setText(((SingleItem) item).getName()));
        });
        binding.disabilityEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(this, disability_list, "Disabilty", (item, position) -> binding.disabilityEdittext.setText(((SingleItem) item).getName()));
        });
        binding.bloodGroupEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(this, blood_list, "Blood Group", (item, position) -> binding.bloodGroupEdittext.setText(((SingleItem) item).getName()));
        });
        binding.profileCreatedByEdittext.setOnClickListener(view -> {
            // Relation, country, state and city use the searchable dialog; the shorter fixed lists
            // use the plain one.
            DialogHandler.createDialogWithSearch(this, relation_list, "Profile Created By", (item, position) -> binding.profileCreatedByEdittext.setText(((SingleItem) item).getName()));
        });
        binding.countryEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(this, country_list, "Select Country", (item, position) -> {
                SingleItem country = (SingleItem) item;
                // getStates only enqueues the request, so the clear below runs first; the reply
                // later clears the list again and fills it with the new country's states.
                getStates(String.valueOf(country.getId()));
                binding.countryEdittext.setText(country.getName());
                // Blanking state and city makes the guards below demand a fresh state, then a
                // fresh city, for the new country.
                binding.stateEdittext.setText("");
                binding.cityEdittext.setText("");
                state_list.clear();
                city_list.clear();
            });
        });
        binding.stateEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard checks only the country text, not whether the states for it have
                // arrived yet.
                if (Utils.isEmpty(binding.countryEdittext.getText().toString().trim())) {
                    Toast.makeText(PersonalInformationActivity.this, "Select Country First", Toast.LENGTH_LONG).show();
                } else {
                    DialogHandler.createDialogWithSearch(PersonalInformationActivity.this, state_list, "Select State", (item, position) -> {
                        SingleItem state = (SingleItem) item;
                        // Same pattern as the country pick: the cities request is queued, and the
                        // old cities are dropped right away.
                        getCities(String.valueOf(state.getId()));
                        binding.stateEdittext.setText(state.getName());
                        binding.cityEdittext.setText("");
                        city_list.clear();
                    });
                }
            }
        });
        binding.cityEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isEmpty(binding.stateEdittext.getText().toString().trim())) {
                    Toast.makeText(PersonalInformationActivity.this, "Select State First", Toast.LENGTH_LONG).show();
                } else {
                    DialogHandler.createDialogWithSearch(PersonalInformationActivity.this, city_list, "Select City", (item, position) -> {
                        SingleItem city = (SingleItem) item;
                        binding.cityEdittext.setText(city.getName());
                        // Stored as a string to match the form read from living_in_city_id in
                        // updateData.
                        cityId = String.valueOf(city.getId());
                    });
                }
            }
        });
        binding.backBtn.setOnClickListener(view -> finish());
        binding.updateAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only when every required field passes.
                if (checkError())
                    updateProfileData();
            }
        });
    }

    /**
     * Fills every form field from the profile JSON. It also starts the state and city loads for
     * the profile's saved location, so those dialogs work without picking the country again.
     */
    private void updateData() {
        // Fill the form from the profile data passed in the intent
        try {
            JSONObject profileData = new JSONObject(getIntent().getStringExtra("ProfileData"));
            Log.e("PersonlInfo", "Example Item: " + profileData.toString());
            // Set data to binding fields
            cityId = profileData.optString("living_in_city_id");
            // optString gives "" for missing keys, so such a profile sends an empty country_id or
            // state_id.
            getStates(profileData.optString("country_id"));
            getCities(profileData.optString("state_id"));

            // Name, gender, creator and location names are set unconditionally; the other fields
            // below are set only when non-empty, so they keep the layout text otherwise.
            binding.firstNameEdittext.setText(profileData.optString("first_name"));
            binding.lastNameEdittext.setText(profileData.optString("last_name"));
            binding.genderEdittext.setText(profileData.optString("gender"));
            if (Utils.isNotEmpty(profileData.optString("marital_status")))
                binding.maritalStatusEdittext.setText(profileData.optString("marital_status"));
            if (Utils.isNotEmpty(profileData.optString("complexion")))
                binding.complexionEdittext.setText(profileData.optString("complexion"));
            if (Utils.isNotEmpty(profileData.optString("height")))
                binding.heightEdittext.setText(profileData.optString("height"));
            if (Utils.isNotEmpty(profileData.optString("weight")))
                binding.weightEdittext.setText(profileData.optString("weight"));
            if (Utils.isNotEmpty(profileData.optString("dietary_habit")))
                binding.dietEdittext.setText(profileData.optString("dietary_habit"));
            if (Utils.isNotEmpty(profileData.optString("blood_group")))
                binding.bloodGroupEdittext.setText(profileData.optString("blood_group"));
            if (Utils.isNotEmpty(profileData.optString("disability")))
                binding.disabilityEdittext.setText(profileData.optString("disability"));
            binding.profileCreatedByEdittext.setText(profileData.optString("profile_created_by"));
            binding.countryEdittext.setText(profileData.optString("country_name"));
            binding.stateEdittext.setText(profileData.optString("state_name"));
            binding.cityEdittext.setText(profileData.optString("city_name"));
            if (Utils.isNotEmpty(profileData.optString("town")))
                binding.townEdittext.setText(profileData.optString("town"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds nothing to the default; the lists are loaded once in onCreate and are not refreshed on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One request returns every option list used by the plain and searchable dialogs, except
     * states and cities. The lists are refilled in a fixed order: marital, complexions, heights,
     * diets, blood, disabilities, relations, countries. getJSONArray throws when a key is missing.
     * The catch then skips the rest, so lists before the missing key are refreshed and later ones
     * keep their old contents.
     */
    private void getRegData() {
        String authToken = "Bearer " + Constant.token;
        Call<String> call = apiInterface.getAllData(authToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // String.valueOf makes a null body log as "null" instead of throwing.
                Log.e("REGDATA2", String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    try {
                        JSONObject reg_items = new JSONObject(response.body());
                        // A code other than 200 leaves every list as it was, with no message to
                        // the user.
                        if (reg_items.optInt("code") == 200) {
                            Log.e("Arun1111", "uhoijok'l");

                            marital_list.clear();
                            JSONArray marital = reg_items.getJSONArray("marital");
                            for (int i = 0; i < marital.length(); i++) {
                                JSONObject jObj = marital.getJSONObject(i);
                                // The id is read with optString and then parsed, so a numeric id
                                // and a numeric string id both become an int, e.g. 7 and "7" both
                                // give 7.
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                marital_list.add(singleItem);
                            }

                            Log.e("Arun2222", "uhoijok'l");

                            complexion_list.clear();
                            JSONArray complexions = reg_items.getJSONArray("complexions");
                            for (int i = 0; i < complexions.length(); i++) {
                                JSONObject jObj = complexions.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                complexion_list.add(singleItem);
                            }

                            Log.e("Arun3333", "uhoijok'l");

                            height_list.clear();
                            JSONArray heights = reg_items.getJSONArray("heights");
                            for (int i = 0; i < heights.length(); i++) {
                                JSONObject jObj = heights.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                height_list.add(singleItem);
                            }

                            Log.e("Arun4444", "uhoijok'l");


                            Log.e("Arun", "uhoijok'l");

                            diet_list.clear();
                            JSONArray diets = reg_items.getJSONArray("diets");
                            for (int i = 0; i < diets.length(); i++) {
                                JSONObject jObj = diets.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                diet_list.add(singleItem);
                            }

                            Log.e("Arun5555", "uhoijok'l");

                            blood_list.clear();
                            JSONArray blood = reg_items.getJSONArray("blood");
                            for (int i = 0; i < blood.length(); i++) {
                                JSONObject jObj = blood.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                blood_list.add(singleItem);
                            }

                            Log.e("Arun6666", "uhoijok'l");
                            disability_list.clear();
                            JSONArray disabilities = reg_items.getJSONArray("disabilities");
                            for (int i = 0; i < disabilities.length(); i++) {
                                JSONObject jObj = disabilities.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                disability_list.add(singleItem);
                            }

                            Log.e("Arun7777", "uhoijok'l");
                            relation_list.clear();
                            JSONArray relations = reg_items.getJSONArray("relations");
                            for (int i = 0; i < relations.length(); i++) {
                                JSONObject jObj = relations.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                relation_list.add(singleItem);
                            }

                            Log.e("Arun8888", "uhoijok'l");

                            country_list.clear();
                            JSONArray countries = reg_items.getJSONArray("countries");
                            for (int i = 0; i < countries.length(); i++) {
                                JSONObject jObj = countries.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                country_list.add(singleItem);
                            }

                            Log.e("Arun9999", "uhoijok'l");


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("JSONException", e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures are reported through Repository; HTTP errors in onResponse
                // are only logged.
                Repository.showCallFailure(PersonalInformationActivity.this);
            }
        });
    }

    /**
     * Sends {"country_id": id} and replaces state_list with the returned "data" array. It is
     * called with the stored id from updateData and with the picked id from the country dialog.
     */
    private void getStates(String country_id) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("country_id", country_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String authToken = "Bearer " + Constant.token;
        Call<String> call = apiInterface.getStates(authToken, postParam.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("StateDATA", String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    try {
                        JSONObject responseJson = new JSONObject(response.body());
                        if (responseJson.optInt("code") == 200) {
                            // Cleared only after a 200 code, so a failed or malformed reply keeps
                            // the previous states.
                            state_list.clear();
                            JSONArray data = responseJson.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jObj = data.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                state_list.add(singleItem);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only transport failures reach the user; bad replies are just printed.
                Repository.showCallFailure(PersonalInformationActivity.this);
            }
        });
    }

    /**
     * Mirror of getStates for cities: it sends {"state_id": id} and replaces city_list with the
     * returned "data".
     */
    private void getCities(String state_id) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("state_id", state_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("CitiesDATA", "" + state_id);
        String authToken = "Bearer " + Constant.token;
        Call<String> call = apiInterface.getCities(authToken, postParam.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("CitiesDATA", String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    try {
                        JSONObject responseJson = new JSONObject(response.body());
                        if (responseJson.optInt("code") == 200) {
                            // As with states, the old cities survive any reply that isn't code
                            // 200.
                            city_list.clear();
                            JSONArray data = responseJson.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jObj = data.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(
                                        Integer.parseInt(jObj.optString("id"))
                                        , jObj.optString("name"));
                                city_list.add(singleItem);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(PersonalInformationActivity.this);
            }
        });
    }

    /**
     * Builds the update body from the form and posts it. Names, gender and profile_created_by are
     * sent as raw text, while the optional fields pass through Utils.returnNullIfEmpty. The
     * location goes only as living_in_city_id from cityId; country and state names are not sent.
     */
    private void updateProfileData() {
        ProgressDialog pd = Utils.showProgressDialog(this, "Updating Profile...");
        pd.show();
        JSONObject requestJson = new JSONObject();
        try {
            // A failed put is only printed, so the request still goes out with the keys added so
            // far.
            requestJson.put("profile_id", User.profileId());
            requestJson.put("first_name", binding.firstNameEdittext.getText().toString());
            requestJson.put("last_name", binding.lastNameEdittext.getText().toString());
            requestJson.put("gender", binding.genderEdittext.getText().toString());
            requestJson.put("marital_status", Utils.returnNullIfEmpty(binding.maritalStatusEdittext.getText().toString()));
            requestJson.put("complexion", Utils.returnNullIfEmpty(binding.complexionEdittext.getText().toString()));
            requestJson.put("height", Utils.returnNullIfEmpty(binding.heightEdittext.getText().toString()));
            requestJson.put("weight", Utils.returnNullIfEmpty(binding.weightEdittext.getText().toString()));
            requestJson.put("living_in_city_id", cityId);
            requestJson.put("town", Utils.returnNullIfEmpty(binding.townEdittext.getText().toString()));
            requestJson.put("disability", Utils.returnNullIfEmpty(binding.disabilityEdittext.getText().toString()));
            requestJson.put("profile_created_by", binding.profileCreatedByEdittext.getText().toString());
            requestJson.put("blood_group", Utils.returnNullIfEmpty(binding.bloodGroupEdittext.getText().toString()));
            requestJson.put("dietary_habit", Utils.returnNullIfEmpty(binding.dietEdittext.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String authToken = "Bearer " + Constant.token;
        // updatePIData is asynchronous; pd stays visible until one of the two callbacks runs.
        apiInterface.updatePIData(authToken, requestJson.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed first so the dialog closes on every reply.
                pd.dismiss();

                if (response.isSuccessful()) {
                    Log.e("PIResponse", response.body());

                    try {
                        JSONObject responseJson = new JSONObject(response.body());
                        // Only code 200 counts as saved. optInt yields 0 for a missing code, which
                        // shows the server's msg, possibly empty.
                        if (responseJson.optInt("code") == 200) {
                            Toast.makeText(PersonalInformationActivity.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                            // Closing here returns the user to the previous screen only after a
                            // confirmed save.
                            finish();
                        } else {
                            Toast.makeText(PersonalInformationActivity.this, responseJson.optString("msg"), Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Reached when the body is not JSON, e.g. an HTML error page returned with
                        // a 2xx status.
                        Toast.makeText(PersonalInformationActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(PersonalInformationActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // Distinguishes a server-side failure from a lost connection using the current
                // network state.
                if (Repository.isNetworkWorking(PersonalInformationActivity.this))
                    Toast.makeText(PersonalInformationActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(PersonalInformationActivity.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Checks in order: first name, last name, state, city. The first empty one shows its toast and
     * returns false, so only one message appears per press. Text is trimmed first, so surrounding
     * spaces don't count. Country isn't checked here because the state picker already requires it.
     */
    private boolean checkError() {
        if (Utils.isEmpty(binding.firstNameEdittext.getText().toString().trim())) {
            Toast.makeText(PersonalInformationActivity.this, "First Name can't be empty", Toast.LENGTH_LONG).show();
            return false;
        }
        if (Utils.isEmpty(binding.lastNameEdittext.getText().toString().trim())) {
            Toast.makeText(PersonalInformationActivity.this, "Last Name can't be empty", Toast.LENGTH_LONG).show();
            return false;
        }
        if (Utils.isEmpty(binding.stateEdittext.getText().toString().trim())) {
            Toast.makeText(PersonalInformationActivity.this, "State is not selected", Toast.LENGTH_LONG).show();
            return false;
        }
        if (Utils.isEmpty(binding.cityEdittext.getText().toString().trim())) {
            Toast.makeText(PersonalInformationActivity.this, "City is not selected", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }


}
