/*
 * Stand-in for the Pangle (CSJ) ad SDK, which is an ad service and is not rebuilt here: only the
 * members app.relation.AdManager calls. No ad is ever loaded or shown.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
