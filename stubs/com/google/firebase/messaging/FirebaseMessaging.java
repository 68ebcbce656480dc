/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging. As on a device with no
 * push service, the token task completes unsuccessfully (an IOException), so the screens' failure
 * branch runs and their token stays empty.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
