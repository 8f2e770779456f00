// Stand-in for the Facebook SDK's access token: the logged-in user as the login gave it, with no
// sign-in service behind it.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private static AccessToken current;
    final JSONObject user;

    public AccessToken(JSONObject user) {
        this.user = user;
    }

    /** The current token, null when nobody is logged in. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    /** The user id. */
    public String getUserId() {
        return user.optString("id");
    }
}
