/*
 * Stand-in for the Facebook SDK's com.facebook.login.LoginResult: what FacebookCallback.onSuccess
 * receives, holding the new AccessToken.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
