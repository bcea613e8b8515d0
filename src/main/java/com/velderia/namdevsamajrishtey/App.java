package com.velderia.namdevsamajrishtey;

import android.app.Application;

/**
 * Hands the stored session helpers their Context once, when the process starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        User.init(this);
        WhatsappUserPrefrence.init(this);
        Utils.IMAGE_BASE_URL = new User2(this).getImageUrl();
    }
}
