/*
 * Shows a two-item menu of weight-input modes beside an anchor view and reports the tapped choice
 * as index 0 or 1. It works like the height popup. Companion.getInstance returns one shared
 * instance, the window is inflated on the first show, and each row notifies the listener read at
 * click time before dismissing.
 */
package app.tools.bmi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dn.monster.databinding.PopupBmiWeightModeLayoutBinding;

public final class BmiWeightPopup {
    public interface OnWeightModeListener {
        void onModeSelected(int type);
    }

    public final static Companion Companion = new Companion();
    public static BmiWeightPopup instance;
    public OnWeightModeListener listener;
    public Context context;
    public PopupBmiWeightModeLayoutBinding binding;
    public PopupWindow popupWindow;

    public BmiWeightPopup(Context context) {
        this.context = context;
    }

    public final void setListener(OnWeightModeListener listener) {
        this.listener = listener;
    }

    public final void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final class Companion {

        public final BmiWeightPopup getInstance(Context context) {
            // The first caller's context is the one kept; later calls ignore their argument and
            // return the existing instance.
            if (instance == null) {
                synchronized (BmiWeightPopup.class) {
                    if (instance == null) {
                        instance = new BmiWeightPopup(context);
                    }
                }
            }
            return instance;
        }
    }

    public final void initPopup(Context context) {
        binding = PopupBmiWeightModeLayoutBinding.inflate(LayoutInflater.from(context), null, false);

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // The listener is copied to a local so the null check and the call see the same object;
        // the popup closes whether or not a listener is set.
        binding.weightMode1Menu.setOnClickListener((view) -> {
            OnWeightModeListener listener = this.listener;
            if (listener != null)
                listener.onModeSelected(0);
            dismiss();
        });
        binding.weightMode2Menu.setOnClickListener((view) -> {
            OnWeightModeListener listener = this.listener;
            if (listener != null)
                listener.onModeSelected(1);
            dismiss();
        });
    }

    public final void show(View view) {
        // Builds the window on first use from the context stored at construction.
        if (popupWindow == null)
            initPopup(context);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // X is the anchor's right edge plus 10 px and Y is its vertical centre, both in window
        // coordinates from getLocationInWindow.
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0] + view.getWidth() + 10, location[1] + view.getHeight() / 2);
    }
}
