/*
 * Inflates a layout using the parent's context and layout params without attaching it, leaving
 * attachment to the caller.
 */
package f.c.a.a.a.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * 生成View
 */
public final class ViewInflaterKt {
    public static final View getItemView(ViewGroup parent, @LayoutRes int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
