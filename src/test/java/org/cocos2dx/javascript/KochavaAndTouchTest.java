/*
 * Checks that KochavaMO.dot sends named events to the tracker log with their event types, and that
 * each of the five AppActivity subclasses, once launched, still passes a touch on to the ADXML
 * view's listener and becomes AppActivity.app.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class KochavaAndTouchTest extends StartedApp {

    @Test
    public void namedEventsAreSentWithTheirTypes() {
        assertTrue(KochavaMO.dot("First_Charge"));
        assertTrue(KochavaMO.dot("Collect_The_Next_Day"));
        assertTrue(KochavaMO.dot("Level_Up"));
        // dot returns true for all three names, yet Level_Up adds no Tracker line.
        assertEquals(asList("YOUR_KOCHAVA_APP_GUID: event type 6 name First_Charge",
                "YOUR_KOCHAVA_APP_GUID: event type 5 name Collect_The_Next_Day"), logs("Tracker"));
    }

    @Test
    public void eachActivityHandsTouchesOnAndStillGetsThem() {
        List<Class<? extends AppActivity>> activities = asList(AppLovinMaxMo.class, FacebookMO.class,
                FBGameRequestsMO.class, FBSharingMO.class, KochavaMO.class);
        for (Class<? extends AppActivity> type : activities) {
            // setup runs onCreate again, so app and ADXML are read after it and the listener goes
            // on the view that is current then.
            AppActivity activity = Robolectric.buildActivity(type).setup().get();
            List<MotionEvent> received = new ArrayList<>();
            AppActivity.ADXML.setOnTouchListener((view, event) -> received.add(event));
            long now = SystemClock.uptimeMillis();
            MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0);
            assertTrue(activity.dispatchTouchEvent(touch));
            assertEquals(type.getSimpleName(), 1, received.size());
            assertSame(activity, AppActivity.app);
        }
        // One DetectTouchUtils line is expected for each dispatched touch.
        assertEquals(activities.size(), logs("DetectTouchUtils").size());
    }
}
