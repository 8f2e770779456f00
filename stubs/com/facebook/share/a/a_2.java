// Stand-in for the Facebook SDK's game request dialog (shortened name), with no service behind it:
// it starts an activity for result, and the user's answer (RESULT_OK with the extras "request" and
// "to", the recipient ids) becomes the result.
package com.facebook.share.a;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class a_2 {

    public static final int REQUEST_CODE = 64208;
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public static final class b_2 {
        private final String requestId;
        private final List<String> recipients;

        b_2(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String a() {
            return requestId;
        }

        public List<String> b() {
            return recipients;
        }
    }

    public void a(CallbackManager callbackManager, FacebookCallback<b_2> callback) {
        callbackManager.register(REQUEST_CODE, callback,
                data -> new b_2(data.getStringExtra("request"), data.getStringArrayListExtra("to")), FacebookException::new);
    }

    public void a(GameRequestContent content) {
        Intent request = new Intent("com.facebook.GAME_REQUEST")
                .putExtra("title", content.title)
                .putExtra("message", content.message);
        activity.startActivityForResult(request, REQUEST_CODE);
    }
}
