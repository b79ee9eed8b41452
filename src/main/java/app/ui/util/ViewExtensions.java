package app.ui.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewExtensions {
    public static final ViewExtensions instance;

    /**
     * The view's own hit rect is in its parent's coordinates, so the TouchDelegate goes on the
     * parent, which holds one delegate: a later call for a sibling replaces it.
     */
    public final void expandHitArea(final View view, final int expandSize) {
        final View parent = (View) view.getParent();
        // Posted so the hit rect is read after layout; before it the rect is empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect hitRect = new Rect();
                view.getHitRect(hitRect);
                hitRect.top = hitRect.top - expandSize;
                hitRect.bottom = hitRect.bottom + expandSize;
                hitRect.left = hitRect.left - expandSize;
                hitRect.right = hitRect.right + expandSize;
                parent.setTouchDelegate(new TouchDelegate(hitRect, view));
            }
        });
    }

    /** mask 第 1 位置位时扩展大小默认取 5dp */
    public static void expandHitArea$default(ViewExtensions extensions, View view, int expandSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            expandSize = extensions.dp(5);
        }

        extensions.expandHitArea(view, expandSize);
    }

    public final void forEachChild(ViewGroup group, Function2<? super Integer, ? super View, Unit> each) {
        int childCount = group.getChildCount();
        // Child count is read once, so views added or removed by the callback change which index
        // maps to which child.
        for (int i = 0; i < childCount; i++) {
            // Callback receives the child index first, then the child view.
            each.invoke(i, ViewGroupKt.get(group, i));
        }
    }

    public final int dp(int dp) {
        // Depends on ScreenAdapter.init having run.
        return ScreenAdapter.instance.dpToPx(dp);
    }

    public final void showToast(String text) {
        CustomToast.INSTANCE.show(text, Toast.LENGTH_SHORT);
    }

    static {
        ViewExtensions extensions = new ViewExtensions();
        instance = extensions;
    }
}
