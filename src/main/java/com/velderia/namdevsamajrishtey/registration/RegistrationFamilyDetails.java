/*
 * Collects a registrant's family details on one screen, submits them, then moves on to the partner
 * preference screen. On creation it fills the 0 to 10 count list locally and requests gotra, house
 * and car options from the server. Tapping a picker field opens a dialog over one of these lists
 * and writes the picked name into the field. Every edit, typed or picked, re-runs validation and
 * stores the result in a flag that the submit button reads. Submitting posts all field texts as
 * one JSON body with the bearer token, and a code-200 reply opens the next step and closes this
 * one.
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
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationFamilyDetailsBinding;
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

public class RegistrationFamilyDetails extends AppCompatActivity {

    ActivityRegistrationFamilyDetailsBinding binding;
    ApiInterface apiInterface;


    /**
     * Option lists for the pickers: the first three are filled from the server reply in getData,
     * and numbers is filled locally with 0 to 10. Each dialog reads its list as it is at the
     * moment of the tap.
     */
    List<SingleItem> gotras_list = new ArrayList<>();
    List<SingleItem> house_list = new ArrayList<>();
    List<SingleItem> car_list = new ArrayList<>();
    List<SingleItem> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_family_details);

        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // The fetch runs asynchronously, so a gotra, house or car dialog opened before a code-200
        // response arrives shows an empty list.
        getData();


        // Choosing an item writes its name into the field, and that setText fires the TextWatcher
        // added below, so a pick re-validates the form just as typing does.
        binding.maternalUnclesGotraEdittext.setOnClickListener(view -> {

            DialogHandler.createDialogWithSearch(this, gotras_list, "Select Gotra", (o, which) -> binding.maternalUnclesGotraEdittext.setText(((SingleItem) o).getName()));

        });

        binding.marriedBrothersEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, numbers, "Married Brothers", (o, which) -> binding.marriedBrothersEdittext.setText(((SingleItem) o).getName()));

        });

        binding.marriedBrothersEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, numbers, "Married Brothers", (o, which) -> binding.marriedBrothersEdittext.setText(((SingleItem) o).getName()));

        });

        binding.unmarriedBrothersEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, numbers, "Unmarried Brothers", (o, which) -> binding.unmarriedBrothersEdittext.setText(((SingleItem) o).getName()));

        });

        binding.marriedSistersEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, numbers, "Married Sisters", (o, which) -> binding.marriedSistersEdittext.setText(((SingleItem) o).getName()));

        });

        binding.unmarriedSistersEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, numbers, "Unmarried Sisters", (o, which) -> binding.unmarriedSistersEdittext.setText(((SingleItem) o).getName()));

        });

        // House and car pickers use the server lists, so they stay empty until getData has parsed
        // a code-200 reply.
        binding.hasHouseEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, house_list, "House", (o, which) -> binding.hasHouseEdittext.setText(((SingleItem) o).getName()));

        });

        binding.hasCarEdittext.setOnClickListener(view -> {

            DialogHandler.createDialog(this, car_list, "Car", (o, which) -> binding.hasCarEdittext.setText(((SingleItem) o).getName()));

        });

        // One watcher is shared by all twelve fields; only afterTextChanged acts, re-checking the
        // whole form on any change to any of them.
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                handleCreateAccountButtonState();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };

        CompoundButton.OnCheckedChangeListener checkedTW = (buttonView, isChecked) -> handleCreateAccountButtonState();


        binding.fathersNameEdittext.addTextChangedListener(tw);
        binding.fathersOccupationEdittext.addTextChangedListener(tw);
        binding.mothersNameEdittext.addTextChangedListener(tw);
        binding.mothersOccupationEdittext.addTextChangedListener(tw);

        binding.marriedBrothersEdittext.addTextChangedListener(tw);
        binding.unmarriedBrothersEdittext.addTextChangedListener(tw);
        binding.marriedSistersEdittext.addTextChangedListener(tw);
        binding.unmarriedSistersEdittext.addTextChangedListener(tw);

        binding.maternalUnclesNameEdittext.addTextChangedListener(tw);
        binding.maternalUnclesGotraEdittext.addTextChangedListener(tw);

        binding.hasHouseEdittext.addTextChangedListener(tw);
        binding.hasCarEdittext.addTextChangedListener(tw);

        // The click reads the flag left by the last edit instead of re-validating. If nothing has
        // been edited yet the flag is still false, so the toast shows the first failing field, for
        // example the father's name message.
        binding.familyBtn.setOnClickListener(v -> {

            Repository.hideKeyboard(this);

            if (isCreateAccountButtonEnable) {
                updateData();
            } else
                Toast.makeText(this, getEntryError(), Toast.LENGTH_LONG).show();
        });

        binding.backBtn.setOnClickListener(v -> finish());


    }

    /**
     * Set only by handleCreateAccountButtonState. It starts false, so a form with no edits cannot
     * be submitted.
     */
    private boolean isCreateAccountButtonEnable = false;

    /**
     * Keeps the button's look and the flag in step: oval background and true when every field
     * passes, gray background and false otherwise.
     */
    private void handleCreateAccountButtonState(){
        if (areEntriesValid()) {
            binding.familyBtn.setBackgroundResource(R.drawable.ripple_effect_btn_oval);
            isCreateAccountButtonEnable = true;
        }
        else {
            binding.familyBtn.setBackgroundResource(R.drawable.ripple_effect_btn_gray);
            isCreateAccountButtonEnable = false;
        }
    }
    /**
     * Free-text fields fail when empty after trimming, so a name of only spaces counts as empty.
     * Picker fields fail when toNullString returns null. Checks stop at the first failure.
     */
    private boolean areEntriesValid() {

        String fathers_name = binding.fathersNameEdittext.getText().toString().trim();
        String fathers_occupation = binding.fathersOccupationEdittext.getText().toString().trim();
        String mothers_name = binding.mothersNameEdittext.getText().toString().trim();
        String mothers_occupation = binding.mothersOccupationEdittext.getText().toString().trim();

        //we're using runtime null value check...........
        String married_brothers = Repository.toNullString(binding.marriedBrothersEdittext);
        String unmarried_brothers = Repository.toNullString(binding.unmarriedBrothersEdittext);
        String married_sisters = Repository.toNullString(binding.marriedSistersEdittext);
        String unmarried_sisters = Repository.toNullString(binding.unmarriedSistersEdittext);

        String maternal_uncles_name = binding.maternalUnclesNameEdittext.getText().toString().trim();
        String maternal_uncles_gotra = Repository.toNullString(binding.maternalUnclesGotraEdittext);

        String has_house = Repository.toNullString(binding.hasHouseEdittext);
        String has_car = Repository.toNullString(binding.hasCarEdittext);

        if (Utils.isEmpty(fathers_name)) {
            return false;
        } else if (Utils.isEmpty(fathers_occupation)) {
            return false;
        }else if (Utils.isEmpty(mothers_name)) {
            return false;
        }else if (Utils.isEmpty(mothers_occupation)) {
            return false;
        }else if ((married_brothers == null)) {
            return false;
        }else if ((unmarried_brothers == null)) {
            return false;
        }else if ((married_sisters == null)) {
            return false;
        }else if ((unmarried_sisters == null)) {
            return false;
        }else if (Utils.isEmpty(maternal_uncles_name)) {
            return false;
        }else if ((maternal_uncles_gotra == null)) {
            return false;
        }else if ((has_house == null)) {
            return false;
        }else if ((has_car== null)) {
            return false;
        }

        return true;
    }
    /**
     * Runs the same checks in the same order as areEntriesValid and returns the message for the
     * first one that fails, so the two methods must change together. Returns an empty string when
     * every check passes.
     */
    private String getEntryError() {

        String fathers_name = binding.fathersNameEdittext.getText().toString().trim();
        String fathers_occupation = binding.fathersOccupationEdittext.getText().toString().trim();
        String mothers_name = binding.mothersNameEdittext.getText().toString().trim();
        String mothers_occupation = binding.mothersOccupationEdittext.getText().toString().trim();

        //we're using runtime null value check...........
        String married_brothers = Repository.toNullString(binding.marriedBrothersEdittext);
        String unmarried_brothers = Repository.toNullString(binding.unmarriedBrothersEdittext);
        String married_sisters = Repository.toNullString(binding.marriedSistersEdittext);
        String unmarried_sisters = Repository.toNullString(binding.unmarriedSistersEdittext);

        String maternal_uncles_name = binding.maternalUnclesNameEdittext.getText().toString().trim();
        String maternal_uncles_gotra = Repository.toNullString(binding.maternalUnclesGotraEdittext);

        String has_house = Repository.toNullString(binding.hasHouseEdittext);
        String has_car = Repository.toNullString(binding.hasCarEdittext);

        if (Utils.isEmpty(fathers_name)) {
            return  "Father name can't be empty";
        } else if (Utils.isEmpty(fathers_occupation)) {
            return "Father occupation can't be empty";
        }else if (Utils.isEmpty(mothers_name)) {
            return "Mother name can't be empty";
        }else if (Utils.isEmpty(mothers_occupation)) {
            return "Mother occupation can't be empty";
        }else if ((married_brothers == null)) {
            return "No. of married brothers can't be empty";
        }else if ((unmarried_brothers == null)) {
            return "No. of unmarried brothers can't be empty";
        }else if ((married_sisters == null)) {
            return "No. of married sisters can't be empty";
        }else if ((unmarried_sisters == null)) {
            return "No. of unmarried sisters can't be empty";
        }else if (Utils.isEmpty(maternal_uncles_name)) {
            return "Maternal uncle name can't be empty";
        }else if ((maternal_uncles_gotra == null)) {
            return "Maternal uncle gotra can't be empty";
        }else if ((has_house == null)) {
            return "House can't be empty";
        }else if ((has_car== null)) {
            return "Car detail can't be empty";
        }

        return "";
    }


    /**
     * Fills numbers synchronously, then requests the option lists in the background.
     */
    private void getData() {
        numbers.clear();
        // Eleven items with ids 0 to 10 and matching names "0" to "10", so each count field offers
        // zero through ten.
        for(int i = 0; i < 11; ++i){
            SingleItem singleItem = new SingleItem(i, ""+i);
            numbers.add(singleItem);
        }

        Call<String> call = apiInterface.getFiData("Bearer " + Constant.token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    Log.e("FamilyData", response.body());

                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optInt gives 0 when code is missing or not a number, so such a reply
                        // leaves all three lists as they were.
                        if(jsonObject.optInt("code") == 200){

                            gotras_list.clear();
                            // Each list is cleared just before its array is read. getJSONArray
                            // throws when a key is missing, which jumps to the catch and leaves
                            // later lists unfilled; for example, a missing house key on the first
                            // load leaves both house and car empty.
                            JSONArray gotras = jsonObject.getJSONArray("gotras");
                            for (int i = 0; i < gotras.length(); ++i) {
                                JSONObject object = gotras.getJSONObject(i);

                                // The id must be a decimal integer string because parseInt reads
                                // it. The name is what the picker shows and what later gets
                                // submitted.
                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                gotras_list.add(singleItem);
                            }

                            house_list.clear();
                            JSONArray houses = jsonObject.getJSONArray("house");
                            for (int i = 0; i < houses.length(); ++i) {
                                JSONObject object = houses.getJSONObject(i);

                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                house_list.add(singleItem);
                            }

                            car_list.clear();
                            JSONArray cars = jsonObject.getJSONArray("car");
                            for (int i = 0; i < cars.length(); ++i) {
                                JSONObject object = cars.getJSONObject(i);

                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                car_list.add(singleItem);
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a transport failure the lists stay as they were and the failure is handed to
                // showCallFailure.
                Log.e("FamilyData", t.toString());
                Repository.showCallFailure(RegistrationFamilyDetails.this);
            }
        });

    }


    /**
     * Sends field texts as typed, without trimming, so surrounding spaces reach the server even
     * though validation ignored them. Picker fields send the chosen item's name, not its id.
     */
    private void updateData(){
        ProgressDialog progressDialog = Utils.showProgressDialog(this, "Updating please wait...");
        progressDialog.show();

        // If a put throws, the catch only prints it, and the body sent holds whatever was added
        // before the failure.
        JSONObject data = new JSONObject();
        try {

            data.put("profile_id", User.profileId());
            data.put("fathers_name", binding.fathersNameEdittext.getText().toString());
            data.put("fathers_occupation", binding.fathersOccupationEdittext.getText().toString());
            data.put("mothers_name", binding.mothersNameEdittext.getText().toString());
            data.put("mothers_occupation", binding.mothersOccupationEdittext.getText().toString());
            data.put("married_brothers", binding.marriedBrothersEdittext.getText().toString());
            data.put("unmarried_brothers", binding.unmarriedBrothersEdittext.getText().toString());
            data.put("married_sisters", binding.marriedSistersEdittext.getText().toString());
            data.put("unmarried_sisters", binding.unmarriedSistersEdittext.getText().toString());
            data.put("maternal_uncles_name", binding.maternalUnclesNameEdittext.getText().toString());
            data.put("maternal_uncles_gotra", binding.maternalUnclesGotraEdittext.getText().toString());
            data.put("has_house", binding.hasHouseEdittext.getText().toString());
            data.put("has_car", binding.hasCarEdittext.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("FamilyUpdate", data.toString());

        // The JSON goes as a string together with the bearer token from Constant.token.
        Call<String> call = apiInterface.fiUpdate("Bearer " + Constant.token, data.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed first so every branch below leaves the dialog closed.
                progressDialog.dismiss();
                Log.e("FamilyUpdate", "" + response.body());
                if(response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Only code 200 counts as saved. The partner preference screen opens, and
                        // finish removes this one from the back stack so back does not return to
                        // the form. Any other code shows the server's msg text.
                        if(jsonObject.optInt("code") == 200){

                            Intent intent = new Intent(RegistrationFamilyDetails.this, RegistrationPartnerPreference.class);
                            startActivity(intent);
                            finish();

                        }else{
                            progressDialog.dismiss();
                            Toast.makeText(RegistrationFamilyDetails.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(RegistrationFamilyDetails.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A non-2xx HTTP status shows the generic message.
                    Toast.makeText(RegistrationFamilyDetails.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();

                // A transport failure picks its message from the network check: a working
                // connection gets the generic error, otherwise the connectivity hint.
                if(Repository.isNetworkWorking(RegistrationFamilyDetails.this))
                Toast.makeText(RegistrationFamilyDetails.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(RegistrationFamilyDetails.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });

    }

}
