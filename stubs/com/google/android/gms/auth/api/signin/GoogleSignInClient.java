/*
 * Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInClient.
 * There is no Google here: getSignInIntent is an Intent for ACTION_SIGN_IN that nothing answers
 * by itself (a test answers it, see GoogleSignIn), and signOut completes at once.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.stub.action.SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}
