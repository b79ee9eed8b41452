/*
 * Loads and shows full-screen video ads through the ad SDK and reports back through an AdCallback.
 * A caller gets the shared AdManager from Companion.obtainInstance, then calls loadFullScreenAd
 * with an activity and a slot code id. The SDK answers on FullScreenAdListener. A load error goes
 * to onFailure. A loaded ad gets an interaction listener and is shown on the same activity at
 * once, and closing it goes to onClosed. Showing, clicks, completion and skips are not passed to
 * the caller.
 */
package app.relation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import android.util.Log;

/**
 * 广告管理器
 */
public final class AdManager {
    /**
     * Null until Companion.obtainInstance first runs; read and written only through getInstance
     * and setInstance.
     */
    public static AdManager instance;

    public static AdManager getInstance() {
        return instance;
    }

    public static void setInstance(AdManager adManager) {
        instance = adManager;
    }

    /**
     * Builds a muted full-screen video slot and starts loading it; the ad is shown as soon as it
     * loads. ttId is the ad slot's code id.
     */
    public void loadFullScreenAd(Activity activity, String ttId, AdCallback adListener) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.0f)
                        .setBidNotify(true)
                        .build())
                .build();
        // The listener keeps the activity because the ad is shown on it inside the load callback,
        // not by the caller.
        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(adListener, activity));
    }

    /**
     * Bridges SDK load events to the AdCallback; it is created per load call, so each load reports
     * to its own callback.
     */
    public static final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
        public final AdCallback adCallback;
        public final Activity activity;

        public FullScreenAdListener(AdCallback adCallback, Activity activity) {
            this.adCallback = adCallback;
            this.activity = activity;
        }

        @Override
        public void onError(int code, String message) {
            // Only the failure itself is forwarded; the error code and message stay in the log.
            adCallback.onFailure();
            Log.e("999999","onError message="+ message);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            Log.e("999999","onFullScreenVideoAdLoad");
            if (ttFullScreenVideoAd != null) {
                // Of the interaction events only onAdClose reaches the AdCallback; onAdShow and
                // onAdVideoBarClick do nothing, and completion and skip are only logged.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        Log.e("999999","tt onAdClose");
                        adCallback.onClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("999999","tt onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("999999","tt onSkippedVideo");
                    }

                });
            }
            // The listener is attached before showing so the close event is caught. When the SDK
            // delivers a null ad, nothing is shown and neither callback method runs.
            if (ttFullScreenVideoAd != null) {
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        }

        /**
         * Caching is only logged; display does not wait for it because the ad is shown in
         * onFullScreenVideoAdLoad.
         */
        @Override
        public void onFullScreenVideoCached() {
            Log.e("999999","onFullScreenVideoCached");
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            Log.e("999999","onFullScreenVideoCached ad");
        }
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }


        /**
         * Double-checked creation: the second null check, inside the lock on AdManager.class,
         * keeps two threads that both saw null from each creating an instance.
         */
        public AdManager obtainInstance() {
            AdManager adManager;
            if ((adManager = AdManager.getInstance()) == null) {
                synchronized (AdManager.class) {
                    if ((adManager = AdManager.getInstance()) == null) {
                        AdManager.setInstance(adManager = new AdManager());
                    }
                }
            }
            return adManager;
        }
    }

}
