/*
 * Sizes and positions the dialog's window in the constructor, and resolves a null context to the
 * tracked top activity. show and dismiss catch window errors. When shouldDetachFromActivity is
 * true, show sets up an ImmersionBar for the dialog and dismiss destroys it. Subclasses override
 * that method to skip both. The nested DialogHelper supplies the fallback context and the theme
 * used by the defaulting constructor.
 */
package f.d.a.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.hj.taxandloan.R;

import app.ui.util.ActivityTracker;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对话框基类
 */
public class BaseDialog extends Dialog {
    public static final DialogHelper helper = new DialogHelper();

    public ImmersionBar delegate;

    public BaseDialog(Context context, int layoutId, int width, int height, int gravity, int theme) {
        // requireContext runs before super, so a null context becomes the top activity, or
        // checkNotNull throws when none is tracked.
        super(requireContext(context), theme);
        setContentView(layoutId);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The theme id is set as the window animation here, but the later DialogBottom call
        // overwrites it.
        window.setWindowAnimations(theme);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        attributes.width = width;
        attributes.height = height;
        attributes.gravity = gravity;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.DialogBottom);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /** mask 中置位的参数改用默认值 */
    public BaseDialog(Context context, int layoutId, int width, int height, int gravity, int theme, int mask,
                      DefaultConstructorMarker marker) {
        // Bits 4, 8, 0x10 and 0x20 default width, height, gravity and theme; e.g. mask 0x0C gives
        // a wrap-content dialog that keeps the given gravity and theme.
        this(context, layoutId,
                (mask & 4) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                (mask & 0x10) != 0 ? Gravity.CENTER : gravity,
                (mask & 0x20) != 0 ? helper.themeStyleId(context) : theme);
    }

    /** 构造 Dialog 前取得非空的 context */
    private static Context requireContext(Context context) {
        Context resolved = helper.ensureContext(context);
        // Throws when no context was given and no activity is tracked.
        Intrinsics.checkNotNull(resolved);
        return resolved;
    }

    public final ImmersionBar getDelegate() {
        return delegate;
    }

    /**
     * Overriding this with false skips the ImmersionBar setup in show and its destroy in dismiss.
     */
    public boolean shouldDetachFromActivity() {
        return true;
    }

    public final void setDelegate(ImmersionBar delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dismiss() {
        // An exception from super.dismiss is printed and ignored, so the cleanup below still runs.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shouldDetachFromActivity()) {
            Activity activity = ActivityTracker.findActivity(getContext());
            // Unlike show, a context that resolves to no activity makes checkNotNull throw here.
            Intrinsics.checkNotNull(activity);
            ImmersionBar.destroy(activity, this);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            Log.e("BaseDialog", String.valueOf(e.getMessage()));
        }
        // Without an activity behind the context, the bar setup is skipped entirely.
        Activity activity = ActivityTracker.findActivity(getContext());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shouldDetachFromActivity()) {
                        // A new bar is created and stored in delegate on every show.
                        ImmersionBar created = ImmersionBar.with(activity, BaseDialog.this);
                        created.transparentBar();
                        setDelegate(created);
                        ImmersionBar current = getDelegate();
                        if (current != null) {
                            current.init();
                        }
                    }
                }
            });
        }
        Log.d("baseDialog", String.valueOf(getClass()) + " show");
    }

    public static final class DialogHelper {
        public DialogHelper() {
        }

        public final Context ensureContext(Context context) {
            // Only null triggers the fallback, and it can still return null when nothing is
            // tracked.
            return context == null ? ActivityTracker.getTopActivity() : context;
        }

        @StyleRes
        public final int themeStyleId(Context context) {
            // FullWidthTheme is returned when there is no context, no theme or no dialogTheme in it.
            int theme = R.style.FullWidthTheme;
            if (context == null) {
                return theme;
            }
            Resources.Theme contextTheme = context.getTheme();
            if (contextTheme != null) {
                // Reads dialogTheme from the context's theme; when it is absent, getResourceId
                // keeps FullWidthTheme.
                TypedArray array = contextTheme.obtainStyledAttributes(R.attr.dialogTheme, R.styleable.AppTheme);
                if (array != null) {
                    /** 替换这个窗口主题 */
                    theme = array.getResourceId(R.styleable.AppTheme_dialogTheme, theme);
                    // Recycled after reading, as TypedArray requires.
                    array.recycle();
                }
            }
            return theme;
        }
    }
}
