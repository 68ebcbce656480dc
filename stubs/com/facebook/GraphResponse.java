/*
 * Stand-in for the Facebook SDK's com.facebook.GraphResponse: the second argument of a
 * GraphRequest callback. The app reads nothing from it.
 */
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
