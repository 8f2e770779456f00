// Stand-in for the Facebook SDK's share dialog (shortened name), with no service behind it: it
// shows link content by starting an activity for result, and the user's answer (RESULT_OK with the
// extra "post") becomes the result.
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.a_2;
import com.facebook.share.model.ShareLinkContent;

public class b_2 {

    public static final int REQUEST_CODE = 64207;
    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether the dialog can show content of this type. */
    public static boolean a(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public void a(CallbackManager callbackManager, FacebookCallback<a_2.a_3> callback) {
        callbackManager.register(REQUEST_CODE, callback, data -> new a_2.a_3(data.getStringExtra("post")), FacebookException::new);
    }

    public void a(ShareLinkContent content) {
        activity.startActivityForResult(new Intent("com.facebook.SHARE", content.contentUrl), REQUEST_CODE);
    }
}
