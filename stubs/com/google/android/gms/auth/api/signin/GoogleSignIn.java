/*
 * Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignIn. An
 * account reaches the app only in the result Intent of GoogleSignInClient's sign-in Intent, as a
 * test delivers it: EXTRA_ID (required), EXTRA_EMAIL and EXTRA_DISPLAY_NAME. Without EXTRA_ID the
 * task fails with ApiException(STATUS_NO_ACCOUNT).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String EXTRA_ID = "com.google.android.gms.stub.extra.ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.stub.extra.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.stub.extra.DISPLAY_NAME";
    public static final int STATUS_NO_ACCOUNT = 12501;

    private GoogleSignIn() {
    }

    /**
     * The activity and options are ignored, so every client is alike.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return new Task<>(null, new ApiException(STATUS_NO_ACCOUNT));
        }
        return new Task<>(new GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME)), null);
    }
}
