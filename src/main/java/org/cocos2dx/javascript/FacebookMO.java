/*
 * Runs Facebook login and passes the result to JavaScript through loginCallBack. Type 1 carries
 * account, userName and photo, and type 0 carries a remark of "Cancel" or "Fail". initFacebook
 * must register the login callback before loginFacebook starts a login. loginFacebook logs out
 * first on the UI thread, then requests the public_profile permission. A successful login triggers
 * fbUserInfo. That method issues an asynchronous Graph "me" request for id, name and picture, and
 * reports type 1 when the request completes.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookMO extends AppActivity
{
    private static String TAG = FacebookMO.class.getSimpleName();

    /**
     * 初始化Facebook
     */
    protected static void initFacebook() {
        LoginManager.getInstance().registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "///// fb登录成功 ");
                // The profile request uses the SDK's current token rather than the one in
                // loginResult.
                AccessToken acessToken = AccessToken.getCurrentAccessToken();
                fbUserInfo(acessToken);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "///// fb登录取消 ");
                // Any token still present is logged out before the cancel is reported as type 0
                // with {"remark":"Cancel"}.
                AccessToken acessToken = AccessToken.getCurrentAccessToken();
                if (acessToken != null) {
                    Log.d(TAG, "///// fb logOut ");
                    LoginManager.getInstance().logOut();
                }
                Map map = new HashMap();
                map.put("remark", "Cancel");
                loginCallBack(0, new JSONObject(map).toString());
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "///// fb登录失败 " + exception);
                // The token call is made only for a FacebookAuthorizationException. Other failures just
                // report Fail.
                if (exception instanceof FacebookAuthorizationException) {
                    AccessToken acessToken = AccessToken.getCurrentAccessToken();
                    if (acessToken != null) {
                        LoginManager.getInstance().logOut();
                    }

                }
                Map map = new HashMap();
                map.put("remark", "Fail");
                loginCallBack(0, new JSONObject(map).toString());
            }
        });
    }

    public static void fbUserInfo(final AccessToken token) {
        Log.i(TAG, "//// Faceook获取个人信息");
        GraphRequest request = GraphRequest.newMeRequest(
                token,
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.i(TAG, "object = " + object);
                        Log.i(TAG, "response = " + response);
                        // The name is read from the response's JSON, while the picture URL is read
                        // from the callback's object argument.
                        JSONObject jsonObject = response.getJSONObject();
                        String picUrl = "";
                        String userName = "";
                        try {
                            picUrl = object.optJSONObject("picture").optJSONObject("data").optString("url");
                            // If "name" is missing, getString throws and the exception is caught.
                            // userName then stays "", while a picUrl read just before is kept.
                            userName = jsonObject.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Map map = new HashMap();
                        // String concatenation makes a null user id become the text "null".
                        map.put("account", "" + token.getUserId());
                        map.put("userName", "" + userName);
                        map.put("photo", picUrl);
                        loginCallBack(1, new JSONObject(map).toString());
                    }
                });

        Bundle parameters = new Bundle();
        // With these fields the Graph response nests the picture as picture.data.url, which is the
        // path walked when reading picUrl.
        parameters.putString("fields", "id,name,picture");
        request.setParameters(parameters);
        // The callback runs later, after the request completes. loginCallBack then moves the JS
        // call onto the GL thread.
        request.executeAsync();
    }

    public static void loginFacebook() {

        Log.w(TAG, "----- Facebook登录");
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "///// logOut");
                // Ending any existing session first means every call starts a fresh login prompt.
                LoginManager.getInstance().logOut();
                Log.w(TAG, "//// Facebook登录");
                LoginManager.getInstance().logInWithReadPermissions(AppActivity.app, Arrays.asList("public_profile"));
            }
        });
    }

    public static void loginCallBack(final int type, final String dataString) {
        Log.d(TAG, "--loginCallBack--type：" + type + ", dataString: " + dataString);
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // %d writes type as a number, and quote passes dataString as an escaped string
                // literal. For example, an error gives Facebook.facebookLoginCallBack(0,
                // "{\"remark\":\"Fail\"}").
                String evalString = String.format("Facebook.facebookLoginCallBack(%d, %s)", type, JSONObject.quote(dataString));
                Log.d(TAG, "----loginCallBack--eval：" + evalString);
                Cocos2dxJavascriptJavaBridge.evalString(evalString);
            }
        });
    }

    /**
     * activity on touch
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches go to DetectTouchUtils before normal dispatch, whose result is returned as is.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
