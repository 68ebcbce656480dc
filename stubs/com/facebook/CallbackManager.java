/*
 * Stand-in for the Facebook SDK's com.facebook.CallbackManager. The screens pass every activity
 * result to onActivityResult; it answers the one LoginManager asked for (LoginManager.REQUEST_CODE):
 * RESULT_OK with LoginManager.EXTRA_TOKEN and EXTRA_USER_ID sets the current AccessToken and calls
 * onSuccess, any other result code calls onCancel, and RESULT_OK without an account calls onError.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * A final class here; in the SDK, CallbackManager is an interface.
 */
public final class CallbackManager {
    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    /** Called by LoginManager.registerCallback. */
    public void setLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            loginCallback.onCancel();
            return true;
        }
        String token = data == null ? null : data.getStringExtra(LoginManager.EXTRA_TOKEN);
        String userId = data == null ? null : data.getStringExtra(LoginManager.EXTRA_USER_ID);
        if (token == null || userId == null) {
            loginCallback.onError(new FacebookException("The sign-in result holds no account"));
            return true;
        }
        AccessToken accessToken = new AccessToken(token, userId,
                data.getStringExtra(LoginManager.EXTRA_FIRST_NAME),
                data.getStringExtra(LoginManager.EXTRA_LAST_NAME),
                data.getStringExtra(LoginManager.EXTRA_EMAIL));
        AccessToken.setCurrentAccessToken(accessToken);
        loginCallback.onSuccess(new LoginResult(accessToken));
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
