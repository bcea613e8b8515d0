/*
 * Hands out two shared Retrofit instances for the same base URL: one that sends and reads bodies
 * as plain strings and has two-minute connect, write and read timeouts, and one that maps JSON
 * replies to objects through a lenient Gson converter. Each is built on its first request and the
 * same instance is returned after that.
 */
package com.velderia.namdevsamajrishtey.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    // The backend is a setting: the system property api.base.url, else the app's own server.
    private static final String BASE_URL = System.getProperty("api.base.url", "https://app-server.example:3706");
    private static Retrofit retrofit = null;

    private static Retrofit gsonRetrofit = null;

    public static Retrofit getCient() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build();

        // Only the OkHttpClient built on the first call ends up in the shared instance; later
        // calls return the held instance and leave the freshly built client unattached.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getCient2() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        // No client is set here, so this instance runs on Retrofit's default OkHttp client and its
        // default timeouts, not the two-minute ones above.
        if (gsonRetrofit == null) {
            gsonRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return gsonRetrofit;
    }
}
