package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.CallbackManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android launches. It keeps the statics the five classes share and starts each of
 * them.
 */
public class AppActivity extends Cocos2dxActivity
{
    public static AppActivity app;
    public static CallbackManager fbCallbackManager;
    // The ad layout that AppLovinMaxMo.initSDK adds over the content.
    public static View ADXML;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        fbCallbackManager = new CallbackManager();
        new AppLovinMaxMo().initSDK();
        new KochavaMO().initKochavaSdk();
        FacebookMO.initFacebook();
        FBGameRequestsMO.initSdk();
        FBSharingMO.initSdk();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fbCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FBSharingMO.setShareIntent(intent);
    }
}
