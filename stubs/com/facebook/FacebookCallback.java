/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookCallback: what the sign-in screens register
 * with LoginManager; CallbackManager.onActivityResult calls one of its three methods.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
