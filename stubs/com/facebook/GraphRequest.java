/*
 * Stand-in for the Facebook SDK's com.facebook.GraphRequest, only the "me" request. executeAsync
 * answers on the main looper with a JSONObject of the token's user: "id", "first_name",
 * "last_name" and "email" (the ones the token has), limited to the comma-separated "fields"
 * parameter when one is set. A request without a token answers with a null object.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me(), new GraphResponse()));
    }

    private JSONObject me() {
        if (accessToken == null) {
            return null;
        }
        String fields = parameters.getString("fields");
        // Without a fields parameter every field above is returned, unlike the Graph API, which
        // then gives only id and name.
        List<String> asked = fields == null ? null : Arrays.asList(fields.replace(" ", "").split(","));
        JSONObject me = new JSONObject();
        try {
            put(me, asked, "id", accessToken.userId);
            put(me, asked, "first_name", accessToken.firstName);
            put(me, asked, "last_name", accessToken.lastName);
            put(me, asked, "email", accessToken.email);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }

    private static void put(JSONObject me, List<String> asked, String name, String value)
            throws JSONException {
        if (value != null && (asked == null || asked.contains(name))) {
            me.put(name, value);
        }
    }
}
