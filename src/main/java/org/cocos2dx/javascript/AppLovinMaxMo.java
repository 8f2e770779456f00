/*
 * Connects AppLovin MAX rewarded, interstitial and banner ads to the Cocos JavaScript layer.
 * Script code calls the static entry points, and the ad listeners report results back. initSDK
 * inflates the ad layout. Only once the SDK init callback runs does it create the A-group ads and
 * set initSDKTag, which every isReady method checks first. A play call sends
 * window.Ads.playAdsType with 1 or 2 and then shows the ad; the listeners later send
 * window.Ads.playAdsCallBack with 0, 1 or 2, or the play call itself sends 99 or 98 when nothing
 * is loaded. The B group mirrors this with its own objects and its own reward flag.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ads.vegaslegend_fr.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Uses the static app activity and the ADXML view field inherited from AppActivity. The ad objects
 * and flags are static so the static entry points called from script can reach them.
 */
public class AppLovinMaxMo extends AppActivity {

    private final static String TAG = "AppLovinMax";
    // 初始化SDK
    private static volatile boolean initSDKTag = false;
    /**
     * Set by the first successful banner load; until then showBannerAd and hideBannerAd return
     * without touching the view.
     */
    private static boolean firstLoadBannerAdTag = false;
    private static boolean firstLoadBannerAdTag_B = false;
    // 是否播放了视频
    private static boolean isPlay = false;
    /**
     * Separate reward flag for the B rewarded ad, so a B result never reads or clears the A ad's
     * isPlay.
     */
    private static boolean isPlay_B = false;


    /**
     * banner AdUnit ID
     */
    private final static String AdUnitId_Banner = "YOUR_BANNER_AD_UNIT_ID";
    private final static String AdUnitId_Banner_B = "YOUR_BANNER_B_AD_UNIT_ID";

    /**
     * Unlike the other unit IDs, this and AdUnitId_Interstitial are instance fields, so only the
     * instance initializers initMaxRewardedAd and initInterstitialAd can read them.
     */
    private final String AdUnitId_Reward =  "YOUR_REWARDED_AD_UNIT_ID";
    private final static String AdUnitId_Reward_B = "YOUR_REWARDED_B_AD_UNIT_ID";

    private final String AdUnitId_Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final static String AdUnitId_Interstitial_B = "YOUR_INTERSTITIAL_B_AD_UNIT_ID";

    /**
     * 激励广告
     */
    private static MaxRewardedAd rewardedAd;
    /**
     * Null until init_B_Ads runs; the B play and isReady methods read it without a null check, so
     * init_B_Ads must come first.
     */
    private static MaxRewardedAd rewardedAd_B;
    /**
     * 插屏广告
     */
    private static MaxInterstitialAd interstitialAd;
    /**
     * Created by initInterstitialAd_B, called from init_B_Ads.
     */
    private static MaxInterstitialAd interstitialAd_B;


    /**
     * 横幅广告
     */
    private static MaxAdView adView;
    /**
     * Assigned by initBannerAd_B, which adds it to the same AppLovin_banner container that holds
     * adView.
     */
    private static MaxAdView adView_B;


    /**
     * 视频播放回调函数
     */
    // 播放失败：为 0
    // 播放成功：为 1
    // 关闭插屏：为 2
    // js中调用函数
    public static void playAdCallBack(final int type) {
        Log.d(TAG, "--------------playAdsCallBack--type：" + type);
        // The eval is posted to the GL thread so the script engine is reached from its own thread
        // rather than from whichever thread ran the ad listener. For example, type 1 evaluates
        // window.Ads.playAdsCallBack(1). Values sent: 0 failure, 1 reward earned, 2 interstitial
        // closed, 99 or 98 when no ad was ready.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String param = String.format("window.Ads.playAdsCallBack(%d)", type);
                Log.d(TAG, "--------------playAdsCallBack--eval：" + param);
                Cocos2dxJavascriptJavaBridge.evalString(param);
            }
        });
    }


    // 通知js当前播放的广告类型
    public static void playAdsType(final int type) {
        Log.d(TAG, "--------------playAdsType--type：" + type);
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For example, type 2 yields window.Ads.playAdsType(2). The play methods send 1
                // just before showing a rewarded ad and 2 before an interstitial, so script knows
                // which kind the later playAdsCallBack refers to.
                String param = String.format("window.Ads.playAdsType(%d)", type);
                Log.d(TAG, "--------------playAdsType--eval：" + param);
                Cocos2dxJavascriptJavaBridge.evalString(param);
            }
        });
    }


    public void initSDK() {
        // The layout is added over the whole content view at full size. initBannerAd later finds
        // its AppLovin_banner LinearLayout through ADXML, so this inflation must happen before the
        // init callback creates the banner.
        ADXML = LayoutInflater.from(app).inflate(R.layout.activity_main, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER; // 居中
        app.addContentView(ADXML, layoutParams);
        Log.d(TAG, "///// 初始化SDK ");
        AppLovinSdk.getInstance( app ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( app, configuration -> {
            // The isReady methods return false until this flag is set, since the ad fields are
            // still null before this callback runs; so it is set once they are created.
            initMaxRewardedAd(); // 初始化激励广告
            initInterstitialAd();
            initBannerAd();
            AppLovinMaxMo.initSDKTag = true; // 初始化SDK标志为真
        } );
        // 跳过欧盟区用户许可
        AppLovinPrivacySettings.setHasUserConsent(true, app);
    }

    /**
     * 1.实例化一个 MaxRewardedAd 对象
     * 2.复写 MaxRewardedAdListener 回调方法加载激励视频广告
     * 步骤：创建激励视频广告 ->  创建 RewardedAd 对象 -> 创建 RewardedAdListener 监听器
     * 创建激励视频广告
     */
    private void initMaxRewardedAd() {
        Log.d(TAG, "--------------初始化激励视频广告");
        // getInstance returns the SDK's rewarded object for this unit ID. The listener set below
        // receives every load and display event for it, and each event either reloads, reports to
        // JS or updates isPlay.
        rewardedAd = MaxRewardedAd.getInstance(AdUnitId_Reward, app);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                Log.d(TAG, "--------------onAdLoaded--" + maxAd );

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final int errorCode) {
                Log.e(TAG, "----------------onAdLoadFailed-- "+ adUnitId +" "+ errorCode);
                // The flag is cleared, then a retry is scheduled. new Handler() binds to the
                // looper of the thread running this callback and reloads after 3000 ms. Each
                // further failure schedules another retry, so loading repeats every 3 seconds
                // until one succeeds.
                isPlay = false;
                // 广告加载失败，3秒后重试


                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.loadAd();
                    }
                }, 3000); //毫秒



            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {
                Log.e(TAG, "----------------onAdDisplayFailed--"+ maxAd +" "+errorCode);
                // Reloads straight away so a later play call can find a ready ad. Failure 0 goes
                // to JS only if no reward was recorded, and the flag is then cleared for the next
                // show.
                rewardedAd.loadAd(); // 重新加载广告
                if(!isPlay){
                    playAdCallBack(0); // 播放失败
                }
                isPlay = false;
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                Log.e(TAG, "----------------onAdDisplayed--");
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
                Log.e(TAG, "----------------onAdClicked--" );
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                Log.e(TAG, "----------------onAdHidden--" );
                // Every shown rewarded ad ends here, so the result is reported on close. isPlay
                // set by onRewardedVideoCompleted or onUserRewarded sends 1; otherwise 0 is sent,
                // for example when the user closes before completion. The flag is then reset and a
                // new ad is already loading.
                rewardedAd.loadAd();
                if(isPlay){
                    Log.e(TAG, "--------------onAdHidden--playAdCallBack-1-" );
                    playAdCallBack(1); // 成功
                }else {
                    Log.e(TAG, "--------------onAdHidden--playAdCallBack-0-" );
                    playAdCallBack(0); // 播放失败
                }
                isPlay = false;
            }

            @Override
            public void onRewardedVideoStarted(final MaxAd maxAd) {

                Log.e(TAG, "----------------onRewardedVideoStarted--" );
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd maxAd) {
                Log.e(TAG, "----------------onRewardedVideoCompleted--" );
                // Completion alone is enough for onAdHidden to report 1, even if onUserRewarded
                // never fires.
                isPlay = true;
            }

            @Override
            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward)
            {
                Log.e(TAG, "----------------onUserRewarded --"+ maxAd +" "+ maxReward );
                isPlay = true;


            }
        });
        // 加载广告素材数据
        rewardedAd.loadAd();
    }

    /**
     * 播放激励视频广告
     * 注意：视频广告必须先加载后才能展示出来
     */
    public static void playRewardedAd() {
        Log.e(TAG, "------------begin----playRewardedAd----");
        Log.d(TAG, "playRewardedAd: "+ rewardedAd.isReady());
        // Unlike isReadyRewardedAd, this does not check initSDKTag, so rewardedAd must already
        // exist from the init callback. playAdsType(1) is sent before showAd. When nothing is
        // loaded, 99 is reported at once and nothing is shown.
        if (rewardedAd.isReady()) {
            playAdsType(1); // 记录  播放激励广告
            rewardedAd.showAd(); // 播放广告
        }else {
            Log.e(TAG, "----------------playRewardedAd---isReady = false-" );
            playAdCallBack(99); // 广告不足
        }
    }

    //广告是否加载完成
    public static boolean isReadyRewardedAd(){
    	// Returns false until the SDK init callback has created the ads, so rewardedAd is never
    	// read while null. initSDKTag is volatile, so the callback's write is seen from the
    	// calling thread.
    	if (!initSDKTag) {
            return false;
        }
        return rewardedAd.isReady();
    }

    private void initInterstitialAd() {
        Log.d(TAG, "--------------初始化插屏广告");
        // This flow has no reward flag: a display failure always reports 0 and a close always
        // reports 2.
        interstitialAd = new MaxInterstitialAd(AdUnitId_Interstitial, app);

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.e(TAG, "--------------插屏广告onAdLoaded --" + maxAd);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                // 广告加载失败，3秒后重试
                Log.e(TAG, "--------------插屏广告加载失败 --"+ adUnitId +" "+errorCode);
                // Same 3000 ms retry as the rewarded ad, repeating for as long as loads keep
                // failing.
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, 3000);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
                // 广告没播出来 再次加载广告
                // 上报 0
                Log.e(TAG, "--------------插屏广告播放失败--" + errorCode);
                // Reloads before reporting 0, so a failed show still leaves an ad loading for the
                // next call.
                interstitialAd.loadAd();
                playAdCallBack(0); // 播放失败
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.e(TAG, "-------initInterstitialAd-------onAdDisplayed--" + maxAd);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.e(TAG, "--------initInterstitialAd------onAdClicked--" + maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.e(TAG, "-------initInterstitialAd-------onAdHidden--" + maxAd);
                // A close reports 2 rather than 1, letting script tell an interstitial close apart
                // from a rewarded success.
                interstitialAd.loadAd();
                playAdCallBack(2);
            }
        });
        interstitialAd.loadAd();
    }
    public static void playInterstitialAd() {
        Log.e(TAG, "--------------playInterstitialAd--");
        // 98 here versus 99 for the rewarded ad tells script which kind of ad was unavailable.
        if (interstitialAd.isReady()) {
            playAdsType(2); // 记录 播放插屏广告
            interstitialAd.showAd();
        } else {
            playAdCallBack(98); // 广告不足
        }
    }
    public static boolean isReadyInterstitialAd() {
    	if (!initSDKTag) {
            return false;
        }
        return interstitialAd.isReady();
    }


    /**
     * Creates the A banner, sizes it, puts it into ADXML's AppLovin_banner container and starts
     * loading. It relies on initSDK having inflated ADXML first.
     */
    private static void initBannerAd() {
        Log.d(TAG, "--------------初始化横幅广告 ");
        adView = new MaxAdView( AdUnitId_Banner, app );
        adView.setListener( new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                // Only the first successful load hides the banner. The flag is set before
                // hideBannerAd so that method's guard lets the hide through. Later loads leave
                // visibility to showBannerAd and hideBannerAd.
                if(firstLoadBannerAdTag == false){
                    firstLoadBannerAdTag = true;
                    hideBannerAd(); // 刚加载完成是默认隐藏
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final int errorCode){
                // No retry is scheduled for banners. Until some load succeeds,
                // firstLoadBannerAdTag stays false and show and hide remain no-ops.
                Log.e(TAG, "--------Banner----onAdLoadFailed--横幅广告加载失败 "+ adUnitId +" "+ errorCode );
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                Log.e(TAG, "--------Banner------onAdHidden------------maxAd----- " + maxAd);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final int errorCode) {
                // The ad failed to display
                Log.e(TAG, "-------Banner----onAdDisplayFailed---播放横幅广告失败 "+ ad+" "+errorCode);
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                Log.e(TAG, "--------Banner------onAdDisplayed----------maxAd----- " + maxAd);
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
                //点击事件
                Log.e(TAG, "--------Banner------onAdClicked-------------maxAd----- " + maxAd);
            }

            @Override
            public void onAdExpanded(final MaxAd ad ){
                Log.e(TAG, "--------Banner------onAdExpanded------------maxAd----- " + ad);
            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {
                Log.e(TAG, "--------Banner------onAdCollapsed------------maxAd----- " + ad);
            }
        });

        boolean isTablet = AppLovinSdkUtils.isTablet( app );
        // Height is 90 dp on tablets and 50 dp otherwise. dpToPx scales by screen density, for
        // example 50 dp at density 3.0 gives 150 px. The width fills the parent.
        int heightDp = isTablet ? 90 : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(app,heightDp);
        adView.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ));

        // The cast requires AppLovin_banner in activity_main to be a LinearLayout; any other view
        // type throws ClassCastException here.
        LinearLayout rootView = (LinearLayout) ADXML.findViewById(R.id.AppLovin_banner);
        rootView.addView(adView);
        adView.loadAd();

    }

    public static void showBannerAd() {
        // A show request made before the first banner load is dropped, not queued.
        if(!firstLoadBannerAdTag) {
            return;
        }
        Log.e(TAG, "--------------showBannerAd--------------");
        // View changes are posted to the UI thread because this method may be called from another
        // thread. Showing also restarts the auto-refresh that hideBannerAd stopped.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.VISIBLE);
                adView.startAutoRefresh();
            }
        });
    }

    public static void hideBannerAd() {
        if(!firstLoadBannerAdTag) {
            return;
        }
        Log.e(TAG, "--------------hideBannerAd--------------");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE, not INVISIBLE, so the hidden banner takes no layout space. Auto-refresh is
                // stopped while it is hidden.
                adView.setVisibility(View.GONE);
                adView.stopAutoRefresh();
            }
        });
    }


    /**
     * Prefers the rewarded ad and falls back to the interstitial; 99 is sent when neither is
     * ready. For example, with only the interstitial loaded, script gets playAdsType(2) now and
     * playAdCallBack(2) on close.
     */
    public static void playDoubleAd() {
        if (rewardedAd.isReady()) {
            Log.d(TAG, "///playDoubleAd/// play rewardedAd ");
            playAdsType(1); // 记录  播放激励广告
            rewardedAd.showAd();
        } else if (interstitialAd.isReady()) {
            Log.d(TAG, "///playDoubleAd/// play interstitialAd ");
            playAdsType(2); // 记录 播放插屏广告
            interstitialAd.showAd();
        } else {
            playAdCallBack(99); // 广告不足
        }

    }

    public static void init_A_Ads(){
        Log.d(TAG, "--------------初始化A组的banner广告-------------");
    }

    public static void init_B_Ads(){
        Log.d(TAG, "--------------初始化B组广告-------------");
        // The B ads reuse the same JS functions and result codes as group A, so a callback alone
        // does not say which group produced it.
        initMaxRewardedAd_B(); //初始化B组主播放广告
        initInterstitialAd_B();
    }

    private static void initMaxRewardedAd_B() {
        Log.d(TAG, "---B-----------初始化激励视频广告-------------");
        // Same event handling as initMaxRewardedAd, but static and tracked with isPlay_B.
        rewardedAd_B = MaxRewardedAd.getInstance(AdUnitId_Reward_B, app);
        rewardedAd_B.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                Log.d(TAG, "---B-----------onAdLoaded--" + maxAd);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final int errorCode) {
                Log.e(TAG, "---B-------------onAdLoadFailed-- "+ adUnitId +" "+ errorCode);
                // Clears the B flag and retries the B load every 3000 ms for as long as loads keep
                // failing.
                isPlay_B = false;
                // 广告加载失败，3秒后重试
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd_B.loadAd();
                    }
                }, 3000); //毫秒
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {
                Log.e(TAG, "---B-------------onAdDisplayFailed--"+ maxAd +" "+errorCode);
                rewardedAd_B.loadAd(); // 重新加载广告
                if(!isPlay_B){
                    playAdCallBack(0); // 播放失败
                }
                isPlay_B = false;
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                Log.e(TAG, "---B-------------onAdDisplayed--");
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
                Log.e(TAG, "---B-------------onAdClicked--" );
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                Log.e(TAG, "---B-------------onAdHidden--" );
                // Reports 1 if isPlay_B was set by completion or reward, otherwise 0. It then
                // resets the flag, with a new B ad already loading.
                rewardedAd_B.loadAd();
                if(isPlay_B){
                    Log.e(TAG, "---B-----------onAdHidden--playAdCallBack-1-" );
                    playAdCallBack(1); // 成功
                }else {
                    Log.e(TAG, "---B-----------onAdHidden--playAdCallBack-0-" );
                    playAdCallBack(0); // 播放失败
                }
                isPlay_B = false;
            }

            @Override
            public void onRewardedVideoStarted(final MaxAd maxAd) {
                Log.e(TAG, "---B-------------onRewardedVideoStarted--" );
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd maxAd) {
                Log.e(TAG, "---B-------------onRewardedVideoCompleted--" );
                isPlay_B = true;


            }

            @Override
            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward)
            {
                Log.e(TAG, "---B-------------onUserRewarded --"+ maxAd +" "+ maxReward );
                isPlay_B = true;


            }
        });
        // 加载广告素材数据
        rewardedAd_B.loadAd();
    }

    /**
     * 播放激励视频广告
     * 注意：视频广告必须先加载后才能展示出来
     */
    public static void playRewardedAd_B() {
        Log.e(TAG, "------------begin----playRewardedAd_B----");
        Log.d(TAG, "playRewardedAd_B: "+ rewardedAd_B.isReady());
        // Does not check initSDKTag, so rewardedAd_B must already have been created by init_B_Ads.
        // Sends the same 1 and 99 codes as playRewardedAd.
        if (rewardedAd_B.isReady()) {
            playAdsType(1); // 记录  播放激励广告
            rewardedAd_B.showAd(); // 播放广告
        }else {
            Log.e(TAG, "----------------playRewardedAd_B---isReady = false-" );
            playAdCallBack(99); // 广告不足
        }
    }

    //广告是否加载完成
    public static boolean isReadyRewardedAd_B(){
    	// initSDKTag only covers the SDK init callback. rewardedAd_B itself comes from init_B_Ads,
    	// which must have run before this is called.
    	if (!initSDKTag) {
            return false;
        }
        return rewardedAd_B.isReady();
    }



    private static void initInterstitialAd_B() {
        Log.d(TAG, "---B-----------初始化插屏广告");
        // Mirrors initInterstitialAd for the B unit: retry after 3000 ms on load failure, 0 on
        // display failure, 2 on close.
        interstitialAd_B = new MaxInterstitialAd(AdUnitId_Interstitial_B, app);

        interstitialAd_B.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.e(TAG, "---B-----------插屏广告onAdLoaded --" + maxAd);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                // 广告加载失败，3秒后重试
                Log.e(TAG, "---B-----------插屏广告加载失败 --"+ adUnitId +" "+errorCode);
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd_B.loadAd();
                    }
                }, 3000);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
                // 广告没播出来 再次加载广告
                // 上报 0
                Log.e(TAG, "---B-----------插屏广告播放失败--" + errorCode);
                interstitialAd_B.loadAd();
                playAdCallBack(0); // 播放失败
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.e(TAG, "---B----initInterstitialAd_B-------onAdDisplayed--" + maxAd);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.e(TAG, "---B-----initInterstitialAd_B------onAdClicked--" + maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.e(TAG, "---B----initInterstitialAd_B-------onAdHidden--" + maxAd);
                interstitialAd_B.loadAd();
                playAdCallBack(2);

            }
        });
        interstitialAd_B.loadAd();
    }
    public static void playInterstitialAd_B() {
        Log.e(TAG, "--------------playInterstitialAd_B--");
        if (interstitialAd_B.isReady()) {
            playAdsType(2); // 记录 播放插屏广告
            interstitialAd_B.showAd();
        } else {
            // Same 98 code as the A interstitial when no B ad is loaded.
            playAdCallBack(98); // 广告不足
        }
    }
    public static boolean isReadyInterstitialAd_B() {
    	// As with the B rewarded check, interstitialAd_B must already exist from init_B_Ads.
    	if (!initSDKTag) {
            return false;
        }
        return interstitialAd_B.isReady();
    }


    /**
     * Same sizing and layout as initBannerAd. Since adView_B goes into the same AppLovin_banner
     * LinearLayout, both banners share one container, in the order they were added.
     */
    private void initBannerAd_B() {
        Log.d(TAG, "---B-----------初始化横幅广告 ");
        adView_B = new MaxAdView( AdUnitId_Banner_B, app );
        adView_B.setListener( new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                if(firstLoadBannerAdTag_B == false){
                    firstLoadBannerAdTag_B = true;
                    hideBannerAd_B(); // 刚加载完成是默认隐藏
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final int errorCode){
                Log.e(TAG, "---B-----Banner----onAdLoadFailed--横幅广告加载失败 "+ adUnitId +" "+ errorCode );
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                Log.e(TAG, "---B-----Banner------onAdHidden------------maxAd----- " + maxAd);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final int errorCode) {
                // The ad failed to display
                Log.e(TAG, "---B----Banner----onAdDisplayFailed---播放横幅广告失败 "+ ad+" "+errorCode);
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                Log.e(TAG, "---B-----Banner------onAdDisplayed----------maxAd----- " + maxAd);
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
                //点击事件
                Log.e(TAG, "---B-----Banner------onAdClicked-------------maxAd----- " + maxAd);
            }

            @Override
            public void onAdExpanded(final MaxAd ad ){
                Log.e(TAG, "---B-----Banner------onAdExpanded------------maxAd----- " + ad);
            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {
                Log.e(TAG, "---B-----Banner------onAdCollapsed------------maxAd----- " + ad);
            }
        });

        boolean isTablet = AppLovinSdkUtils.isTablet( app );
        int heightDp = isTablet ? 90 : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(app,heightDp);
        // 90 dp on tablets, 50 dp otherwise, converted to pixels by screen density, at full width.
        adView_B.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ));

        LinearLayout rootView = (LinearLayout) ADXML.findViewById(R.id.AppLovin_banner);
        rootView.addView(adView_B);
        adView_B.loadAd();

    }

    public static void showBannerAd_B() {
        Log.e(TAG, "---B-----------showBannerAd--------------");
    }

    public static void hideBannerAd_B() {
        Log.e(TAG, "---B-----------hideBannerAd_B--------------");
    }


    /**
     * B version of playDoubleAd: same rewarded-first order, same type codes, 99 when neither B ad
     * is ready.
     */
    public static void playDoubleAd_B() {
        if (rewardedAd_B.isReady()) {
            Log.d(TAG, "///playDoubleAd_B/// play rewardedAd_B ");
            playAdsType(1); // 记录  播放激励广告
            rewardedAd_B.showAd();
        } else if (interstitialAd_B.isReady()) {
            Log.d(TAG, "///playDoubleAd_B/// play interstitialAd_B ");
            playAdsType(2); // 记录 播放插屏广告
            interstitialAd_B.showAd();
        } else {
            playAdCallBack(99); // 广告不足
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to DetectTouchUtils.activityOnTouch before normal dispatch, and the
        // super result is returned unchanged.
        DetectTouchUtils.activityOnTouch("org.coco2dx",ev);
    	return super.dispatchTouchEvent(ev);
    }
}
