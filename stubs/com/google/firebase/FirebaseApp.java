/*
 * Stand-in for Firebase's com.google.firebase.FirebaseApp. There is no push service here, so
 * initializeApp has nothing to set up.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private FirebaseApp() {
    }

    public static void initializeApp(Context context) {
    }
}
