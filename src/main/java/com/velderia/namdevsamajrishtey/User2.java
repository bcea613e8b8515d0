/*
 * Instance wrapper over the "user2" preferences file. This is a separate file from User's, so
 * User.logout's clear does not touch it. setImageUrl also copies the URL into the static
 * Utils.IMAGE_BASE_URL, so code reading that field sees the new value at once.
 */
package com.velderia.namdevsamajrishtey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's API token and image base URL from /user/token, kept across restarts.
 */
public class User2 {
    private final SharedPreferences prefs;

    public User2(Context context) {
        prefs = context.getSharedPreferences("user2", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public String getImageUrl() {
        return prefs.getString("image_base_url", "");
    }

    public void setImageUrl(String imageUrl) {
        prefs.edit().putString("image_base_url", imageUrl).apply();
        Utils.IMAGE_BASE_URL = imageUrl;
    }
}
