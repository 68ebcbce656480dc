/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookException: the error handed to
 * FacebookCallback.onError when a sign-in result carries no account.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
