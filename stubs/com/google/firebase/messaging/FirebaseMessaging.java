// Stand-in for Firebase Cloud Messaging's token source: this install's registration token, made once and kept on the device (no Google Play services, no network).
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFS = "com.google.firebase.messaging.standin";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Bound to the running application; the token itself is kept in its preferences. */
    public static FirebaseMessaging getInstance() {
        Context app = ActivityThread.currentApplication();
        if (app == null) throw new IllegalStateException("FirebaseMessaging needs a running application");
        return new FirebaseMessaging(app);
    }

    /** The token of this install; the first call makes it. */
    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }
}
