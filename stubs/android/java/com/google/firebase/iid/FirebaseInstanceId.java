// Stand-in for Google's push-token service (com.google.firebase.iid.FirebaseInstanceId), unreachable here: the token is made on the device.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private final SharedPreferences prefs;

    private FirebaseInstanceId(Context context) {
        prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    /**
     * This makes a new object on every call, while Firebase returns one shared instance; the token
     * still persists in shared preferences.
     */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(currentApplication());
    }

    public Task<InstanceIdResult> getInstanceId() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        String made = token;
        return Tasks.forResult(() -> made);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
