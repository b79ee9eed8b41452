/*
 * Installs click listeners that filter rapid repeat clicks using ClickDelayState, which is shared
 * by every listener and records the last view's hash and click time. A click on a view other than
 * the last one always runs the action. A repeat click on the same view runs it only after the
 * debounce interval, and otherwise calls onTap.
 */
package app.ui.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDelayUtils {
    public static final void setDebouncedClick(final View view, final Function0<Unit> onTap, final Function0<Unit> clickAction) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Views are compared by hashCode, so two views with equal hashes count as the same
                // view.
                if (view.hashCode() != ClickDelayState.INSTANCE.lastViewHash()) {
                    /** 第一次点击或点击了不同的元素 */
                    ClickDelayState.INSTANCE.setLastViewHash(view.hashCode());
                    ClickDelayState.INSTANCE.setLastClickTime(System.currentTimeMillis());
                    clickAction.invoke();
                } else if (System.currentTimeMillis() - ClickDelayState.INSTANCE.lastClickTime() > ClickDelayState.INSTANCE.debounceInterval()) {
                    /** 行动状态 */
                    ClickDelayState.INSTANCE.setLastClickTime(System.currentTimeMillis());
                    // The time is reset only when the action runs, so filtered taps don't extend
                    // the wait; with a 500 ms interval, clicks at 0, 300 and 600 run at 0 and 600.
                    clickAction.invoke();
                } else {
                    /** 延迟状态（太快了,过滤掉一些点击） */
                    onTap.invoke();
                }
            }
        });
    }

    /** mask 第 1 位置位时 onTap 默认为空操作 */
    public static void setDebouncedClick$default(View view, Function0 onTap, Function0 clickAction, int mask, Object marker) {
        // Bit 1 of mask swaps onTap for NoOpAction; marker is ignored.
        if ((mask & 1) != 0) {
            onTap = NoOpAction.INSTANCE;
        }

        setDebouncedClick(view, onTap, clickAction);
    }

    public static void debouncedClick(View view, Function0 onTap, Function0 clickAction, int mask, Object marker) {
        setDebouncedClick$default(view, onTap, clickAction, mask, marker);
    }
}
