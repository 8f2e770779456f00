package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** AppActivity launched as Android launches it, and the scripts its parts send to the game. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {

    /** How long an ad unit takes to fill. */
    static final long FILL = 1000;

    ActivityController<AppActivity> controller;
    AppActivity app;

    @Before
    public void launch() {
        // Statics outlive a test in Robolectric's sandbox as they outlive an activity in a process.
        ReflectionHelpers.setStaticField(AppLovinMaxMo.class, "initSDKTag", false);
        ReflectionHelpers.setStaticField(AppLovinMaxMo.class, "firstLoadBannerAdTag", false);
        ReflectionHelpers.setStaticField(AppLovinMaxMo.class, "isPlay", false);
        ReflectionHelpers.setStaticField(AppLovinMaxMo.class, "isPlay_B", false);
        ReflectionHelpers.setStaticField(FBSharingMO.class, "shareIntent", null);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        app = controller.get();
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The scripts sent to the game since the last call, in order. */
    static List<String> scripts() {
        idle(0);
        List<String> sent = logs("Cocos2dxJavascriptJavaBridge");
        ShadowLog.clear();
        return sent;
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
