/*
 * Shares links through a share dialog and reports App Link targets found in inbound intents,
 * forwarding both kinds of event to JavaScript. initSdk creates the dialog and registers callbacks
 * that send tag "1", "2" or "0" for success, cancel or error. It then calls setShareIntent(null),
 * which seeds shareIntent from the activity's own intent. Later calls with a non-null intent
 * replace shareIntent. If getAppLinksTargetUrl finds a target in the new intent,
 * fbAppLinksCallBack notifies JS.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import bolts.AppLinks;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class FBSharingMO extends AppActivity
{
    private static String TAG = FBSharingMO.class.getSimpleName();
    private static ShareDialog shareDialog;
    private static Intent shareIntent;

    public static void initSdk(){
        shareDialog = new ShareDialog(app);
        shareDialog.registerCallback(fbCallbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                fbShareCallBack("1");
            }

            @Override
            public void onCancel() {
                fbShareCallBack("2");
            }

            @Override
            public void onError(FacebookException error) {
                fbShareCallBack("0");
            }
        });

        setShareIntent(null);

    }

    public static void setShareIntent(Intent intent){
        // The first call only records the activity's current intent and returns. It ignores the
        // argument, even a non-null one, and never checks for a target URL.
        if (shareIntent == null) {
            shareIntent = app.getIntent();
            return ;
        }

        // After seeding, a null argument leaves shareIntent as it was and sends nothing.
        if(intent != null){
            shareIntent = intent;
            final String targetUrl = getAppLinksTargetUrl();
            if (targetUrl != null) {
                fbAppLinksCallBack();
            }
        }
    }



    public static String getAppLinksTargetUrl(){
        // Reads from whichever intent shareIntent currently holds. A null Uri, meaning no App Link
        // data, is returned as null.
        final Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(app,shareIntent);
        if (targetUrl != null) {
            return targetUrl.toString();
        }
        return null;
    }


    public static void fbShareLink(String linkUrl){
        // When link content can't be shown, nothing is displayed and no share callback fires.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(linkUrl))
                .build();
            shareDialog.show(content);
        }
    }

    public static void fbShareCallBack(final String tag){
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Map map = new HashMap();
                map.put("shareTag",tag);
                JSONObject jsonObject = new JSONObject(map);
                String jsonString = jsonObject.toString();
                // The JSON is placed inside single quotes without escaping. For example, tag "1"
                // gives Facebook.fbShareCallBack('{"shareTag":"1"}').
                String jscode = String.format("Facebook.fbShareCallBack('%s')", jsonString);
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }

    public static void fbAppLinksCallBack(){
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Map map = new HashMap();
                // The map is empty, so JS always receives '{}'.
                JSONObject jsonObject = new JSONObject(map);
                String jsonString = jsonObject.toString();
                String jscode = String.format("Facebook.fbAppLinksCallBack('%s')", jsonString);
                Cocos2dxJavascriptJavaBridge.evalString(jscode);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
