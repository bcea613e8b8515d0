/*
 * Collects a user's religious details on one screen and sends them to the server. On creation it
 * requests the option lists for subcaste, mother tongue, zodiac, manglik and nakshatra, and fills
 * five shared lists that searchable pick dialogs read later. Each pick, the birth-time picker and
 * typing in place of birth change a field's text, and a shared watcher then re-runs validation,
 * which updates a flag and the button's look. Pressing the button either shows the first
 * validation message or posts the field texts as JSON. A code of 200 opens
 * RegistrationContactInformation and closes this screen.
 */
package com.velderia.namdevsamajrishtey.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CompoundButton;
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
import com.velderia.namdevsamajrishtey.databinding.ActivityRegistrationReligiousInformationBinding;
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

/**
 * Holds the binding, the option lists and the validity flag, which are shared between onCreate's
 * listeners and the two network callbacks.
 */
public class RegistrationReligiousInformation extends AppCompatActivity {
    ActivityRegistrationReligiousInformationBinding binding;

    /**
     * These lists stay empty until the options request succeeds with body code 200. A picker
     * opened before that is handed an empty list.
     */
    List<SingleItem> subcaste_list = new ArrayList<>();
    List<SingleItem> mother_t_list = new ArrayList<>();
    List<SingleItem> zodiac_list = new ArrayList<>();
    List<SingleItem> manglik_list = new ArrayList<>();
    List<SingleItem> nakshatra_list = new ArrayList<>();

    ApiInterface apiInterface;
    /**
     * Written only by handleCreateAccountButtonState, which runs after a watched field's text
     * changes. It starts false, so pressing the button before any edit shows a validation message.
     */
    private boolean isCreateAccountButtonEnable = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_registration_religious_information);
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // Only queues the request. The lists fill later in the callback, after the listeners below
        // are already in place.
        getReligiousData();
        // A chosen item's name becomes the field text, and its id is not kept. That text change
        // fires the shared watcher added below, so validation re-runs on every pick.
        binding.subcasteEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(RegistrationReligiousInformation.this, subcaste_list,"Select Subcaste",
                    (dialogItem, position) -> binding.subcasteEdittext.setText(((SingleItem) dialogItem).getName()) );
        });

        binding.motherTongueEdittext.setOnClickListener( view -> {
            DialogHandler.createDialogWithSearch(RegistrationReligiousInformation.this, mother_t_list,"Mother Tongue",
                   (dialogItem, position) -> binding.motherTongueEdittext.setText(((SingleItem) dialogItem).getName()) );
        });

        binding.zodiacEdittext.setOnClickListener( view -> {
            DialogHandler.createDialogWithSearch(RegistrationReligiousInformation.this, zodiac_list,"Zodiac",
                    (dialogItem, position) -> binding.zodiacEdittext.setText(((SingleItem) dialogItem).getName()) );
        });

        binding.manglikEdittext.setOnClickListener( view -> {
            DialogHandler.createDialogWithSearch(RegistrationReligiousInformation.this, manglik_list,"Manglik",
                    (dialogItem, position) -> binding.manglikEdittext.setText(((SingleItem) dialogItem).getName()) );
        });

        binding.nakshatraEdittext.setOnClickListener( view -> {
            DialogHandler.createDialogWithSearch(RegistrationReligiousInformation.this, nakshatra_list,"Nakshatra",
                    (dialogItem, position) -> binding.nakshatraEdittext.setText(((SingleItem) dialogItem).getName()) );
        });

        // The picker always opens at 10:00 in 24-hour mode, whatever time is already shown. The
        // result is the hour and minute, each passed through Repository.toTwoDigits and joined by
        // a colon.
        binding.timeOfBirthEdittext.setOnClickListener( view -> {
            new TimePickerDialog(RegistrationReligiousInformation.this ,AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int i, int i1) {
                    binding.timeOfBirthEdittext.setText(String.format(Locale.getDefault(),"%s:%s", Repository.toTwoDigits(i), Repository.toTwoDigits(i1)));
                }},10,0,true).show();
        });





        // One watcher instance is attached to all seven fields. Only afterTextChanged does any
        // work.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                handleCreateAccountButtonState();
            }
        };
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> {
            handleCreateAccountButtonState();
        };

        binding.subcasteEdittext.addTextChangedListener(textWatcher);
        binding.motherTongueEdittext.addTextChangedListener(textWatcher);
        binding.timeOfBirthEdittext.addTextChangedListener(textWatcher);
        binding.placeOfBirthEdittext.addTextChangedListener(textWatcher);
        binding.zodiacEdittext.addTextChangedListener(textWatcher);
        binding.manglikEdittext.addTextChangedListener(textWatcher);
        binding.nakshatraEdittext.addTextChangedListener(textWatcher);

        // The button stays clickable in both states. The flag decides between submitting and
        // showing a Toast that names the first missing field.
        binding.religiousBtn.setOnClickListener( view -> {
            Repository.hideKeyboard(RegistrationReligiousInformation.this);
            if(isCreateAccountButtonEnable) {
                updateData();
            }else
                Toast.makeText(RegistrationReligiousInformation.this, getEntryError(),Toast.LENGTH_LONG).show();
        });

        // Closes this screen without sending anything.
        binding.backBtn.setOnClickListener(v -> finish());
    }

    /**
     * Keeps the background and the flag in step: the oval drawable goes with true and the gray one
     * with false.
     */
    private void handleCreateAccountButtonState() {
        if(areEntriesValid()){
            binding.religiousBtn.setBackgroundResource(R.drawable.ripple_effect_btn_oval);

            isCreateAccountButtonEnable = true;
        }else{
            binding.religiousBtn.setBackgroundResource(R.drawable.ripple_effect_btn_gray);

            isCreateAccountButtonEnable = false;
        }
    }

    /**
     * Place of birth is trimmed and checked with Utils.isEmpty, so spaces alone count as empty.
     * The other fields are rejected when Repository.toNullString returns null. The checks run in
     * the same order as in getEntryError.
     */
    private boolean areEntriesValid() {
        String subcaste = Repository.toNullString(binding.subcasteEdittext);
        String motherTongue = Repository.toNullString(binding.motherTongueEdittext);
        String tob = Repository.toNullString(binding.timeOfBirthEdittext);
        String pob = binding.placeOfBirthEdittext.getText().toString().trim();
        String zodiac = Repository.toNullString(binding.zodiacEdittext);
        String manglik = Repository.toNullString(binding.manglikEdittext);
        String nakshatra = Repository.toNullString(binding.nakshatraEdittext);

        if(subcaste==null)
            return false;
        if(motherTongue==null)
            return false;
        if(tob==null)
            return false;
        if(Utils.isEmpty(pob))
            return false;
        if(zodiac==null)
            return false;
        if(manglik==null)
            return false;
        if(nakshatra==null)
            return false;
        return true;
    }

    /**
     * Mirrors areEntriesValid check by check, so the message always names the first field that
     * failed. Returns an empty string when every check passes.
     */
    private String getEntryError() {
        String subcaste = Repository.toNullString(binding.subcasteEdittext);
        String motherTongue = Repository.toNullString(binding.motherTongueEdittext);
        String tob = Repository.toNullString(binding.timeOfBirthEdittext);
        String pob = binding.placeOfBirthEdittext.getText().toString().trim();
        String zodiac = Repository.toNullString(binding.zodiacEdittext);
        String manglik = Repository.toNullString(binding.manglikEdittext);
        String nakshatra = Repository.toNullString(binding.nakshatraEdittext);

        if(subcaste==null)
            return "Subcaste is not selected";
        if(motherTongue==null)
            return "Mother tongue is not selected";
        if(tob==null)
            return "TOB is not selected";
        if(Utils.isEmpty(pob))
            return "POB can't be empty";
        if(zodiac==null)
            return "Zodiac is not selected";
        if(manglik==null)
            return "Manglik is not selected";
        if(nakshatra==null)
            return "Nakshatra is not selected";
        return "";
    }

    private void getReligiousData() {
        // The token is read from Constant.token each time this runs.
        String header = "Bearer " + Constant.token;

        apiInterface.getRiData(header).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success HTTP status is only ignored, and the lists keep their earlier
                // contents.
                if(response.isSuccessful()){
                    Log.e("ReligiousData",response.body());
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.body());
                        // optInt returns 0 when "code" is missing, so such a body fills nothing.
                        if(object.optInt("code")==200){

                            // Clearing before the refill keeps a repeated response from
                            // duplicating entries.
                            subcaste_list.clear();
                            // getJSONArray throws when a key is missing. The catch below then
                            // stops the remaining lists from being filled, while lists already
                            // filled keep their new entries.
                            JSONArray jsonArray = object.getJSONArray("subcastes");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject entry = jsonArray.getJSONObject(i);
                                // The id arrives as a string and is converted with
                                // Integer.parseInt. optString yields an empty string for a missing
                                // name.
                                SingleItem item = new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                subcaste_list.add(item);
                            }

                            mother_t_list.clear();
                            jsonArray = object.getJSONArray("mother_tongues");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject entry = jsonArray.getJSONObject(i);
                                SingleItem item = new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                mother_t_list.add(item);
                            }

                            zodiac_list.clear();
                            jsonArray = object.getJSONArray("zodiacs");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject entry = jsonArray.getJSONObject(i);
                                SingleItem item = new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                zodiac_list.add(item);
                            }

                            manglik_list.clear();
                            jsonArray = object.getJSONArray("manglik");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject entry = jsonArray.getJSONObject(i);
                                SingleItem item = new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                manglik_list.add(item);
                            }

                            nakshatra_list.clear();
                            jsonArray = object.getJSONArray("nakshatras");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject entry = jsonArray.getJSONObject(i);
                                SingleItem item = new SingleItem(Integer.parseInt(entry.optString("id")),entry.optString("name"));
                                nakshatra_list.add(item);
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("ReligiousData",t.toString());
                Repository.showCallFailure(RegistrationReligiousInformation.this);
            }
        });
    }

    /**
     * The dialog is shown before the body is built and is dismissed in every callback path. The
     * body carries the chosen names, not ids.
     */
    private void updateData() {
        ProgressDialog progressDialog = Utils.showProgressDialog(this,"Updating please wait...");
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // Ties the update to the profile id that User.profileId() returns.
            jsonObject.put("profile_id", User.profileId());

            jsonObject.put("mother_tongue", binding.motherTongueEdittext.getText().toString());
            // the picker only gives hours and minutes; seconds are sent as zero
            jsonObject.put("time_of_birth", binding.timeOfBirthEdittext.getText().toString()+":00");
            // Sent as typed, without the trimming that validation applied.
            jsonObject.put("place_of_birth", binding.placeOfBirthEdittext.getText().toString());
            jsonObject.put("subcaste", binding.subcasteEdittext.getText().toString());
            jsonObject.put("nakshatra", binding.nakshatraEdittext.getText().toString());
            jsonObject.put("zodiac", binding.zodiacEdittext.getText().toString());
            jsonObject.put("manglik_status", binding.manglikEdittext.getText().toString());

        } catch (JSONException e) {
            // A failed put is only printed. The request still goes out with whatever fields were
            // already added.
            e.printStackTrace();
        }

        Log.e("ReligiousUpdate",jsonObject.toString());

        String header = "Bearer " + Constant.token;

        // The JSON is sent as a plain string alongside the bearer header.
        apiInterface.riUpdate(header,jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed first on every response, so the dismiss calls further down repeat it.
                progressDialog.dismiss();
                Log.e("ReligiousUpdate",response.body()+"");
                if(response.isSuccessful()){
                    try {
                        JSONObject object = new JSONObject(response.body());
                        // Only code 200 in the body counts as success. Finishing afterwards
                        // removes this screen from the back stack.
                        if(object.optInt("code")==200){

                            Intent intent = new Intent(RegistrationReligiousInformation.this, RegistrationContactInformation.class);
                            startActivity(intent);

                            finish();

                        }else{
                            progressDialog.dismiss();
                            // Shows the server's "msg" text. optString gives an empty string when
                            // it is absent.
                            Toast.makeText(RegistrationReligiousInformation.this, object.optString("msg"),Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        // An unparsable body falls back to the generic
                        // Constant.SOMETHING_WENT_WRONG message.
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(RegistrationReligiousInformation.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A non-success HTTP status gets the generic message without reading the body.
                    Toast.makeText(RegistrationReligiousInformation.this, Constant.SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();

                // Repository.isNetworkWorking selects the message: a generic error when the
                // network reports as working, otherwise a connectivity hint.
                if (Repository.isNetworkWorking(RegistrationReligiousInformation.this))
                    Toast.makeText(RegistrationReligiousInformation.this, "Something went wrong", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(RegistrationReligiousInformation.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
            }
        });
    }
}
