/*
 * Configures Glide's memory use when Glide builds its singleton. A `MemorySizeCalculator` sized to
 * one screen's worth of pixels sets the capacities of both the in-memory resource cache and the
 * bitmap pool. Images decode as RGB_565 by default, and manifest-declared modules are not scanned.
 */
package com.dn.framework.utils;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // A factor of 1.0 sizes each budget to about one full-screen bitmap, so a larger factor
        // lets more decoded images stay resident at the cost of heap.
        calculatorBuilder.setMemoryCacheScreens(1.0F);
        calculatorBuilder.setBitmapPoolScreens(1.0F);
        MemorySizeCalculator calculator = calculatorBuilder.build();
        long memorySize = calculator.getMemoryCacheSize();
        builder.setMemoryCache(new LruResourceCache(memorySize));
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
        // RGB_565 stores 2 bytes per pixel with no alpha, versus 4 for ARGB_8888, which halves
        // each bitmap's memory but loses transparency and some colour depth.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).useUnlimitedSourceGeneratorsPool(false));
        // Glide logs only errors.
        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip looking for older modules declared in the manifest, so
        // only annotation-registered modules apply.
        return false;
    }
}
