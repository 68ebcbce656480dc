/*
 * Stand-in for the Facebook SDK's com.facebook.AccessToken. A token is made by
 * CallbackManager.onActivityResult from the sign-in result Intent and carries the user's fields
 * from that Intent, which GraphRequest's "me" request hands back.
 */
package com.facebook;

/**
 * Lacks the SDK class's getToken and getUserId.
 */
public final class AccessToken {
    private static AccessToken currentAccessToken;

    final String token;
    final String userId;
    final String firstName;
    final String lastName;
    final String email;

    AccessToken(String token, String userId, String firstName, String lastName, String email) {
        this.token = token;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
