/*
 * Builds the app's home screen: a navigation drawer, a footer bar, a profile-id lookup, a gender
 * and age search, and two horizontal profile rows filled from the server. onCreate wires all views
 * and listeners, then starts two independent network calls. getDashProfile turns the "data",
 * "data2" and "recent_view" JSON arrays into list models. getContactDetails fetches a help number
 * that the drawer's help item opens and that is stored once as a device contact, behind the
 * WRITE_CONTACTS permission and a shared-preference flag. onResume re-reads User.isLogin() to set
 * the footer and drawer header, so a login or logout made on another screen shows up on return.
 */
package com.velderia.namdevsamajrishtey.activities;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.velderia.namdevsamajrishtey.Biodata;
import com.velderia.namdevsamajrishtey.Constant;
import com.velderia.namdevsamajrishtey.ContactUs;
import com.velderia.namdevsamajrishtey.DialogHandler;
import com.velderia.namdevsamajrishtey.NeedPartner;
import com.velderia.namdevsamajrishtey.NewProfiles;
import com.velderia.namdevsamajrishtey.R;
import com.velderia.namdevsamajrishtey.Repository;
import com.velderia.namdevsamajrishtey.SingleItem;
import com.velderia.namdevsamajrishtey.SuccessStory;
import com.velderia.namdevsamajrishtey.User;
import com.velderia.namdevsamajrishtey.Utils;
import com.velderia.namdevsamajrishtey.WidowedProfiles;
import com.velderia.namdevsamajrishtey.adapters.DashProfileAdapter;
import com.velderia.namdevsamajrishtey.adapters.ProfileViewedAdapter;
import com.velderia.namdevsamajrishtey.models.DashProfileModel;
import com.velderia.namdevsamajrishtey.profile.MyProfile;
import com.velderia.namdevsamajrishtey.registration.Registration;
import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields are set in onCreate or by listeners and read later by other listeners and by the network
 * callbacks, so they hold the state those parts share.
 */
public class Dashboard extends AppCompatActivity {

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ImageView imageviewDM;
    Toolbar toolbar;
    ImageView dmBtn;

    /**
     * Both lists scroll sideways; the first shows new profiles, the second shows profiles the user
     * recently viewed.
     */
    RecyclerView new_profiles_recyclerview, views_recyclerview;
    DashProfileAdapter dashProfileAdapter;
    ProfileViewedAdapter profileViewedAdapter;

    /**
     * Both model lists are emptied at the start of every getDashProfile call and refilled from its
     * response, so a refresh never duplicates entries.
     */
    List<DashProfileModel> dashProfileModelList = new ArrayList<>();
    List<DashProfileModel> dashProfileViewedModelList = new ArrayList<>();

    ApiInterface apiInterface;
    TextView gender_edittext, age_from_edittext, age_to_edittext;
    /**
     * An empty string means "not chosen yet", which is what the find-match button tests. Each
     * field holds the picked item's display name, for example "25" for an age.
     */
    String gender = "", ageFrom = "", ageTo = "";
    /**
     * Filled once in onCreate with the selectable ages and shared by both age pickers.
     */
    List<SingleItem> numbers = new ArrayList<>();
    List<SingleItem> gender_list = new ArrayList<>();

    SwipeRefreshLayout swipeToRefresh;

    /**
     * Stays empty until getContactDetails succeeds. The help item and the contact insert read it
     * only when they run, so a tap before the response passes an empty number.
     */
    String whatsappNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // This runs before drawerLayout is assigned below. That works because the drawer listeners
        // read drawerLayout only when an item is tapped, long after onCreate returns. The drawer
        // avatar load also starts here.
        setDrawerlayout();
        gender_edittext = findViewById(R.id.gender_edittext);
        age_from_edittext = findViewById(R.id.age_from_edittext);
        age_to_edittext = findViewById(R.id.age_to_edittext);
        // The API object must exist before getDashProfile and getContactDetails run at the end of
        // onCreate.
        apiInterface = ApiClient.getCient().create(ApiInterface.class);
        drawerLayout = findViewById(R.id.drawerlayout);
        navigationView = findViewById(R.id.navigation_view);
        toolbar = findViewById(R.id.toolbar);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        new_profiles_recyclerview = findViewById(R.id.new_profiles_recyclerview);
        new_profiles_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        views_recyclerview = findViewById(R.id.views_recyclerview);
        views_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both overrides only defer to the superclass, so the toggle adds no behaviour of its own
        // beyond being registered as a drawer listener.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        dmBtn = findViewById(R.id.dmBtn);
        // Opens the drawer attached to the left edge of the layout.
        dmBtn.setOnClickListener(view -> drawerLayout.openDrawer(Gravity.LEFT));

        // Footer items open their screens without checking login here; handleFooter decides which
        // footer items are visible at all.
        findViewById(R.id.footer_register_layout).setOnClickListener(view -> {
            Intent registerIntent = new Intent(this, Registration.class);
            startActivity(registerIntent);
        });
        findViewById(R.id.footer_profile_layout).setOnClickListener(view -> {
            Intent profileIntent = new Intent(this, MyProfile.class);
            startActivity(profileIntent);
        });
        findViewById(R.id.footer_login_layout).setOnClickListener(view -> {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        });
        findViewById(R.id.footer_likes_layout).setOnClickListener(view -> {
            Intent likeProfileIntent = new Intent(this, LikeProfileActivity.class);
            startActivity(likeProfileIntent);
        });
        findViewById(R.id.footer_search_layout).setOnClickListener(view -> {
            Intent advanceSearchIntent = new Intent(this, AdvanceSearch.class);
            startActivity(advanceSearchIntent);
        });
        findViewById(R.id.new_profiles_see_all_textview).setOnClickListener(view -> {
            Intent profileIntent = new Intent(this, NewProfiles.class);
            startActivity(profileIntent);
        });
        findViewById(R.id.views_see_all_textview).setOnClickListener(view -> {
            Intent viewIntent = new Intent(this, Views.class);
            startActivity(viewIntent);
        });

        // Builds 82 entries for ages 18 through 99, each with the age as id and its text as name,
        // for example SingleItem(25, "25").
        for (int i = 18; i < 100; i++) {
            numbers.add(new SingleItem(i, "" + i));
        }


        // Only the picked item's name is kept, through handleAgeFromClick. Nothing here compares
        // the two ages.
        age_from_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHandler.createDialogWithSearch(Dashboard.this, numbers, "Select Age From", (data, position) -> {
                    handleAgeFromClick(((SingleItem) data).getName());
                });
            }
        });
        age_to_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHandler.createDialogWithSearch(Dashboard.this, numbers, "Select Age To", (data, position) -> {
                    handleAgeToClick(((SingleItem) data).getName());
                });
            }
        });

        // Both entries share id 1. The gender handler reads only getName, so the full label text
        // becomes the gender value sent to the search.
        gender_list.add(new SingleItem(1, "Female / \u0932\u095c\u0915\u0940"));
        gender_list.add(new SingleItem(1, "Male / \u0932\u095c\u0915\u093e"));


        gender_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender uses the plain dialog; the age pickers use the searchable one because
                // their list is long.
                DialogHandler.createDialog(Dashboard.this, gender_list, "Select Gender", (data, position) -> {
                    handleGenderClick(((SingleItem) data).getName());
                });
            }
        });

        ImageView search_imageview = findViewById(R.id.search_imageview);
        search_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is looked up and read on each tap, so the current text is used.
                EditText profile_id_edittext = findViewById(R.id.profile_id_edittext);
                String profile_id = profile_id_edittext.getText().toString().trim();
                // Checks run in order: network first, then a non-empty id, then its length. Only
                // the first failing check shows a toast.
                if (Repository.isNetworkWorking(Dashboard.this)) {
                    // The checks and the substring below use the text without surrounding spaces.
                    if (Utils.isNotEmpty(profile_id.trim())) {
                        // Requiring four or more characters leaves at least one character after
                        // the three are removed; "NSR" alone, with three, gets the invalid-id
                        // toast.
                        if (profile_id.length() >= 4) {
                            // Drops the "NSR" prefix the app shows before every id and sends the
                            // rest, so "NSR1234" sends "1234".
                            profile_id = profile_id.substring(3);
                            Intent intent = new Intent(Dashboard.this, ProfileActivity.class);
                            intent.putExtra("profile_id", profile_id);
                            startActivity(intent);
                        } else {
                            Toast.makeText(Dashboard.this, "Enter valid profile id !", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Dashboard.this, "Please enter profile id !!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Dashboard.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });

        Button find_match_textview = findViewById(R.id.find_match_textview);
        find_match_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("find_match_textview", gender + " " + ageFrom + " " + ageTo);
                // Each search value is checked in turn and the first empty one names what is
                // missing. The values go to SearchResult as strings exactly as picked, for example
                // age_from "25".
                if (Repository.isNetworkWorking(Dashboard.this)) {
                    if (Utils.isNotEmpty(gender)) {
                        if (Utils.isNotEmpty(ageFrom)) {
                            if (Utils.isNotEmpty(ageTo)) {
                                Intent searchResultIntent = new Intent(Dashboard.this, SearchResult.class);
                                searchResultIntent.putExtra("gender", gender);
                                searchResultIntent.putExtra("age_from", ageFrom);
                                searchResultIntent.putExtra("age_to", ageTo);
                                startActivity(searchResultIntent);
                            } else {
                                Toast.makeText(Dashboard.this, "Select age to", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(Dashboard.this, "Select age from", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Dashboard.this, "Gender is not selected", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Dashboard.this, "It seems like your internet connection is not working", Toast.LENGTH_LONG).show();
                }
            }
        });

        // A pull reloads both profile rows. The spinner is cleared right after the request is
        // queued, not when the response arrives.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDashProfile();
                swipeToRefresh.setRefreshing(false);
            }
        });


        ImageView contactUs = findViewById(R.id.contactUs);
        contactUs.setOnClickListener(v -> {
            Intent contactUsIntent = new Intent(Dashboard.this, ContactUs.class);
            startActivity(contactUsIntent);
        });

        // The two requests run in parallel, and their responses may arrive in either order.
        getDashProfile();
        getContactDetails();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the request made in getContactDetails, which is sent only after
        // whatsappNumber was read, so the number is set here. The flag and the permission are
        // checked again because the user may have denied the request.
        if (requestCode == 1 && !isWhatsappNumberSaved()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                addContact("Example Matrimony", whatsappNumber);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each handler keeps the shown text and the field that the search reads in step.
     */
    private void handleAgeFromClick(String name) {
        age_from_edittext.setText(name);
        ageFrom = name;
    }

    private void handleAgeToClick(String name) {
        age_to_edittext.setText(name);
        ageTo = name;
    }

    private void handleGenderClick(String name) {
        gender_edittext.setText(name);
        gender = name;
    }


    @Override
    protected void onResume() {
        super.onResume();
        handleFooter();
        updateDM();
    }


    /**
     * Wires every drawer item. Items that need an account send a logged-out user to LoginActivity
     * instead. Each item except logout closes the drawer after starting its screen.
     */
    private void setDrawerlayout() {
        findViewById(R.id.dmLike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, not when the listener is set, so a later login
                // takes effect without rebuilding the drawer.
                if (User.isLogin()) {
                    startActivity(new Intent(Dashboard.this, LikeProfileActivity.class));
                } else {
                    startActivity(new Intent(Dashboard.this, LoginActivity.class));
                }

                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmViews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.isLogin()) {
                    startActivity(new Intent(Dashboard.this, Views.class));
                } else {
                    startActivity(new Intent(Dashboard.this, LoginActivity.class));
                }

                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmShortlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.isLogin()) {
                    startActivity(new Intent(Dashboard.this, Shortlist.class));
                } else {
                    startActivity(new Intent(Dashboard.this, LoginActivity.class));
                }
                drawerLayout.closeDrawers();
            }
        });

        // Advance search and the profile category screens open whether or not the user is logged
        // in.
        findViewById(R.id.dmAS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, AdvanceSearch.class));
                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmShareBioData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.isLogin()) {
                    startActivity(new Intent(Dashboard.this, Biodata.class));
                } else {
                    startActivity(new Intent(Dashboard.this, LoginActivity.class));
                }

                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmPlan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, MembershipPlans.class));
                drawerLayout.closeDrawers();
            }
        });
        findViewById(R.id.dmSuccessStory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, SuccessStory.class));
                drawerLayout.closeDrawers();
            }
        });
        findViewById(R.id.dmThirty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, ThirtyPlusProfiles.class));
                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmDivorce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, DivorcedProfiles.class));
                drawerLayout.closeDrawers();
            }
        });
        findViewById(R.id.dmDisability).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, DisabledProfiles.class));
                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmNP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, NeedPartner.class));
                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmWidow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this, WidowedProfiles.class));
                drawerLayout.closeDrawers();
            }
        });

        findViewById(R.id.dmShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Repository.shareApp(Dashboard.this);
                drawerLayout.closeDrawers();
            }
        });
        findViewById(R.id.dmSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.isLogin()) {
                    startActivity(new Intent(Dashboard.this, Settings.class));
                } else {
                    startActivity(new Intent(Dashboard.this, LoginActivity.class));
                }
                drawerLayout.closeDrawers();
            }
        });
        // Logout leaves the drawer open, but logout() restarts the activity.
        findViewById(R.id.dmLogout).setOnClickListener(v -> logout());


        imageviewDM = findViewById(R.id.imageviewDM);

        // The image address is the base URL followed by the stored profile image name.
        String url_main = Utils.IMAGE_BASE_URL + User.getProfileImage();
        Log.e("PROFILE_DM", url_main);
        if (Utils.isNotEmpty(url_main)) {
            // The gender-based avatar is shown while loading and stays on error; both callback
            // methods are empty, so a failed load is not reported.
            Picasso.get().
                    load(url_main).
                    error(Repository.getAvatar(User.gender())).
                    placeholder(Repository.getAvatar(User.gender())).
                    into(imageviewDM, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }

        findViewById(R.id.dmHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever whatsappNumber holds at tap time.
                openWhatsApp(whatsappNumber);
                drawerLayout.closeDrawers();
            }
        });
    }


    private void openWhatsApp(String number) {

        try {

            String plainNumber = number.replace(" ", "").replace("+", "");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators(plainNumber) + "@s.whatsapp.net");
            Intent chooserIntent = Intent.createChooser(intent, "Compartir en").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooserIntent);

        } catch (Exception e) {
            Log.e("WS", "ERROR_OPEN_MESSANGER" + e.toString());
        }

    }

    /**
     * Clears the stored user, resets the drawer header and footer to the logged-out state, then
     * starts a fresh Dashboard and finishes this one. The new instance reloads everything and
     * sends is_login "0".
     */
    private void logout() {
        User.logout();
        findViewById(R.id.loginBtn).setVisibility(View.VISIBLE);
        findViewById(R.id.editBtn).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.dm_name_textview)).setText("Welcome to Example Matrimony");
        ((TextView) findViewById(R.id.email_textview)).setText("www.matrimony.example");
        findViewById(R.id.footer_profile_layout).setVisibility(View.GONE);
        findViewById(R.id.footer_likes_layout).setVisibility(View.GONE);
        findViewById(R.id.footer_register_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.footer_login_layout).setVisibility(View.VISIBLE);

        Intent dashboardIntent = new Intent(this, Dashboard.class);
        startActivity(dashboardIntent);
        finish();
    }

    /**
     * Sets drawer header items by login state. It runs on every resume, and each run replaces the
     * login and edit click listeners with equal ones.
     */
    private void updateDM() {


        if (User.isLogin()) {
            findViewById(R.id.loginBtn).setVisibility(View.GONE);
            findViewById(R.id.editBtn).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.dm_name_textview)).setText(User.name());
            ((TextView) findViewById(R.id.email_textview)).setText(User.email());
            findViewById(R.id.dmLogout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.loginBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.editBtn).setVisibility(View.GONE);
            findViewById(R.id.dmLogout).setVisibility(View.GONE);
        }

        findViewById(R.id.loginBtn).setOnClickListener(v -> {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        });
        findViewById(R.id.editBtn).setOnClickListener(v -> {
            Intent profileIntent = new Intent(this, MyProfile.class);
            startActivity(profileIntent);
        });
    }

    /**
     * Posts {"is_login":"1"} or {"is_login":"0"} with the bearer token. The model lists are
     * cleared first, so they are empty until the response is parsed.
     */
    private void getDashProfile() {
        dashProfileModelList.clear();
        dashProfileViewedModelList.clear();
        String isLogin = "0";
        if (User.isLogin()) {
            isLogin = "1";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_login", isLogin);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Dashboard", "" + jsonObject.toString());
        Call<String> stringCall = apiInterface.getDashProfile("Bearer " + Constant.token, jsonObject.toString());
        stringCall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("Dashboard", "" + response.body());
                if (response.isSuccessful()) {
                    try {
                        JSONObject responseObject = new JSONObject(response.body());
                        // The body's own "code" must be 200, on top of HTTP success. Other codes
                        // show the server's "msg". An HTTP error response is ignored with no
                        // message, and the progress bar stays visible.
                        if (responseObject.optInt("code") == 200) {
                            findViewById(R.id.newProfilePB).setVisibility(View.GONE);
                            List<String> data2Ids = new ArrayList<>();
                            JSONArray array = responseObject.getJSONArray("data");
                            JSONArray data2Array = responseObject.getJSONArray("data2");
                            // Counts how many leading "data" entries may be shown after "data2".
                            // With 10 in data and 4 in data2 it is 6. If data2 is the longer array
                            // the value is negative and the later loop does not run.
                            int leadingCount = array.length() - data2Array.length();
                            Log.e("LENGTH", array.length() + " " + data2Array.length() + " " + leadingCount);
                            // Entries from data2 come first in the list, in server order, and
                            // their ids are kept for the filtering below.
                            for (int i = 0; i < data2Array.length(); i++) {
                                JSONObject profileObject = data2Array.getJSONObject(i);
                                data2Ids.add(profileObject.optString("profile_id"));
                                String height = "";
                                // A non-blank height gets a trailing comma, so the detail reads
                                // "H, Sub, City, State, Country". A blank height leaves a leading
                                // space, " Sub, City, ...".
                                if (!Utils.isEmpty(profileObject.optString("height").trim())) {
                                    height = profileObject.optString("height") + ",";
                                }
                                String country = profileObject.optString("country_name");
                                // A country of only spaces becomes empty, which leaves the detail
                                // ending in ", ".
                                if (Utils.isEmpty(country.trim())) {
                                    country = "";
                                }
                                // The detail text is height, subcaste, city, state and the
                                // non-blank country. The last two constructor arguments are always
                                // empty here.
                                DashProfileModel dashProfileModel = new DashProfileModel(profileObject.optString("profile_id"), profileObject.optString("profile_picture_name"), profileObject.optString("first_name") + " " + profileObject.optString("last_name"), profileObject.optString("gender"), profileObject.optString("date_of_birth"), height + " " + profileObject.optString("subcaste") + ", " + profileObject.optString("city_name") + ", " + profileObject.optString("state_name") + ", " + country, "", "");
                                dashProfileModelList.add(dashProfileModel);
                            }

                            Log.e("IDS", "" + data2Ids.toString());
                            // Collects the ids from the whole "data" array that are not in
                            // "data2"; the next loop applies the leadingCount limit.
                            List<String> idsNotInData2 = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject profileObject = array.getJSONObject(i);
                                if (!data2Ids.contains(profileObject.optString("profile_id"))) {
                                    idsNotInData2.add(profileObject.optString("profile_id"));
                                }
                            }
                            Log.e("IDS2", "" + idsNotInData2.toString());
                            // Append entries from the leading part of "data" whose ids are not in "data2"
                            for (int i = 0; i < leadingCount; i++) {
                                JSONObject profileObject = array.getJSONObject(i);
                                // Example: data ids [a, b, c, d] and data2 [b] give leadingCount 3
                                // and idsNotInData2 [a, c, d]. The loop covers indexes 0 to 2 and
                                // appends a and c, so the row shows b, a, c, and d is left out.
                                if (idsNotInData2.contains(profileObject.optString("profile_id"))) {
                                    Log.e("contains", "false " + profileObject.optString("profile_id"));
                                    String height = "";
                                    if (!Utils.isEmpty(profileObject.optString("height").trim())) {
                                        height = profileObject.optString("height") + ",";
                                    }
                                    String country = profileObject.optString("country_name");
                                    if (Utils.isEmpty(country.trim())) {
                                        country = "";
                                    }
                                    DashProfileModel dashProfileModel = new DashProfileModel(profileObject.optString("profile_id"), profileObject.optString("profile_picture_name"), profileObject.optString("first_name") + " " + profileObject.optString("last_name"), profileObject.optString("gender"), profileObject.optString("date_of_birth"), height + " " + profileObject.optString("subcaste") + ", " + profileObject.optString("city_name") + ", " + profileObject.optString("state_name") + ", " + country, "", "");
                                    dashProfileModelList.add(dashProfileModel);
                                }
                            }

                            // A new adapter is set on each load instead of notifying the old one
                            // about changes.
                            dashProfileAdapter = new DashProfileAdapter(dashProfileModelList, Dashboard.this);
                            new_profiles_recyclerview.setAdapter(dashProfileAdapter);

                            // The data array variable is reused for "recent_view". getJSONArray
                            // throws if the key is missing; the catch below then leaves the
                            // new-profiles row already shown.
                            array = responseObject.getJSONArray("recent_view");
                            // With no recent views the row's visibility is left as it was, so its
                            // initial state comes from the layout.
                            if (array.length() > 0) {
                                findViewById(R.id.views_layout).setVisibility(View.VISIBLE);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject profileObject = array.getJSONObject(i);
                                    String height = "";
                                    if (!Utils.isEmpty(profileObject.optString("height").trim())) {
                                        height = profileObject.optString("height") + ",";
                                    }
                                    String country = profileObject.optString("country_name");
                                    if (Utils.isEmpty(country.trim())) {
                                        country = "";
                                    }
                                    DashProfileModel dashProfileModel = new DashProfileModel(profileObject.optString("profile_id"), profileObject.optString("profile_picture_name"), profileObject.optString("first_name") + " " + profileObject.optString("last_name"), profileObject.optString("gender"), profileObject.optString("date_of_birth"), height + " " + profileObject.optString("subcaste") + ", " + profileObject.optString("city_name") + ", " + profileObject.optString("state_name") + ", " + country, "", "");
                                    dashProfileViewedModelList.add(dashProfileModel);
                                }
                                profileViewedAdapter = new ProfileViewedAdapter(dashProfileViewedModelList, Dashboard.this);
                                views_recyclerview.setAdapter(profileViewedAdapter);
                            }
                        } else {
                            Toast.makeText(Dashboard.this, responseObject.optString("msg") + "", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure stops the progress bar and says so, with no retry.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                findViewById(R.id.newProfilePB).setVisibility(View.GONE);
                Repository.showCallFailure(Dashboard.this);
            }
        });
    }

    private void handleFooter() {
        if (User.isLogin()) {
            findViewById(R.id.footer_profile_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.footer_likes_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.footer_register_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_login_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.footer_profile_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_likes_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_register_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.footer_login_layout).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches the help number and, on the first successful run on this device, saves it as a
     * contact. Failures and non-200 codes are ignored silently.
     */
    private void getContactDetails() {

        Call<String> stringCall = apiInterface.getContactDetails("Bearer " + Constant.token);
        stringCall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject responseObject = new JSONObject(response.body());
                        if (responseObject.optInt("code") == 200) {
                            JSONObject jsonObject = responseObject.getJSONObject("data");
                            // optString yields an empty string when the key is missing, so
                            // whatsappNumber is then set to empty rather than null.
                            whatsappNumber = jsonObject.optString("whatsapp_number");

                            // The stored flag stops repeat inserts across launches once a save has
                            // succeeded.
                            if (!isWhatsappNumberSaved()) {
                                if (ActivityCompat.checkSelfPermission(Dashboard.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                    // Without the permission the contact is added through
                                    // onRequestPermissionsResult; with it, right away.
                                    ActivityCompat.requestPermissions(Dashboard.this, new String[]{Manifest.permission.WRITE_CONTACTS}, 1);
                                } else {
                                    addContact("Example Matrimony", whatsappNumber);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    // Add a contact
    private void addContact(String name, String number) {
        // Applies three inserts in one batch: a raw contact with null account type and name, so it
        // is not tied to any sync account, then a name row and a mobile phone row. The data rows
        // use a back reference to index 0, the raw contact insert, so all rows link to the new
        // contact.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        int rawContactInsertIndex = operations.size();
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name) // Name of the contact
                .build());

        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number) // Number of the contact
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());

        try {
            // The flag is set only if applyBatch returns without throwing. After a failure the
            // flag stays false, and the next contact-details response tries the insert again.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            setWhatsappNumberSaved();
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the flag as "is_saved" in the private "whatsapp_no" preferences. apply() writes in
     * the background, and later reads in this process already see the new value.
     */
    public void setWhatsappNumberSaved() {
        getSharedPreferences("whatsapp_no", MODE_PRIVATE)
                .edit()
                .putBoolean("is_saved", true)
                .apply();
    }

    /**
     * Defaults to false, so a fresh install tries the insert after its first successful
     * contact-details response.
     */
    public boolean isWhatsappNumberSaved() {
        return getSharedPreferences("whatsapp_no", MODE_PRIVATE)
                .getBoolean("is_saved", false);
    }

}
