/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide's default setup applies.
 */
package com.dratetra.framework.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
