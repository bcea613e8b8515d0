/*
 * Collects a registering user's education and career details and sends them to the server.
 * onCreate starts getData, which fetches four option lists that feed searchable pick dialogs on
 * four fields; two free-text detail fields are capped at 200 characters. Each edit to the six
 * fields re-runs areEntriesValid through handleCreateAccountButtonState, which recolors the button
 * and sets the flag its click handler reads. A click either posts all six values with updateData,
 * moving to the family-details screen when the server answers with code 200, or shows the first
 * problem from getEntryError.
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
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrartionEducationCareerBinding;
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
 * Registration screen whose state lives in its views and in the flag isCreateAccountButtonEnable,
 * not in a model object.
 */
public class RegistrationEducationCareer extends AppCompatActivity {
    ActivityRegistrartionEducationCareerBinding binding;
    /**
     * getData clears and refills these same list objects in place, so a picker opened before the
     * response arrives shows an empty list, and one opened afterwards sees the entries.
     */
    List<SingleItem> education_list=new ArrayList<>();
    List<SingleItem> occupation_list=new ArrayList<>();
    List<SingleItem> profession_list=new ArrayList<>();
    List<SingleItem> annual_incomes_list=new ArrayList<>();
    /**
     * Created in onCreate before getData runs, because getData and updateData both call through
     * it.
     */
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_registrartion_education_career);
        // Must come before getData, which uses apiInterface straight away.
        apiInterface= ApiClient.getCient().create(ApiInterface.class);

        // Asynchronous: the lists fill in later on the callback, while the click listeners below
        // are wired now.
        getData();

        // A pick writes only the item's display name into the field, so the name, not the
        // SingleItem id, is what updateData later sends. The setText also fires the shared
        // textWatcher attached further down.
        binding.educationEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, education_list, "Education", (item, position) -> binding.educationEdittext.setText(((SingleItem)item).getName()));
        });
        binding.occupationEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, occupation_list, "Occupation", (item, position) -> binding.occupationEdittext.setText(((SingleItem)item).getName()));
        });
        binding.professionEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, profession_list, "Profession", (item, position) -> binding.professionEdittext.setText(((SingleItem)item).getName()));
        });
        binding.annualIncomeEdittext.setOnClickListener(v -> {
            DialogHandler.createDialogWithSearch(this, annual_incomes_list, "Annual Income", (item, position) -> binding.annualIncomeEdittext.setText(((SingleItem)item).getName()));
        });

        // Shared by the four picker fields; only afterTextChanged does work, re-checking the form
        // after each change.
        TextWatcher textWatcher=new TextWatcher() {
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

        binding.educationalDetailEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handleCreateAccountButtonState();
                // Example: 150 characters leaves 50 on the counter. Pasting up to 230 gives -30,
                // so the else branch keeps the first 200; that setText runs this watcher again
                // with length 200, which sets the counter to 0 before setSelection moves the
                // cursor to the end.
                int RemainingLength=200-s.length();
                if (RemainingLength>=0)
                binding.educationalDetailCharacterCountTextview.setText(String.valueOf(RemainingLength));
                else {
                    // Trim the text back to the 200 character limit
                    RemainingLength=200;
                    binding.educationalDetailEdittext.setText(s.subSequence(0, RemainingLength));
                    binding.educationalDetailEdittext.setSelection(RemainingLength);
                }
            }
        });

        binding.occupationDetailEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handleCreateAccountButtonState();
                // Same 200-character cap and counter logic as the educational detail field, with
                // its own counter view.
                int RemainingLength=200-s.length();
                if (RemainingLength>=0)
                    binding.occupationalDetailCharacterCountTextview.setText(String.valueOf(RemainingLength));
                else {
                    // Trim the text back to the 200 character limit
                    RemainingLength=200;
                    binding.occupationDetailEdittext.setText(s.subSequence(0, RemainingLength));
                    binding.occupationDetailEdittext.setSelection(RemainingLength);
                }
            }
        });

        CompoundButton.OnCheckedChangeListener checkedChangeListener=(compoundButton, b) -> {
            handleCreateAccountButtonState();
        };

        // Without these watchers a pick from a dialog would not change the button state, since the
        // pickers only set text.
        binding.educationEdittext.addTextChangedListener(textWatcher);
        binding.occupationEdittext.addTextChangedListener(textWatcher);
        binding.professionEdittext.addTextChangedListener(textWatcher);
        binding.annualIncomeEdittext.addTextChangedListener(textWatcher);


        // The flag reflects the validation from the last text change and is not recomputed here;
        // on a form nobody has touched it is still false, so the user gets the first missing-field
        // message.
        binding.educationBtn.setOnClickListener(v -> {
            Repository.hideKeyboard(RegistrationEducationCareer.this);
            if(isCreateAccountButtonEnable){
                updateData();
            }else{
                Toast.makeText(RegistrationEducationCareer.this,getEntryError(), Toast.LENGTH_LONG).show();
            }
        });

        binding.backBtn.setOnClickListener(v -> finish());
    }

    /**
     * Starts false and is set only by handleCreateAccountButtonState, so the button stays gray and
     * inactive until some field changes and all six are valid.
     */
    private boolean isCreateAccountButtonEnable=false;
    /**
     * Keeps the button's look and the flag in step; both come from one areEntriesValid call.
     */
    private void handleCreateAccountButtonState(){
        if(areEntriesValid()){
            binding.educationBtn.setBackgroundResource(R.drawable.ripple_effect_btn_oval);
            isCreateAccountButtonEnable=true;
        }else{
            binding.educationBtn.setBackgroundResource(R.drawable.ripple_effect_btn_gray);
            isCreateAccountButtonEnable=false;
        }
    }

    /**
     * The four picker fields count as unset when Repository.toNullString returns null. The two
     * detail fields are trimmed first, so a field holding only spaces reaches Utils.isEmpty as an
     * empty string.
     */
    private boolean areEntriesValid(){
        String education = Repository.toNullString(binding.educationEdittext);
        String educationalDetail = binding.educationalDetailEdittext.getText().toString().trim();
        String occupation = Repository.toNullString(binding.occupationEdittext);
        String profession = Repository.toNullString(binding.professionEdittext);
        String occupationDetail = binding.occupationDetailEdittext.getText().toString().trim();
        String annualIncome = Repository.toNullString(binding.annualIncomeEdittext);

        if (education == null) return false;
        if (Utils.isEmpty(educationalDetail)) return false;
        if (occupation == null) return false;
        if (profession == null) return false;
        if (Utils.isEmpty(occupationDetail)) return false;
        if (annualIncome == null) return false;
        return true;
    }

    /**
     * Runs the same checks in the same order as areEntriesValid so the toast names the first
     * failing field; keep the two methods matched when adding a field. Returns an empty string
     * when every check passes.
     */
    private String getEntryError(){
        String education = Repository.toNullString(binding.educationEdittext);
        String educationalDetail = binding.educationalDetailEdittext.getText().toString().trim();
        String occupation = Repository.toNullString(binding.occupationEdittext);
        String profession = Repository.toNullString(binding.professionEdittext);
        String occupationDetail = binding.occupationDetailEdittext.getText().toString().trim();
        String annualIncome = Repository.toNullString(binding.annualIncomeEdittext);

        if (education == null)   return "Education is not selected";
        if (Utils.isEmpty(educationalDetail))   return "Educational detail can't be empty";
        if (occupation == null)   return "Occupation is not selected";
        if (profession == null)   return "Profession is not selected";
        if (Utils.isEmpty(occupationDetail))   return "Occupation detail can't be empty";
        if (annualIncome == null)   return "Annual income is not selected";

        return "";
    }

    private void getData(){
        // The stored token goes out as a Bearer header; the body arrives as a raw string and is
        // parsed by hand.
        apiInterface.getEiData("Bearer "+Constant.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    Log.e("EducationData",response.body());
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        // Tests the code field inside the JSON body, not the HTTP status; optInt
                        // gives 0 when it is absent, so the lists are then left untouched.
                        if(jsonObject.optInt("code")==200){
                            // Clearing before each refill keeps a repeated fetch from duplicating
                            // entries.
                            education_list.clear();
                            // getJSONArray throws when a key is missing, jumping to the catch.
                            // Example: with no "profession" key, education and occupation are
                            // already refilled, profession was just cleared and stays empty, and
                            // annual incomes keep their old contents.
                            JSONArray educations=jsonObject.getJSONArray("education");
                            for(int i=0;i<educations.length();i++){
                                JSONObject entry=educations.getJSONObject(i);
                                // The id is read as a string and then parsed, so it must hold
                                // digits.
                                SingleItem singleItem=new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                education_list.add(singleItem);
                            }
                            occupation_list.clear();
                            JSONArray occupations=jsonObject.getJSONArray("occupation");
                            for(int i=0;i<occupations.length();i++){
                                JSONObject entry=occupations.getJSONObject(i);
                                SingleItem singleItem=new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                occupation_list.add(singleItem);
                            }
                            profession_list.clear();
                            JSONArray professions=jsonObject.getJSONArray("profession");
                            for(int i=0;i<professions.length();i++){
                                JSONObject entry=professions.getJSONObject(i);
                                SingleItem singleItem=new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                profession_list.add(singleItem);
                            }
                            annual_incomes_list.clear();
                            JSONArray annualIncomes=jsonObject.getJSONArray("annual_incomes");
                            for(int i=0;i<annualIncomes.length();i++){
                                JSONObject entry=annualIncomes.getJSONObject(i);
                                SingleItem singleItem=new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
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
                Log.e("EducationData",t.toString());
                // A transport failure only logs and notifies; the lists stay as they were, empty
                // on the first load.
                Repository.showCallFailure(RegistrationEducationCareer.this);
            }
        });
    }

    private void updateData(){
        // The dialog stays up until one of the two callbacks below dismisses it.
        ProgressDialog progressDialog=Utils.showProgressDialog(RegistrationEducationCareer.this,"Updating please wait...");
        progressDialog.show();

        JSONObject jsonObject=new JSONObject();
        try {
            // Each value is the text now shown in its field; the detail fields go out untrimmed.
            jsonObject.put("profile_id", User.profileId());
            jsonObject.put("education",binding.educationEdittext.getText().toString());
            jsonObject.put("educational_detail",binding.educationalDetailEdittext.getText().toString());
            jsonObject.put("occupation",binding.occupationEdittext.getText().toString());
            jsonObject.put("profession",binding.professionEdittext.getText().toString());
            jsonObject.put("occupation_detail",binding.occupationDetailEdittext.getText().toString());
            jsonObject.put("annual_income",binding.annualIncomeEdittext.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("EducationUpdate",jsonObject.toString());
        // The JSON travels as a string body with the same Bearer header as getData.
        apiInterface.eiUpdate("Bearer "+Constant.token,jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // This dismiss covers non-2xx responses too.
                progressDialog.dismiss();
                Log.e("EducationUpdate",""+response.body());
                if(response.isSuccessful()){
                    try {
                        JSONObject jsonObject=new JSONObject(response.body());
                        // On success this screen finishes after starting the next one, so Back
                        // from family details does not return here.
                        if(jsonObject.optInt("code")==200){
                            Intent intent=new Intent(RegistrationEducationCareer.this, RegistrationFamilyDetails.class);
                            startActivity(intent);
                            finish();
                        }else{
                            progressDialog.dismiss();
                            // Shows the server's msg field; optString gives an empty string when
                            // it is absent.
                            Toast.makeText(RegistrationEducationCareer.this, jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(RegistrationEducationCareer.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Non-2xx HTTP replies get the generic message and the user stays on this
                    // screen.
                    Toast.makeText(RegistrationEducationCareer.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                // Distinguishes a connection that is down from other call failures, so the user
                // gets a message that fits.
                if (Repository.isNetworkWorking(RegistrationEducationCareer.this)) {
                    Toast.makeText(RegistrationEducationCareer.this, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(RegistrationEducationCareer.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
