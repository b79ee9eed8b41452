/*
 * Stand-in for the Pangle (CSJ) ad SDK, which is an ad service and is not rebuilt here: only the
 * members app.relation.AdManager calls. No ad is ever loaded or shown.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
