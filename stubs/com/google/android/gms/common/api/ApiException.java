/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.ApiException: the failure
 * of a Task, with a status code.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    /**
     * Takes a bare code, unlike the library's constructor, which takes a Status.
     */
    public ApiException(int statusCode) {
        super(statusCode + ": the sign-in result holds no account");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
