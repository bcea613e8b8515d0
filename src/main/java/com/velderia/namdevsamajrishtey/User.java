/*
 * Static session store over one private preferences file. init must run before any other method,
 * because every getter and setter reads the static prefs field and would throw a
 * NullPointerException while it is null. login marks the session and records the profile id, each
 * setter writes one profile key, and logout wipes the whole file. Every write uses apply, so it
 * returns at once and the disk write happens in the background. saveToken also posts the push
 * token to the server together with the profile id stored here.
 */
package com.velderia.namdevsamajrishtey;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.velderia.namdevsamajrishtey.retrofit.ApiClient;
import com.velderia.namdevsamajrishtey.retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in member, kept in SharedPreferences so it survives a restart. App calls init.
 */
public class User {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        // False until login has run, and false again after logout clears the file.
        return prefs.getBoolean("is_login", false);
    }

    public static int profileId() {
        // 0 means no profile id is stored, because login is the only method here that writes this
        // key.
        return prefs.getInt("profile_id", 0);
    }

    public static String gender() {
        // Returns null when unset, unlike the other text getters, which return an empty string.
        return prefs.getString("gender", null);
    }

    public static String name() {
        return prefs.getString("name", "");
    }

    public static String email() {
        return prefs.getString("email", "");
    }

    public static String mobile() {
        return prefs.getString("mobile", "");
    }

    public static String getProfileImage() {
        return prefs.getString("profile_image", "");
    }

    public static void login(int profileId) {
        // Both keys go through one editor, so they are committed together.
        prefs.edit().putBoolean("is_login", true).putInt("profile_id", profileId).apply();
    }

    /**
     * Clears the session; the device's API token and image URL (User2) stay.
     */
    public static void logout() {
        // clear removes every key in this file, including the stored password and fcm_token, not
        // only is_login.
        prefs.edit().clear().apply();
    }

    public static void setGender(String gender) {
        prefs.edit().putString("gender", gender).apply();
    }

    public static void setName(String name) {
        prefs.edit().putString("name", name).apply();
    }

    public static void setMobile(String mobile) {
        prefs.edit().putString("mobile", mobile).apply();
    }

    public static void setEmail(String email) {
        prefs.edit().putString("email", email).apply();
    }

    public static void setProfileImage(String profileImage) {
        prefs.edit().putString("profile_image", profileImage).apply();
    }

    public static void setPassword(String password) {
        prefs.edit().putString("password", password).apply();
    }

    /**
     * Keeps the push token and records it on the server; the reply is not needed.
     */
    public static void saveToken(Context context, String fcmToken) {
        // The token is stored locally before the request starts, so it is kept even if the call
        // fails.
        prefs.edit().putString("fcm_token", fcmToken).apply();
        JSONObject data = new JSONObject();
        try {
            // If no login has been stored yet, profileId() returns 0 and that 0 is sent as is.
            data.put("profile_id", profileId());
            data.put("fcm_token", fcmToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = ApiClient.getCient().create(ApiInterface.class);
        // The header uses whatever Constant.token holds at the moment of the call.
        apiInterface.updateToken("Bearer " + Constant.token, data.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("UPDATE_TOKEN", "" + response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
