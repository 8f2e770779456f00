/*
 * Drives the ad entry points of AppLovinMaxMo and checks the scripts they send to the game, as
 * StartedApp.scripts reads them from the bridge log. The SDK's full-screen units and banner fill
 * FILL_MILLIS after each loadAd, by a post on the main looper, so a test calls idle(FILL) to let
 * pending loads complete. Showing a full-screen ad clears it from its unit, so the next play of
 * that unit finds a ready ad only after another load and fill. Some tests call a unit's listener
 * directly, through the listener field that unit keeps.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ads.vegaslegend_fr.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class AdsTest extends StartedApp {

    /**
     * The two scripts one full play sends, the ad type first and then the result; INTERSTITIAL is
     * the same pair for type 2.
     */
    private static final List<String> REWARDED = asList("window.Ads.playAdsType(1)", "window.Ads.playAdsCallBack(1)");
    private static final List<String> INTERSTITIAL = asList("window.Ads.playAdsType(2)", "window.Ads.playAdsCallBack(2)");
    /**
     * The single script a rewarded play sends when it finds no ready ad.
     */
    private static final List<String> NOT_READY = asList("window.Ads.playAdsCallBack(99)");

    @Test
    public void rewardedAdPlaysAndRewards() {
        // Two rounds: showAd clears the unit's ad, so the second round passes only if the unit is
        // loaded again after the close and fills within FILL.
        for (int i = 0; i < 2; i++) {
            idle(FILL);
            assertTrue(AppLovinMaxMo.isReadyRewardedAd());
            AppLovinMaxMo.playRewardedAd();
            assertEquals(REWARDED, scripts());
        }
    }

    @Test
    public void interstitialAdPlaysAndCloses() {
        for (int i = 0; i < 2; i++) {
            idle(FILL);
            assertTrue(AppLovinMaxMo.isReadyInterstitialAd());
            AppLovinMaxMo.playInterstitialAd();
            assertEquals(INTERSTITIAL, scripts());
        }
    }

    @Test
    public void bannerIsHiddenAfterItsFirstLoadThenShownAndHidden() {
        ViewGroup holder = AppActivity.ADXML.findViewById(R.id.AppLovin_banner);
        View banner = holder.getChildAt(0);
        // Hiding before the first fill leaves the banner visible; the first fill itself then hides
        // it and stops auto-refresh, and only later calls toggle both.
        AppLovinMaxMo.hideBannerAd();
        idle(0);
        assertEquals("no-op before the first load", View.VISIBLE, banner.getVisibility());
        idle(FILL);
        assertBanner(banner, View.GONE, false);
        AppLovinMaxMo.showBannerAd();
        idle(0);
        assertBanner(banner, View.VISIBLE, true);
        AppLovinMaxMo.hideBannerAd();
        idle(0);
        assertBanner(banner, View.GONE, false);
    }

    private static void assertBanner(View banner, int visibility, boolean autoRefresh) {
        assertEquals(visibility, banner.getVisibility());
        // autoRefresh is private to MaxAdView, so it is read by reflection.
        assertEquals(autoRefresh, ReflectionHelpers.getField(banner, "autoRefresh"));
    }

    @Test
    public void doubleAdPrefersRewardedThenInterstitialThenNone() {
        // One fill readies both units; each play clears the unit it used and no idle follows, so
        // the second call finds only the interstitial ready and the third finds neither.
        idle(FILL);
        AppLovinMaxMo.playDoubleAd();
        assertEquals(REWARDED, scripts());
        AppLovinMaxMo.playDoubleAd();
        assertEquals(INTERSTITIAL, scripts());
        AppLovinMaxMo.playDoubleAd();
        assertEquals(NOT_READY, scripts());
    }

    @Test
    public void groupBPlaysItsOwnUnits() {
        // init_B_Ads sets up the B units, which fill on the same FILL delay as group A.
        AppLovinMaxMo.init_B_Ads();
        idle(FILL);
        assertTrue(AppLovinMaxMo.isReadyRewardedAd_B());
        assertTrue(AppLovinMaxMo.isReadyInterstitialAd_B());
        AppLovinMaxMo.playRewardedAd_B();
        assertEquals(REWARDED, scripts());
        AppLovinMaxMo.playInterstitialAd_B();
        assertEquals(INTERSTITIAL, scripts());
        // With no idle in between, the B units have not filled again, so each play reports not
        // ready: 99 for rewarded, 98 for interstitial.
        AppLovinMaxMo.playRewardedAd_B();
        AppLovinMaxMo.playInterstitialAd_B();
        assertEquals(asList("window.Ads.playAdsCallBack(99)", "window.Ads.playAdsCallBack(98)"), scripts());
        idle(FILL);
        AppLovinMaxMo.playDoubleAd_B();
        assertEquals(REWARDED, scripts());
        AppLovinMaxMo.playDoubleAd_B();
        assertEquals(INTERSTITIAL, scripts());
        AppLovinMaxMo.playDoubleAd_B();
        assertEquals(NOT_READY, scripts());
    }

    @Test
    public void nothingIsReadyBeforeTheSdkInitOrTheFill() {
        // launch idled 0 ms, so no unit has filled yet; clearing initSDKTag as well means the
        // plays find nothing ready.
        ReflectionHelpers.setStaticField(AppLovinMaxMo.class, "initSDKTag", false);
        assertFalse(AppLovinMaxMo.isReadyRewardedAd());
        assertFalse(AppLovinMaxMo.isReadyInterstitialAd());
        AppLovinMaxMo.playRewardedAd();
        AppLovinMaxMo.playInterstitialAd();
        assertEquals(asList("window.Ads.playAdsCallBack(99)", "window.Ads.playAdsCallBack(98)"), scripts());
    }

    @Test
    public void rewardedResultDependsOnTheReward() {
        // The listener is called directly, with no ad showing, to reach each result path on its
        // own.
        MaxRewardedAdListener rewarded = listener("rewardedAd");
        MaxAd ad = new MaxAd("YOUR_REWARDED_AD_UNIT_ID");
        rewarded.onAdHidden(ad);
        assertEquals("closed early", asList("window.Ads.playAdsCallBack(0)"), scripts());
        rewarded.onAdDisplayFailed(ad, -1);
        assertEquals("display failed", asList("window.Ads.playAdsCallBack(0)"), scripts());
        // Once a reward has arrived, a following display failure is expected to send nothing.
        rewarded.onUserRewarded(ad, new MaxReward());
        rewarded.onAdDisplayFailed(ad, -1);
        assertEquals("reward already earned", emptyList(), scripts());
        MaxAdListener interstitial = listener("interstitialAd");
        interstitial.onAdDisplayFailed(ad, -1);
        assertEquals("interstitial display failed", asList("window.Ads.playAdsCallBack(0)"), scripts());
        AppLovinMaxMo.init_B_Ads();
        // A's reward, then a load failure on B's rewarded unit, then A's hide: the test expects
        // result 1, so B's failure must not clear A's reward.
        rewarded.onUserRewarded(ad, new MaxReward());
        listener("rewardedAd_B").onAdLoadFailed("YOUR_REWARDED_B_AD_UNIT_ID", -1);
        rewarded.onAdHidden(ad);
        assertEquals("B load failed while A rewarded", asList("window.Ads.playAdsCallBack(1)"), scripts());
    }

    @Test
    public void failedLoadIsRetriedAfterThreeSeconds() {
        idle(FILL);
        int loads = rewardedLoads();
        listener("rewardedAd").onAdLoadFailed("YOUR_REWARDED_AD_UNIT_ID", -1);
        // The retry is expected 3000 ms after the failure and fills FILL later, at 4000 ms; at
        // 3999 ms the count must be unchanged, and one more millisecond adds exactly one load.
        idle(3000 + FILL - 1);
        assertEquals(loads, rewardedLoads());
        idle(1);
        assertEquals(loads + 1, rewardedLoads());
    }

    private static int rewardedLoads() {
        // Counts every onAdLoaded line under the AppLovinMax tag; the test compares counts before
        // and after the failure, so lines from earlier fills cancel out.
        return (int) logs("AppLovinMax").stream().filter(msg -> msg.startsWith("--------------onAdLoaded--")).count();
    }

    /** The listener that AppLovinMaxMo gave the unit in that field. */
    private static <L extends MaxAdListener> L listener(String unit) {
        // Reads AppLovinMaxMo's static unit field, then that unit's package-private listener
        // field; the cast to L is unchecked.
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(AppLovinMaxMo.class, unit), "listener");
    }
}
