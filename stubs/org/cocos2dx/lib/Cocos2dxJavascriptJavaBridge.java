// Stand-in for the cocos2d-x engine's script bridge: there is no game script engine here, so
// evalString logs the script it is given in place of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
