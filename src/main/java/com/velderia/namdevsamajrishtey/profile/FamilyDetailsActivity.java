/*
 * Edits the family part of a profile: it fills the form from a JSON string passed in the launching
 * intent, loads the gotra, house and car choice lists from the server, lets the user pick values
 * through dialogs, and posts the form back as JSON. onCreate fills the fields first, then starts
 * the asynchronous list fetch, then wires the click handlers. The picker lists are shared fields
 * that only the fetch callback fills, so a dialog opened before that reply arrives shows them
 * empty. Saving reads the current field text, sends it with the bearer token, and closes the
 * screen when the reply carries code 200.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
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
import com.velderia.namdevsamajrishtey.databinding.ActivityFamilyDetailsBinding;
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

public class FamilyDetailsActivity extends AppCompatActivity {
    ActivityFamilyDetailsBinding binding;
    ApiInterface apiInterface;
    /**
     * Filled only by getData's response callback. Each picker dialog reads whatever this list
     * holds at the moment it is opened.
     */
    List<SingleItem> gotras_list = new ArrayList<>();
    List<SingleItem> house_list = new ArrayList<>();
    List<SingleItem> car_list = new ArrayList<>();
    /**
     * Holds the counts 0 through 10, built synchronously in getData. All four brother and sister
     * pickers share it.
     */
    List<SingleItem> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before updateData runs, because updateData writes straight into
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_details);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Runs before the click handlers are set, so the fields show the stored values from the
        // start.
        updateData();

        getData();

        // Each picker writes the chosen item's name back into the field that opened it. The index
        // argument is not used.
        binding.marriedBrothersEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, numbers, "Married Brothers", (o, i) -> {
            binding.marriedBrothersEdittext.setText(((SingleItem) o).getName());
        }));

        binding.unmarriedBrothersEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, numbers, "Unmarried Brothers", (o, i) -> {
            binding.unmarriedBrothersEdittext.setText(((SingleItem) o).getName());
        }));

        binding.marriedSistersEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, numbers, "Married Sisters", (o, i) -> {
            binding.marriedSistersEdittext.setText(((SingleItem) o).getName());
        }));

        binding.unmarriedSistersEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, numbers, "Unmarried Sisters", (o, i) -> {
            binding.unmarriedSistersEdittext.setText(((SingleItem) o).getName());
        }));

        // Uses the searchable dialog over gotras_list. That list stays empty until getData's reply
        // has been parsed.
        binding.maternalUnclesGotraEdittext.setOnClickListener(view -> DialogHandler.createDialogWithSearch(this, gotras_list, "Gotra", (o, i) -> {
            binding.maternalUnclesGotraEdittext.setText(((SingleItem) o).getName());
        }));

        binding.hasHouseEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, house_list, "House", (o, i) -> {
            binding.hasHouseEdittext.setText(((SingleItem) o).getName());
        }));

        binding.hasCarEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, car_list, "Car", (o, i) -> {
            binding.hasCarEdittext.setText(((SingleItem) o).getName());
        }));

        binding.backBtn.setOnClickListener(view -> finish());

        binding.updateAccountButton.setOnClickListener(view -> updateProfileData());
    }

    /**
     * A field is written only when its key gives a non-empty string, so the layout's own text
     * stays for absent keys. optString returns an empty string for a missing key.
     */
    private void updateData() {
        JSONObject jsonObject = null;
        try {
            // A malformed string fails here, before any field is set. The JSONException is only
            // logged, and the form stays blank.
            jsonObject = new JSONObject(getIntent().getStringExtra("ProfileData"));
            Log.e("PersonlInfo", "Example Item: " + jsonObject.toString());
            if (Utils.isNotEmpty(jsonObject.optString("fathers_name"))) {
                binding.fathersNameEdittext.setText(jsonObject.optString("fathers_name"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("fathers_occupation"))) {
                binding.fathersOccupationEdittext.setText(jsonObject.optString("fathers_occupation"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("mothers_name"))) {
                binding.mothersNameEdittext.setText(jsonObject.optString("mothers_name"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("mothers_occupation"))) {
                binding.mothersOccupationEdittext.setText(jsonObject.optString("mothers_occupation"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("married_brothers"))) {
                binding.marriedBrothersEdittext.setText(jsonObject.optString("married_brothers"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("unmarried_brothers"))) {
                binding.unmarriedBrothersEdittext.setText(jsonObject.optString("unmarried_brothers"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("married_sisters"))) {
                binding.marriedSistersEdittext.setText(jsonObject.optString("married_sisters"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("unmarried_sisters"))) {
                binding.unmarriedSistersEdittext.setText(jsonObject.optString("unmarried_sisters"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("maternal_uncles_name"))) {
                binding.maternalUnclesNameEdittext.setText(jsonObject.optString("maternal_uncles_name"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("maternal_uncles_gotra"))) {
                // The stored gotra text is shown as given. It is not matched against gotras_list.
                binding.maternalUnclesGotraEdittext.setText(jsonObject.optString("maternal_uncles_gotra"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("has_house"))) {
                binding.hasHouseEdittext.setText(jsonObject.optString("has_house"));
            }
            if (Utils.isNotEmpty(jsonObject.optString("has_car"))) {
                binding.hasCarEdittext.setText(jsonObject.optString("has_car"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        // Clearing keeps the list at exactly 11 entries even if getData runs again.
        numbers.clear();
        // Item i gets id i and name "" + i, so the fourth entry has id 3 and name "3".
        for (int i = 0; i < 11; i++) {
            SingleItem item = new SingleItem(i, "" + i);
            numbers.add(item);
        }

        // The request runs asynchronously. The count list above is ready at once, while the server
        // lists arrive later in this callback.
        apiInterface.getFiData("Bearer " + Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.e("FamilyData", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Only code 200 replaces the lists. Any other code, or an unsuccessful
                        // HTTP status, leaves them as they were and shows no message.
                        if (jsonObject.optInt("code") == 200) {
                            // Each list is cleared just before its own array is read. If a later
                            // array such as "house" is missing, getJSONArray throws after
                            // gotras_list has already been replaced, and the house and car lists
                            // keep their old contents.
                            gotras_list.clear();
                            JSONArray gotras = jsonObject.getJSONArray("gotras");
                            for (int i = 0; i < gotras.length(); i++) {
                                JSONObject object = gotras.getJSONObject(i);
                                // The id is read as a string and then parsed, so a JSON id of 5 or
                                // "5" both give 5.
                                SingleItem item = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                gotras_list.add(item);
                            }

                            house_list.clear();
                            JSONArray houses = jsonObject.getJSONArray("house");
                            for (int i = 0; i < houses.length(); i++) {
                                JSONObject object = houses.getJSONObject(i);
                                SingleItem item = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                house_list.add(item);
                            }

                            car_list.clear();
                            JSONArray cars = jsonObject.getJSONArray("car");
                            for (int i = 0; i < cars.length(); i++) {
                                JSONObject object = cars.getJSONObject(i);
                                SingleItem item = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                car_list.add(item);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("FamilyData", t.toString());
                // Shows the shared failure notice. The lists keep whatever they held before.
                Repository.showCallFailure(FamilyDetailsActivity.this);
            }
        });
    }

    /**
     * Collects every form field into one JSON body, sends it, and reports the outcome with toasts.
     * On success it closes the screen.
     */
    private void updateProfileData() {
        // The dialog is dismissed on every callback path, success and failure alike.
        ProgressDialog pd = Utils.showProgressDialog(this, "Updating Profile...");
        pd.show();

        JSONObject param = new JSONObject();
        try {
            // The profile id comes from User, not from the intent's ProfileData.
            param.put("profile_id", User.profileId());
            // Text is taken exactly as shown in each field. Count and choice fields hold the
            // picked item's name, for example "3", not its id.
            param.put("fathers_name", Utils.returnNullIfEmpty(binding.fathersNameEdittext.getText().toString()));
            param.put("fathers_occupation", Utils.returnNullIfEmpty(binding.fathersOccupationEdittext.getText().toString()));
            param.put("mothers_name", Utils.returnNullIfEmpty(binding.mothersNameEdittext.getText().toString()));
            param.put("mothers_occupation", Utils.returnNullIfEmpty(binding.mothersOccupationEdittext.getText().toString()));
            param.put("married_brothers", Utils.returnNullIfEmpty( binding.marriedBrothersEdittext.getText().toString()));
            param.put("unmarried_brothers", Utils.returnNullIfEmpty(binding.unmarriedBrothersEdittext.getText().toString()));
            param.put("married_sisters", Utils.returnNullIfEmpty( binding.marriedSistersEdittext.getText().toString()));
            param.put("unmarried_sisters", Utils.returnNullIfEmpty( binding.unmarriedSistersEdittext.getText().toString()));
            param.put("maternal_uncles_name", Utils.returnNullIfEmpty( binding.maternalUnclesNameEdittext.getText().toString()));
            param.put("maternal_uncles_gotra", Utils.returnNullIfEmpty( binding.maternalUnclesGotraEdittext.getText().toString()));
            param.put("has_house", Utils.returnNullIfEmpty( binding.hasHouseEdittext.getText().toString()));
            param.put("has_car", Utils.returnNullIfEmpty( binding.hasCarEdittext.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is sent as a plain string body, with the same bearer token used by getData.
        apiInterface.fiUpdate("Bearer " + Constant.token, param.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissing first means the dialog closes whatever the reply turns out to be.
                pd.dismiss();
                if (response.isSuccessful()) {
                    Log.e("PIResponse", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // On success the screen closes without passing any result back, so the
                        // previous screen must reload the profile to see the change.
                        if (jsonObject.optInt("code") == 200) {
                            Toast.makeText(FamilyDetailsActivity.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            // A missing "msg" shows an empty toast.
                            Toast.makeText(FamilyDetailsActivity.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The reply body was not valid JSON.
                        Toast.makeText(FamilyDetailsActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Reached on a non-2xx HTTP status. The screen stays open so the user can
                    // retry.
                    Toast.makeText(FamilyDetailsActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The connectivity check decides which message the user sees: a generic error when
                // the network is up, or a connection warning when it is down.
                if (Repository.isNetworkWorking(FamilyDetailsActivity.this)) {
                    Toast.makeText(FamilyDetailsActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FamilyDetailsActivity.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
                pd.dismiss();
            }
        });
    }
}
