/*
 * Holds a single flag in its own preferences file. init must run first, or setSaved and isSaved
 * hit a null prefs field. isSaved stays false until setSaved(true) is called.
 */
package com.velderia.namdevsamajrishtey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the first-run WhatsApp details were sent, kept across restarts.
 */
public class WhatsappUserPrefrence {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("whatsapp_user", Context.MODE_PRIVATE);
    }

    public static void setSaved(boolean saved) {
        prefs.edit().putBoolean("is_saved", saved).apply();
    }

    public static boolean isSaved() {
        return prefs.getBoolean("is_saved", false);
    }
}
