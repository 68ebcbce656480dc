/*
 * Stand-in for the Facebook SDK's com.facebook.login.LoginManager. There is no Facebook here:
 * logInWithReadPermissions starts an ACTION_LOGIN Intent for result with REQUEST_CODE and nothing
 * answers it by itself. A test answers as the sign-in screen would, with a result Intent holding
 * the EXTRA_* strings below (EXTRA_TOKEN and EXTRA_USER_ID make an account); the screen passes it
 * to CallbackManager.onActivityResult, which calls the registered FacebookCallback.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.stub.action.LOGIN";
    /** Not 1: the sign-in screens use 1 for Google. */
    public static final int REQUEST_CODE = 0xFB;
    public static final String EXTRA_TOKEN = "com.facebook.stub.extra.TOKEN";
    public static final String EXTRA_USER_ID = "com.facebook.stub.extra.USER_ID";
    public static final String EXTRA_FIRST_NAME = "com.facebook.stub.extra.FIRST_NAME";
    public static final String EXTRA_LAST_NAME = "com.facebook.stub.extra.LAST_NAME";
    public static final String EXTRA_EMAIL = "com.facebook.stub.extra.EMAIL";

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setLoginCallback(callback);
    }

    /**
     * The permissions are ignored here, while the SDK asks the user to grant them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
