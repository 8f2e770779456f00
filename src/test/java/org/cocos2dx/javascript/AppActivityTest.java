/*
 * Checks that launching the activity sets up ads, Kochava tracking and the Facebook callbacks
 * together. It inherits the started activity and its helpers from StartedApp, and reads back the
 * logs and the scripts sent to the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.vegaslegend_fr.R;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import org.junit.Test;

public class AppActivityTest extends StartedApp {

    @Test
    public void launchStartsEveryPart() {
        idle(FILL);
        assertSame(app, AppActivity.app);
        // Ads: the layout over the content, the banner under AppLovin_banner, the units filled.
        ViewGroup content = app.findViewById(android.R.id.content);
        // The ad layout must be the last child of the content view, so it draws above the game's
        // own view.
        assertSame(AppActivity.ADXML, content.getChildAt(content.getChildCount() - 1));
        ViewGroup banner = AppActivity.ADXML.findViewById(R.id.AppLovin_banner);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertTrue(AppLovinMaxMo.isReadyRewardedAd());
        assertTrue(AppLovinMaxMo.isReadyInterstitialAd());
        // Kochava configured: a named event is sent.
        KochavaMO.dot("First_Charge");
        assertEquals(1, logs("Tracker").size());
        // Facebook: login, requests and sharing each take their results.
        for (int requestCode : new int[] {LoginManager.REQUEST_CODE, GameRequestDialog.REQUEST_CODE, ShareDialog.REQUEST_CODE}) {
            // The stub CallbackManager returns true only for a request code that has a registered
            // handler, and RESULT_CANCELED goes to that handler's onCancel.
            assertTrue(AppActivity.fbCallbackManager.onActivityResult(requestCode, Activity.RESULT_CANCELED, null));
        }
        // Each of the three cancels sends one callback script to the game: a login, a request and
        // a share callback.
        assertEquals(3, scripts().size());
    }
}
