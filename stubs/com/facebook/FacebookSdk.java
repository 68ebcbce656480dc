/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk. There is no Facebook here, so there
 * is nothing to set up: both calls the sign-in screens make are accepted and do nothing.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
