/*
 * Stand-in for DrawableCreator of the BackgroundLibrary (com.noober.background), which no registry
 * here serves: only the builder members this project calls, making a rounded solid GradientDrawable.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        public Builder setCornersRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Drawable build() {
            // Same instance each call; the library builds anew.
            return drawable;
        }
    }
}
