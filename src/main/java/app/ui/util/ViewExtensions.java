package app.ui.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensions {
    public static final ViewExtensions instance;

    /**
     * The view's own hit rect is in its parent's coordinates, so the TouchDelegate goes on the
     * parent, which holds one delegate: a later call for a sibling replaces it.
     */
    public final void expandHitArea(final View $this$bigClick, final int expandSize) {
        Intrinsics.checkNotNullParameter($this$bigClick, "$this$bigClick");
        final View parent = (View) $this$bigClick.getParent();
        // Posted so the hit rect is read after layout; before it the rect is empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect hitRect = new Rect();
                $this$bigClick.getHitRect(hitRect);
                hitRect.top = hitRect.top - expandSize;
                hitRect.bottom = hitRect.bottom + expandSize;
                hitRect.left = hitRect.left - expandSize;
                hitRect.right = hitRect.right + expandSize;
                parent.setTouchDelegate(new TouchDelegate(hitRect, $this$bigClick));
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

    public final void forEachChild(ViewGroup $this$foreachChild, Function2<? super Integer, ? super View, Unit> each) {
        Intrinsics.checkNotNullParameter($this$foreachChild, "$this$foreachChild");
        Intrinsics.checkNotNullParameter(each, "each");
        int childCount = $this$foreachChild.getChildCount();
        // Child count is read once, so views added or removed by the callback change which index
        // maps to which child.
        for (int i = 0; i < childCount; i++) {
            // Callback receives the child index first, then the child view.
            each.invoke(i, ViewGroupKt.get($this$foreachChild, i));
        }
    }

    public final int dp(int $this$dp) {
        // Depends on ScreenAdapter.init having run.
        return ScreenAdapter.instance.dpToPx($this$dp);
    }

    public final void showToast(String $this$toast) {
        Intrinsics.checkNotNullParameter($this$toast, "$this$toast");
        CustomToast.INSTANCE.show($this$toast, 0);
    }

    static {
        ViewExtensions extensions = new ViewExtensions();
        instance = extensions;
    }
}
