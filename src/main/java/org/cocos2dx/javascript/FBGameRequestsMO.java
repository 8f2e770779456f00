/*
 * Shows an invite (game request) dialog and reports its outcome to the JavaScript side. initSdk
 * must run before fbGameRequests: it creates the static requestDialog and registers its callback
 * with the shared fbCallbackManager, and without it requestDialog is null when show is called.
 * Each outcome goes to fbGameRequestsCallBack with a tag: "1" for success with the recipient ids,
 * "2" for cancel and "0" for error. Cancel and error both pass "0" as the list.
 */
package org.cocos2dx.javascript;

import android.view.MotionEvent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class FBGameRequestsMO extends AppActivity
{
    private static String TAG = FBGameRequestsMO.class.getSimpleName();

    private static GameRequestDialog requestDialog;

    public static void initSdk() {
        requestDialog = new GameRequestDialog(app);
        requestDialog.registerCallback(fbCallbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result appRequestsResult) {
                appRequestsResult.getRequestId();
                final List<String> list = appRequestsResult.getRequestRecipients();
                String frendList = "";
                // Joins the returned ids with commas, e.g. ["11","22"] gives "11,22". An empty
                // list gives "".
                for(int i = 0;i<list.size();i++){
                    if(i == 0){
                        frendList = list.get(i);
                    } else {
                        frendList = frendList + "," + list.get(i);
                    }
                }
                fbGameRequestsCallBack("1",frendList);
            }

            @Override
            public void onCancel() {
                fbGameRequestsCallBack("2","0");
            }

            @Override
            public void onError(FacebookException error) {
                fbGameRequestsCallBack("0","0");
            }
        });
    }

    public static void fbGameRequests() {
        GameRequestContent content = new GameRequestContent.Builder()
                    .setMessage("INVITE FRIENDS")
                    .setTitle("INVITE FRIENDS")
                    .build();
            requestDialog.show(content);
    }

    public static void fbGameRequestsCallBack(final String tag, final String friends) {
        // Evaluation is posted to the GL thread instead of running on the thread that delivered
        // the dialog result.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Map map = new HashMap();
                map.put("gameRequestsTag",tag);
                map.put("frendList",friends);
                JSONObject jsonObject = new JSONObject(map);
                String jsonString = jsonObject.toString();
                // JSONObject.quote turns the JSON text into a quoted, escaped literal, so the JS
                // function receives a string rather than an object. For example, a cancel gives
                // Facebook.fbGameRequestsCallBack("{\"gameRequestsTag\":\"2\",\"frendList\":\"0\"}"),
                // with key order left to JSONObject.
                String jscode = String.format("Facebook.fbGameRequestsCallBack(%s)", JSONObject.quote(jsonString));
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }

    /**
     *  activity on touch
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is first passed to DetectTouchUtils. The result of the normal dispatch is
        // returned unchanged.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }

}
