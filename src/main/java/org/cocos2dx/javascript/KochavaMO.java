/*
 * Configures the Kochava tracker and forwards two named game milestones to it as events.
 * initKochavaSdk, an instance method, configures Tracker with the application context and an app
 * GUID. The static dot sends First_Charge as event type 6 and Collect_The_Next_Day as type 5, and
 * ignores any other name.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.MotionEvent;

import com.kochava.base.Tracker;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class KochavaMO extends AppActivity
{
    private static final String TAG = "KochavaMo";

    public void initKochavaSdk()
    {
        Log.d(TAG, "------initKochavaSdk------");

        Tracker.configure(new Tracker.Configuration(app.getApplicationContext())
                .setAppGuid("YOUR_KOCHAVA_APP_GUID")
        );
    }

    public static boolean dot(final String eventName)
    {
        Log.d(TAG, "/////KochavaMo 打点事件 " + eventName);

        // Matching is exact and case-sensitive, and a null eventName throws NullPointerException
        // here.
        if(eventName.equals("First_Charge")){
            Log.d(TAG, "/////KochavaMo 首充事件");
            Tracker.sendEvent(new Tracker.Event(6).setName(eventName));
        }
        else if(eventName.equals("Collect_The_Next_Day")){
            Log.d(TAG, "/////KochavaMo 七日礼包第二天");
            Tracker.sendEvent(new Tracker.Event(5).setName(eventName));
        }
        // Returns true for every name, whether or not an event was sent.
        return true;
    }


    /**
     * activity on touch
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to DetectTouchUtils before normal dispatch, and the superclass
        // result is returned unchanged.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
