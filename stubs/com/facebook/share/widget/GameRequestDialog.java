// Stand-in for the Facebook SDK's game request dialog, with no service behind it: it starts an
// activity for result, and the user's answer (RESULT_OK with the extras "request" and "to", the
// recipient ids) becomes the result.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class GameRequestDialog {

    public static final int REQUEST_CODE = 64208;
    private final Activity activity;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public static final class Result {
        private final String requestId;
        private final List<String> recipients;

        Result(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return recipients;
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.register(REQUEST_CODE, callback,
                data -> new Result(data.getStringExtra("request"), data.getStringArrayListExtra("to")), FacebookException::new);
    }

    public void show(GameRequestContent content) {
        Intent request = new Intent("com.facebook.GAME_REQUEST")
                .putExtra("title", content.title)
                .putExtra("message", content.message);
        activity.startActivityForResult(request, REQUEST_CODE);
    }
}
