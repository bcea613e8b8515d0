/*
 * Edits the education and career part of a profile. onCreate fills the fields from the profile
 * JSON in the Intent under "ProfileData" and starts an async load of the option lists behind four
 * pick-from-list fields: education, occupation, profession and annual income. It then wires the
 * pickers, two 200-character detail fields with remaining-count labels, and the update button. The
 * four lists are shared: getRegData fills them in place, and the click listeners hand them to
 * DialogHandler each time a picker opens. updateProfileData posts the shown texts with the stored
 * token and closes the screen only on a body code of 200.
 */
package com.velderia.namdevsamajrishtey.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.velderia.namdevsamajrishtey.databinding.ActivityEducationCareerBinding;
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

public class EducationCareerActivity extends AppCompatActivity {
    ActivityEducationCareerBinding binding;
    ApiInterface apiInterface;
    /**
     * These lists start empty and are refilled in place (clear, then add) by getRegData. The list
     * objects themselves are never reassigned, so the listeners always pass these same instances.
     */
    List<SingleItem> education_list = new ArrayList<>();
    List<SingleItem> occupation_list = new ArrayList<>();
    List<SingleItem> profession_list = new ArrayList<>();
    List<SingleItem> annual_incomes_list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_education_career);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        // updateData runs before the TextWatchers are attached, so setting the detail texts there
        // does not fire them. That is why updateData sets the counters itself.
        updateData();
        // This only starts the request. Until its response arrives the lists are empty, so a
        // picker opened early has no options.
        getRegData();

        // Only the chosen item's name is written into the field; its id is not kept anywhere, so
        // the update sends the name text.
        binding.educationEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, education_list, "Education", (item, position) -> binding.educationEdittext.setText(((SingleItem) item).getName())));
        binding.occupationEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, occupation_list, "Occupation", (item, position) -> binding.occupationEdittext.setText(((SingleItem) item).getName())));
        binding.professionEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, profession_list, "Profession", (item, position) -> binding.professionEdittext.setText(((SingleItem) item).getName())));
        binding.annualIncomeEdittext.setOnClickListener(view -> DialogHandler.createDialog(this, annual_incomes_list, "Annual Income", (item, position) -> binding.annualIncomeEdittext.setText(((SingleItem) item).getName())));


        // Keeps the educational detail at no more than 200 characters and shows how many remain.
        binding.educationalDetailEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int maxLength = 200;
                int currentLength = s.length();
                int remainingLength = maxLength - currentLength;

                // For example, 150 characters shows 50 and exactly 200 shows 0.
                if (remainingLength >= 0) {
                    binding.educationalDetailCharacterCountTextview.setText(String.valueOf(remainingLength));
                } else {
                    // Over the cap, for example a paste that brings the text to 205, the text is
                    // cut to its first 200 characters. This setText fires the watcher again with
                    // length 200, and that second pass sets the label to 0.
                    binding.educationalDetailEdittext.setText(s.subSequence(0, maxLength));
                    // Puts the cursor after the last kept character.
                    binding. educationalDetailEdittext.setSelection(maxLength);
                }
            }
        });

        // Applies the same 200-character rule to the occupation detail, with its own label.
        binding.occupationDetailEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int maxLength = 200;
                int currentLength = s.length();
                int remainingLength = maxLength - currentLength;

                if (remainingLength >= 0) {
                    binding.occupationalDetailCharacterCountTextview.setText(String.valueOf(remainingLength));
                } else {
                    binding.occupationDetailEdittext.setText(s.subSequence(0, maxLength));
                    binding. occupationDetailEdittext.setSelection(maxLength);
                }
            }
        });

        binding.backBtn.setOnClickListener(view -> finish());

        binding.updateAccountButton.setOnClickListener(view -> updateProfileData());
    }

    /**
     * Each field is set only when its key holds non-empty text, so missing keys leave the layout
     * defaults.
     */
    private void updateData(){
        try {
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("ProfileData"));
            Log.e("PersonlInfo","Example Item: "+jsonObject.toString());


            if(Utils.isNotEmpty(jsonObject.optString("education")))
                binding.educationEdittext.setText(jsonObject.optString("education"));
            if(Utils.isNotEmpty(jsonObject.optString("educational_detail"))) {
                binding.educationalDetailEdittext.setText(jsonObject.optString("educational_detail"));
                // The counter is computed here because the watchers are not attached yet. Stored
                // text longer than 200 is not cut here, and the label keeps its layout value. The
                // cut happens on the first edit, when the watcher runs.
                int maxLength = 200;
                int currentLength = binding.educationalDetailEdittext.getText().toString().length();
                int remainingLength = maxLength - currentLength;
                if (remainingLength >= 0)
                    binding.educationalDetailCharacterCountTextview.setText(String.valueOf(remainingLength));
            }

            if(Utils.isNotEmpty(jsonObject.optString("occupation")))
                binding.occupationEdittext.setText(jsonObject.optString("occupation"));
            if(Utils.isNotEmpty(jsonObject.optString("occupation_detail"))) {
                binding.occupationDetailEdittext.setText(jsonObject.optString("occupation_detail"));
                int maxLength = 200;
                int currentLength = binding.occupationDetailEdittext.getText().toString().length();
                int remainingLength = maxLength - currentLength;
                if (remainingLength >= 0)
                    binding.occupationalDetailCharacterCountTextview.setText(String.valueOf(remainingLength));
            }

            if(Utils.isNotEmpty(jsonObject.optString("profession")))
                binding.professionEdittext.setText(jsonObject.optString("profession"));
            if(Utils.isNotEmpty(jsonObject.optString("annual_income")))
                binding.annualIncomeEdittext.setText(jsonObject.optString("annual_income"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the options for the four pickers from the server using the stored token.
     */
    private void getRegData(){
        apiInterface.getEiData("Bearer "+Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    Log.e("EducationData", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Only a body code of 200 refills the lists. Any other code, a non-2xx
                        // status or a parse error leaves them as they were.
                        if(jsonObject.optInt("code") == 200){
                            // Each list is cleared just before its array is read, and getJSONArray
                            // throws when a key is missing, which ends the parsing there. For
                            // example, with no "profession" array, education and occupation hold
                            // the new items, profession_list ends up empty, and
                            // annual_incomes_list keeps its old contents.
                            education_list.clear();
                            JSONArray educations = jsonObject.getJSONArray("education");
                            for (int i = 0; i < educations.length(); i++) {
                                JSONObject object = educations.getJSONObject(i);
                                // The id arrives as a string and is parsed to int; the name is
                                // what the picker shows.
                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                education_list.add(singleItem);
                            }

                            occupation_list.clear();
                            JSONArray occupations = jsonObject.getJSONArray("occupation");
                            for (int i = 0; i < occupations.length(); i++) {
                                JSONObject object = occupations.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                occupation_list.add(singleItem);
                            }

                            profession_list.clear();
                            JSONArray professions = jsonObject.getJSONArray("profession");
                            for (int i = 0; i < professions.length(); i++) {
                                JSONObject object = professions.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                profession_list.add(singleItem);
                            }

                            annual_incomes_list.clear();
                            JSONArray annualIncomes = jsonObject.getJSONArray("annual_incomes");
                            for (int i = 0; i < annualIncomes.length(); i++) {
                                JSONObject object = annualIncomes.getJSONObject(i);
                                SingleItem singleItem = new SingleItem(Integer.parseInt(object.optString("id")), object.optString("name"));
                                annual_incomes_list.add(singleItem);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The pickers keep whatever they held, empty on first load.
                Log.e("EducationData", t.toString());
                Repository.showCallFailure(EducationCareerActivity.this);
            }
        });
    }

    /**
     * Sends all six fields as they stand. Unlike ContactInformationActivity, nothing is checked
     * first, so empty fields may be sent.
     */
    private void updateProfileData(){
        ProgressDialog pd = Utils.showProgressDialog(this, "Updating Profile...");
        pd.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profile_id", User.profileId());
            // If returnNullIfEmpty gives null, org.json's put omits that key from the body.
            jsonObject.put("education", Utils.returnNullIfEmpty(binding.educationEdittext.getText().toString()));
            jsonObject.put("educational_detail", Utils.returnNullIfEmpty(binding.educationalDetailEdittext.getText().toString()));
            jsonObject.put("occupation", Utils.returnNullIfEmpty(binding.occupationEdittext.getText().toString()));
            jsonObject.put("profession", Utils.returnNullIfEmpty(binding.professionEdittext.getText().toString()));
            jsonObject.put("occupation_detail", Utils.returnNullIfEmpty(binding.occupationDetailEdittext.getText().toString()));
            jsonObject.put("annual_income", Utils.returnNullIfEmpty(binding.annualIncomeEdittext.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiInterface.eiUpdate("Bearer "+Constant.token, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                if(response.isSuccessful()){
                    Log.e("PIResponse", response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // The screen closes only on a 2xx reply whose body code is 200. Any other
                        // code shows the server's msg and keeps the screen open for another try.
                        if(jsonObject.optInt("code") == 200) {
                            Toast.makeText(EducationCareerActivity.this, "Profile updated successfully", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(EducationCareerActivity.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(EducationCareerActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EducationCareerActivity.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                // Only runs when no response arrived; the dialog is already closed, and the
                // connectivity check picks which message to show.
                if(Repository.isNetworkWorking(EducationCareerActivity.this))
                    Toast.makeText(EducationCareerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(EducationCareerActivity.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });
    }
}
