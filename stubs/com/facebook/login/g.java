// Stand-in for the Facebook SDK's login manager (shortened name), with no sign-in service behind
// it: the login starts an activity for result, and the user's answer (RESULT_OK with the extras
// "id", "name" and "picture", the picture's URL) becomes the current access token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.e;
import com.facebook.f;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class g {

    public static final int REQUEST_CODE = 64206;
    private static final g instance = new g();

    public static g a() {
        return instance;
    }

    public void a(CallbackManager callbackManager, f<h> callback) {
        callbackManager.register(REQUEST_CODE, callback, data -> {
            try {
                JSONObject picture = new JSONObject().put("url", data.getStringExtra("picture"));
                AccessToken.a(new AccessToken(new JSONObject()
                        .put("id", data.getStringExtra("id"))
                        .put("name", data.getStringExtra("name"))
                        .put("picture", new JSONObject().put("data", picture))));
            } catch (JSONException ex) {
                throw new IllegalStateException(ex);
            }
            return new h();
        }, e::new);
    }

    /** Logs in with the given permissions. */
    public void a(Activity activity, Collection<String> permissions) {
        Intent login = new Intent("com.facebook.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(login, REQUEST_CODE);
    }

    /** Logs out. */
    public void b() {
        AccessToken.a(null);
    }
}
