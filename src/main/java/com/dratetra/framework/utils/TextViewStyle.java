/*
 * Text view that draws its text in a font from the app's assets; every constructor chains down to
 * one that sets the same statically cached typeface.
 */
package com.dratetra.framework.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewStyle extends AppCompatTextView {
    public TextViewStyle(@NonNull Context context) {
        this(context, null);
    }
    public TextViewStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TextViewStyle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only reads the asset while the cache is empty, so later views reuse the typeface instead
        // of loading the file again.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "xiaosi.ttf");
        }
        setTypeface(typeface);
    }
    /**
     * Static, so every instance shares one typeface.
     */
    public static Typeface typeface; //字体
}
