// Stand-in for the Facebook SDK's callback manager: it keeps, for each request code, how the
// login manager or a dialog reads its activity's result, and hands each result on to that callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class CallbackManager {

    private interface Handler {
        void onResult(int resultCode, Intent data);
    }

    private final Map<Integer, Handler> handlers = new HashMap<>();

    /** RESULT_OK is success with what the user gave, RESULT_CANCELED a cancel, any other code an error. */
    public <T> void register(int requestCode, FacebookCallback<T> callback, Function<Intent, T> success,
            Function<String, ? extends FacebookException> error) {
        handlers.put(requestCode, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(success.apply(data));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(error.apply("result code " + resultCode));
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onResult(resultCode, data);
        return true;
    }
}
