/*
 * Callback through which a child view applies system window insets itself.
 */
package dratetra.club.cal.view;

import android.graphics.Rect;

/**
 * FitLinearLayout 的子视图自己处理系统窗口边距时实现此接口
 */
public interface InsetsAware {
    void fitInsets(Rect insets);
}
