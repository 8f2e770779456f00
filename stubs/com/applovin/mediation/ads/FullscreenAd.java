// Stand-in for the AppLovin MAX SDK, with no ad network behind it: what its full-screen units
// share. A load fills a moment later on the main thread; showing a ready ad plays it through to its
// close, and the unit must load again.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class FullscreenAd<L extends MaxAdListener> {

    static final long FILL_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    L listener;
    private MaxAd ad;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(() -> {
            ad = new MaxAd(adUnitId);
            listener.onAdLoaded(ad);
        }, FILL_MILLIS);
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        listener.onAdDisplayed(shown);
        play(shown);
        listener.onAdHidden(shown);
    }

    /** What a unit's ad does between being displayed and hidden. */
    void play(MaxAd ad) {
    }
}
