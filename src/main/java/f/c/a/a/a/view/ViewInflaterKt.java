package f.c.a.a.a.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * 生成View
 */
public final class ViewInflaterKt {
    /**
     * Inflates with the parent's LayoutParams but attachToRoot false, so the caller must add the
     * returned view itself.
     */
    public static final View inflate2(ViewGroup $this$inflate, @LayoutRes int layoutResId) {
        Intrinsics.checkParameterIsNotNull($this$inflate, "$this$getItemView");
        View inflate = LayoutInflater.from($this$inflate.getContext()).inflate(layoutResId, $this$inflate, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return inflate;
    }
}
