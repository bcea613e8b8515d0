/*
 * Collects matrimonial search filters on one screen and passes them to AdvanceSearchResult as a
 * gender, an age range and one joined query string. On creation it starts a single request for all
 * registration lookups, and that response fills the pick lists and is kept for later height
 * lookups. Picking a country or a state starts further requests that refill the state and city
 * lists. Each picker either sets one of the three required values or stores a ready-made condition
 * in a *Q field, and the search button joins those conditions in a fixed order. The location
 * condition narrows in steps: cityQ holds a country-wide, then a state-wide, then a single-city
 * condition.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.databinding.ActivityAdvanceSearchBinding;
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

public class AdvanceSearch extends AppCompatActivity {
    ActivityAdvanceSearchBinding binding;
    /**
     * gender, ageFrom and ageTo stay empty until picked, and the search button will not go on
     * while any of them is empty; query is rebuilt on every search press.
     */
    String gender = "",ageFrom="",ageTo="",query="";
    /**
     * Age choices shared by both age pickers, filled in onCreate.
     */
    List<SingleItem> numbers = new ArrayList<>();
    List<SingleItem> gender_list = new ArrayList<>();
    List<SingleItem> country_list = new ArrayList<>();
    List<SingleItem> state_list = new ArrayList<>();
    List<SingleItem> city_list = new ArrayList<>();
    /**
     * cityQ is the location condition appended last to the query. Each country, state or city pick
     * replaces it, and so do the responses those picks start.
     */
    String countryId = "",stateId="",cityQ="",cityIds="";
    List<SingleItem> gotra_list = new ArrayList<>();
    List<SingleItem> subcaste_list = new ArrayList<>();
    List<SingleItem> marital_list = new ArrayList<>();
    List<SingleItem> height_list = new ArrayList<>();
    List<SingleItem> height_to_list = new ArrayList<>();
    List<SingleItem> manglik_list = new ArrayList<>();
    List<SingleItem> education_list = new ArrayList<>();
    List<SingleItem> occupation_list = new ArrayList<>();
    List<SingleItem> profession_list = new ArrayList<>();
    List<SingleItem> annual_list = new ArrayList<>();

    ApiInterface apiInterface;

    /**
     * Each holds a complete condition ending in "AND " for one picked filter, or stays empty so
     * that filter adds nothing to the joined query.
     */
    String gotraQ = "", subCasteQ = "", maritalQ = "", manglikQ = "", educationQ = "", occupationQ = "",
            professionQ = "", annualQ = "", heightFromQ = "", heightToQ = "";

    /**
     * The full registration-data response, stored only when its code is 200 so that setHeightTo
     * can read the heights array again; it is null until then.
     */
    JSONObject regDataJSON = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_advance_search);

        // Must be created before getRegData, which enqueues its call through this interface.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);

        // The request is asynchronous, so every list filled from its response stays empty until
        // that response arrives.
        getRegData();

        // The upper bound is exclusive, which gives 82 ages from 18 to 99; each item uses the age
        // as both its id and its text.
        for (int i = 18; i < 100; i++){
            numbers.add(new SingleItem(i,i+""));
        }
        binding.ageFromEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the picked item's text is used; handleAgeFromClick copies it into the field
                // and into ageFrom.
                DialogHandler.createDialogWithSearch(AdvanceSearch.this,numbers,"Select Age From",(Item, position) -> {
                    SingleItem o = (SingleItem) Item;
                    handleAgeFromClick(o.getName());
                });
            }
        });

        binding.ageToEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHandler.createDialogWithSearch(AdvanceSearch.this,numbers,"Select Age To",(Item, position) -> {
                    SingleItem o = (SingleItem) Item;
                    handleAgeToClick(o.getName());
                });
            }
        });


        // The label shown here, not the id, becomes the gender value sent to the result screen.
        gender_list.add(new SingleItem(1,"Female / \u0932\u095c\u0915\u0940"));

        gender_list.add(new SingleItem(1,"Male / \u0932\u095c\u0915\u093e"));

        binding.genderEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHandler.createDialog(AdvanceSearch.this,gender_list,"Select Gender",(Item, position) -> {
                    SingleItem o = (SingleItem) Item;
                    handleGenderClick(o.getName());
                });
            }
        });

        // A new country makes the earlier state and city invalid, so both lists and both fields
        // are cleared before the state list and the country's city ids are requested.
        binding.countryEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,country_list,"Select Country",(Item, position) -> {
                countryId = "";
                SingleItem o = (SingleItem) Item;
                countryId = String.valueOf(o.getId());
                state_list.clear();
                city_list.clear();
                // getStates and getCitiesIds run at the same time; one fills state_list and the
                // other sets cityQ to a country-wide condition.
                getStates(String.valueOf(o.getId()));
                getCitiesIds(String.valueOf(o.getId()));
                binding.countryEdittext.setText(o.getName());
                binding.stateEdittext.setText("");
                binding.cityEdittext.setText("");
            });
        });

        binding.stateEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard checks the country field's text, not whether state_list has loaded, so
                // this dialog can open before getStates responds.
                if (Utils.isEmpty(binding.countryEdittext.getText().toString().trim())){
                    Toast.makeText(AdvanceSearch.this, "Select Country First", Toast.LENGTH_LONG).show();
                }else {
                    // Picking a state clears the city list and field, then calls getCities, which
                    // replaces the country-wide cityQ with one listing the state's cities.
                    DialogHandler.createDialogWithSearch(AdvanceSearch.this, state_list, "Select State", (Item, position) -> {
                        stateId = "";
                        SingleItem o = (SingleItem) Item;
                        stateId = String.valueOf(o.getId());
                        city_list.clear();
                        getCities(String.valueOf(o.getId()));
                        binding.stateEdittext.setText(o.getName());
                        binding.cityEdittext.setText("");
                    });
                }
            }
        });

        binding.cityEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A country pick blanks the state field, so this guard also makes the user pick a
                // state again after changing country.
                if (Utils.isEmpty(binding.stateEdittext.getText().toString().trim())){
                    Toast.makeText(AdvanceSearch.this, "Select State First", Toast.LENGTH_LONG).show();
                }else {
                    DialogHandler.createDialogWithSearch(AdvanceSearch.this, city_list, "Select City", (Item, position) -> {
                        SingleItem o = (SingleItem) Item;
                        binding.cityEdittext.setText(o.getName());
                        cityQ = "";
                        // A single city narrows cityQ to an equality on its id; for example, id 42
                        // gives a.living_in_city_id = "42" AND.
                        cityQ = "a.living_in_city_id = \"" + o.getId() + "\" AND ";

                    });
                }
            }
        });

        binding.gotraEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,gotra_list,"Select Gotra",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.gotraEdittext.setText(o.getName());
                gotraQ = "";
                // Unlike the city filter, this and the following conditions quote the item's
                // display name rather than its id; picking a gotra named X gives a.gotra = "X"
                // AND.
                gotraQ = "a.gotra = \""+o.getName()+"\" AND ";
            });
        });

        binding.subcasteEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,subcaste_list,"Select Subcaste",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.subcasteEdittext.setText(o.getName());
                subCasteQ = "";
                subCasteQ = "a.subcaste = \""+o.getName()+"\" AND ";
            });
        });
        binding.maritalStatusEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(AdvanceSearch.this,marital_list,"Select Marital Status",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.maritalStatusEdittext.setText(o.getName());
                maritalQ = "";
                maritalQ = "a.marital_status = \""+o.getName()+"\" AND ";
            });
        });

        // Picking a new lower height also clears the upper height and its condition, because the
        // old choice may not be in the rebuilt list.
        binding.heightFromEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,height_list,"Select Height From",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.heightFromEdittext.setText(o.getName());
                heightFromQ = "";
                heightFromQ = "a.height >= \""+o.getName()+"\" AND ";
                binding.heightToEdittext.setText("");
                heightToQ = "";
                // The picked item's id is used as the start index into the heights array for the
                // upper-height choices.
                setHeightTo(o.getId());
            });
        });

        binding.heightToEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,height_to_list,"Select Height To",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.heightToEdittext.setText(o.getName());
                heightToQ = "";
                // Both height bounds compare the column against the quoted height name.
                heightToQ = "a.height <= \""+o.getName()+"\" AND ";
            });
        });

        binding.manglikEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(AdvanceSearch.this,manglik_list,"Select Manglik",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.manglikEdittext.setText(o.getName());
                manglikQ = "";
                manglikQ = "a.manglik_status = \""+o.getName()+"\" AND ";
            });
        });

        binding.educationEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,education_list,"Select Education",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.educationEdittext.setText(o.getName());
                educationQ = "";
                educationQ = "a.education = \""+o.getName()+"\" AND ";
            });
        });
        binding.occupationEdittext.setOnClickListener(view -> {
            DialogHandler.createDialog(AdvanceSearch.this,occupation_list,"Select Occupation",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.occupationEdittext.setText(o.getName());
                occupationQ = "";
                occupationQ = "a.occupation = \""+o.getName()+"\" AND ";
            });
        });
        binding.professionEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,profession_list,"Select Profession",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.professionEdittext.setText(o.getName());
                professionQ = "";
                professionQ = "a.profession = \""+o.getName()+"\" AND ";
            });
        });
        binding.annualIncomeEdittext.setOnClickListener(view -> {
            DialogHandler.createDialogWithSearch(AdvanceSearch.this,annual_list,"Select Annual Income",(Item, position) -> {
                SingleItem o = (SingleItem) Item;
                binding.annualIncomeEdittext.setText(o.getName());
                annualQ = "";
                annualQ = "a.annual_income = \""+o.getName()+"\" AND ";
            });
        });

        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: network, gender, age from, age to. The first one that
                // fails shows its toast and stops the search.
                if (Repository.isNetworkWorking(AdvanceSearch.this)){

                    if (Utils.isNotEmpty(gender)){

                        if (Utils.isNotEmpty(ageFrom)){

                            if (Utils.isNotEmpty(ageTo)){

                                // Conditions join in a fixed order with the city last; if only
                                // gotra X and city 42 were picked, this gives a.gotra = "X" AND
                                // a.living_in_city_id = "42" AND.
                                query = gotraQ+subCasteQ+maritalQ+manglikQ+educationQ+
                                        occupationQ+professionQ+annualQ+heightFromQ+heightToQ+cityQ;

                                Log.e("QUERY",query);

                                // A lower height on its own is refused, but an upper height on its
                                // own is accepted, because heightToQ is only checked when
                                // heightFromQ is set.
                                if (Utils.isNotEmpty(heightFromQ)){
                                    if (Utils.isEmpty(heightToQ)){
                                        Toast.makeText(AdvanceSearch.this, "Select Height To", Toast.LENGTH_LONG).show();
                                    }else {
                                        callIntent();
                                    }
                                }else {
                                    callIntent();
                                }
                            }else {
                                Toast.makeText(AdvanceSearch.this, "Select age to", Toast.LENGTH_LONG).show();
                            }

                        }else {
                            Toast.makeText(AdvanceSearch.this, "Select age from", Toast.LENGTH_LONG).show();
                        }

                    }else {
                        Toast.makeText(AdvanceSearch.this, "Gender is not selected", Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(AdvanceSearch.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Fills the "height to" choices with the heights starting at the index given by the picked "height from" id
    private void setHeightTo(int id) {
        // Cleared first so that repeated lower-height picks replace the choices instead of adding
        // to them.
        height_to_list.clear();
        try {
            // Reads the array kept in regDataJSON, so it relies on getRegData having stored a
            // successful response.
            JSONArray heightArray = regDataJSON.getJSONArray("heights");
            // Runs from index id to the end; for example, id 3 in a 10-entry array gives entries 3
            // through 9, which is seven choices.
            for (int i = id; i < heightArray.length(); i++){
                JSONObject height_obj = heightArray.getJSONObject(i);
                height_to_list.add(new SingleItem(Integer.parseInt(height_obj.optString("id")),height_obj.optString("name")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This handler and the next two keep each field's text and the value that callIntent sends the
     * same.
     */
    private void handleAgeFromClick(String name) {
        binding.ageFromEdittext.setText(name);
        ageFrom = name;
    }

    private void handleAgeToClick(String name) {
        binding.ageToEdittext.setText(name);
        ageTo = name;
    }

    private void handleGenderClick(String name) {
        binding.genderEdittext.setText(name);
        gender = name;
    }

    /**
     * Sends only the three required values and the joined query; the selected ids and the separate
     * conditions stay in this activity.
     */
    private void callIntent() {
        Intent intent = new Intent(AdvanceSearch.this,AdvanceSearchResult.class);
        intent.putExtra("gender",gender);
        intent.putExtra("age_from",ageFrom);
        intent.putExtra("age_to",ageTo);
        intent.putExtra("query",query);
        startActivity(intent);
    }

    private void getRegData() {
        // The bearer header is built from Constant.token; the response body is read as a raw
        // string and parsed here.
        Call<String> call = apiInterface.getAllData("Bearer "+Constant.token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("REGDATA",""+response.body());
                // Only a successful HTTP response whose JSON code is 200 changes anything;
                // otherwise the lists and regDataJSON keep what they held.
                if (response.isSuccessful()){
                    try {
                        JSONObject data_obj = new JSONObject(response.body());
                        if (data_obj.optInt("code")==200){

                            regDataJSON = data_obj;

                            // Each list is cleared before it is refilled, so a repeat load
                            // replaces entries instead of appending to them.
                            country_list.clear();
                            // getJSONArray throws when a key is missing, which jumps to the catch;
                            // lists already filled stay filled and later ones are left as they
                            // were.
                            JSONArray countryArray = data_obj.getJSONArray("countries");
                            for (int i = 0; i < countryArray.length(); i++){
                                JSONObject country_obj = countryArray.getJSONObject(i);
                                // Ids arrive as strings and are parsed to int for SingleItem; the
                                // same conversion is used for every lookup list below.
                                country_list.add(new SingleItem(Integer.parseInt(country_obj.optString("id")),country_obj.optString("name")));
                            }

                            gotra_list.clear();
                            JSONArray gotraArray = data_obj.getJSONArray("gotras");
                            for (int i = 0; i < gotraArray.length(); i++){
                                JSONObject gotra_obj = gotraArray.getJSONObject(i);
                                gotra_list.add(new SingleItem(Integer.parseInt(gotra_obj.optString("id")),gotra_obj.optString("name")));
                            }

                            subcaste_list.clear();
                            JSONArray subcasteArray = data_obj.getJSONArray("subcastes");
                            for (int i = 0; i < subcasteArray.length(); i++){
                                JSONObject subcaste_obj = subcasteArray.getJSONObject(i);
                                subcaste_list.add(new SingleItem(Integer.parseInt(subcaste_obj.optString("id")),subcaste_obj.optString("name")));
                            }

                            marital_list.clear();
                            JSONArray maritalArray = data_obj.getJSONArray("marital");
                            for (int i = 0; i < maritalArray.length(); i++){
                                JSONObject marital_obj = maritalArray.getJSONObject(i);
                                marital_list.add(new SingleItem(Integer.parseInt(marital_obj.optString("id")),marital_obj.optString("name")));
                            }

                            height_list.clear();
                            JSONArray heightArray = data_obj.getJSONArray("heights");
                            for (int i = 0; i < heightArray.length(); i++){
                                JSONObject height_obj = heightArray.getJSONObject(i);
                                height_list.add(new SingleItem(Integer.parseInt(height_obj.optString("id")),height_obj.optString("name")));
                            }

                            manglik_list.clear();
                            JSONArray manglikArray = data_obj.getJSONArray("manglik");
                            for (int i = 0; i < manglikArray.length(); i++){
                                JSONObject manglik_obj = manglikArray.getJSONObject(i);
                                manglik_list.add(new SingleItem(Integer.parseInt(manglik_obj.optString("id")),manglik_obj.optString("name")));
                            }

                            education_list.clear();
                            JSONArray educationArray = data_obj.getJSONArray("education");
                            for (int i = 0; i < educationArray.length(); i++){
                                JSONObject education_obj = educationArray.getJSONObject(i);
                                education_list.add(new SingleItem(Integer.parseInt(education_obj.optString("id")),education_obj.optString("name")));
                            }

                            occupation_list.clear();
                            JSONArray occupationArray = data_obj.getJSONArray("occupation");
                            for (int i = 0; i < occupationArray.length(); i++){
                                JSONObject occupation_obj = occupationArray.getJSONObject(i);
                                occupation_list.add(new SingleItem(Integer.parseInt(occupation_obj.optString("id")),occupation_obj.optString("name")));
                            }

                            profession_list.clear();
                            JSONArray professionArray = data_obj.getJSONArray("profession");
                            for (int i = 0; i < professionArray.length(); i++){
                                JSONObject profession_obj = professionArray.getJSONObject(i);
                                profession_list.add(new SingleItem(Integer.parseInt(profession_obj.optString("id")),profession_obj.optString("name")));
                            }

                            annual_list.clear();
                            JSONArray annualArray = data_obj.getJSONArray("annual_incomes");
                            for (int i = 0; i < annualArray.length(); i++){
                                JSONObject annual_obj = annualArray.getJSONObject(i);
                                annual_list.add(new SingleItem(Integer.parseInt(annual_obj.optString("id")),annual_obj.optString("name")));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("JSONException",""+e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure shows the shared failure message and leaves every list
                // unchanged.
                Repository.showCallFailure(AdvanceSearch.this);
            }
        });
    }

    /**
     * Fills state_list for one country id. Unlike the two city requests, this one shows no
     * progress dialog.
     */
    private void getStates(String id) {
        JSONObject json_data = new JSONObject();
        try {
            json_data.put("country_id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<String> call = apiInterface.getStates("Bearer "+Constant.token,json_data.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("StateDATA",""+response.body());
                if (response.isSuccessful()){
                    try {
                        JSONObject state_obj = new JSONObject(response.body());
                        if (state_obj.optInt("code")==200){

                            // Cleared only on a 200 response; the country click has already
                            // emptied the list, so a failed call leaves it empty.
                            state_list.clear();
                            JSONArray dataArray = state_obj.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++){
                                JSONObject obj = dataArray.getJSONObject(i);
                                state_list.add(new SingleItem(Integer.parseInt(obj.optString("id")),obj.optString("name")));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Repository.showCallFailure(AdvanceSearch.this);
            }
        });
    }

    /**
     * Shows a loading dialog while it fetches one state's cities, then rebuilds city_list and sets
     * cityQ to cover every city in that state.
     */
    private void getCities(String id) {
        ProgressDialog progressDialog = Utils.showProgressDialog(AdvanceSearch.this,"Loading...");
        progressDialog.show();
        // cityQ is emptied at once, so a search pressed before this response arrives carries no
        // location condition.
        cityQ = "";
        JSONObject json_data = new JSONObject();
        try {
            json_data.put("state_id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("CitiesDATA",""+id);
        Call<String> call = apiInterface.getCities("Bearer "+Constant.token,json_data.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("CitiesDATA",""+response.body());
                if (response.isSuccessful()){
                    try {
                        JSONObject city_obj = new JSONObject(response.body());
                        if (city_obj.optInt("code")==200){

                            city_list.clear();
                            JSONArray dataArray = city_obj.getJSONArray("data");
                            // Collects the ids as text next to city_list so they can be joined
                            // into one IN list.
                            List<String> cityIdList = new ArrayList<String>();
                            for (int i = 0; i < dataArray.length(); i++){
                                JSONObject obj = dataArray.getJSONObject(i);
                                city_list.add(new SingleItem(Integer.parseInt(obj.optString("id")),obj.optString("name")));
                                cityIdList.add(obj.optString("id"));
                            }

                            // Every city of the state, used until a single city is picked
                            String cities = String.valueOf(cityIdList).replaceAll("\\[","")
                                    .replaceAll("\\]","");
                            Log.e("QUERY 3",cities);
                            // For example, ids 4, 7 and 9 become "[4, 7, 9]" from String.valueOf;
                            // removing the brackets leaves "4, 7, 9", which gives
                            // a.living_in_city_id IN (4, 7, 9) AND.
                            cityQ = "a.living_in_city_id IN (" +cities+") AND";

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed after the try block, so a parse error or a non-200 code still closes
                // the dialog.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The failure path also dismisses the dialog before showing the shared failure
                // message.
                progressDialog.dismiss();
                Repository.showCallFailure(AdvanceSearch.this);
            }
        });
    }
    /**
     * Requests the city ids for a whole country and sets cityQ to a country-wide IN condition,
     * showing a loading dialog until the call finishes.
     */
    private void getCitiesIds(String id) {
        ProgressDialog progressDialog = Utils.showProgressDialog(AdvanceSearch.this,"Loading...");
        progressDialog.show();
        JSONObject json_data = new JSONObject();
        try {
            json_data.put("country_id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("CitiesIds",""+json_data);
        cityIds = "";
        Call<String> call = apiInterface.getCitiesIds("Bearer "+Constant.token,json_data.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("CitiesIds",""+response.body());
                if (response.isSuccessful()){
                    try {
                        JSONObject city_obj = new JSONObject(response.body());
                        if (city_obj.optInt("code")==200){

                           String cities = city_obj.optString("data");
                            // The response's data field is put between the parentheses as
                            // received, without the joining step that getCities performs.
                            cityQ = "a.living_in_city_id IN (" +cities+") AND";

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed on every response path, including non-200 codes and parse errors, just
                // as in getCities.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                Repository.showCallFailure(AdvanceSearch.this);
            }
        });
    }
}
