// Stand-in for the Facebook SDK's login manager, with no sign-in service behind it: the login
// starts an activity for result, and the user's answer (RESULT_OK with the extras "id", "name" and
// "picture", the picture's URL) becomes the current access token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final int REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, callback, data -> {
            try {
                JSONObject picture = new JSONObject().put("url", data.getStringExtra("picture"));
                AccessToken.setCurrentAccessToken(new AccessToken(new JSONObject()
                        .put("id", data.getStringExtra("id"))
                        .put("name", data.getStringExtra("name"))
                        .put("picture", new JSONObject().put("data", picture))));
            } catch (JSONException ex) {
                throw new IllegalStateException(ex);
            }
            return new LoginResult();
        }, FacebookAuthorizationException::new);
    }

    /** Logs in with the given permissions. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent login = new Intent("com.facebook.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(login, REQUEST_CODE);
    }

    /** Logs out. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
