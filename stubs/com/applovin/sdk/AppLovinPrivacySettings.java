// Stand-in for the AppLovin MAX SDK's privacy settings.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        Log.d("AppLovinPrivacySettings", "user consent: " + hasUserConsent);
    }
}
