/*
 * Shows a small menu of four height-input modes next to an anchor view and reports which one the
 * user tapped. One lazily created instance is obtained through Companion.getInstance. Its popup
 * window is inflated on the first show call, and each menu row calls the registered listener with
 * its index from 0 to 3 before closing the popup. The listener can be set before or after the
 * first show, because each click reads the field at click time.
 */
package app.tools.bmi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dn.monster.databinding.PopupBmiHeightModeLayoutBinding;

public final class BmiHeightPopup {
    public interface OnHeightModeListener {
        void onModeSelected(int type);
    }

    public final static Companion Companion = new Companion();
    public static BmiHeightPopup instance;
    public OnHeightModeListener listener;
    public Context context;
    public PopupBmiHeightModeLayoutBinding binding;
    public PopupWindow popupWindow;

    public BmiHeightPopup(Context context) {
        this.context = context;
    }

    public final void setListener(OnHeightModeListener listener) {
        this.listener = listener;
    }

    public final void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final class Companion {

        public final BmiHeightPopup getInstance(Context context) {
            // Creation is double-checked under the class lock. The context from the first call is
            // kept, and later calls with a different context get the same instance back.
            if (instance == null) {
                synchronized (BmiHeightPopup.class) {
                    if (instance == null) {
                        instance = new BmiHeightPopup(context);
                    }
                }
            }
            return instance;
        }
    }

    public final void initPopup(Context context) {
        binding = PopupBmiHeightModeLayoutBinding.inflate(LayoutInflater.from(context), null, false);

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        // A fully transparent background colour, since the alpha byte is zero.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // With outside touches enabled, a tap outside the popup dismisses it, as a menu choice
        // also does.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        binding.heightMode1Menu.setOnClickListener((view) -> {
            // The field is copied to a local so the null check and the call see the same listener;
            // the popup closes whether or not a listener is set.
            OnHeightModeListener listener = this.listener;
            if (listener != null)
                listener.onModeSelected(0);
            dismiss();
        });
        binding.heightMode2Menu.setOnClickListener((view) -> {
            OnHeightModeListener listener = this.listener;
            if (listener != null)
                listener.onModeSelected(1);
            dismiss();
        });
        binding.heightMode3Menu.setOnClickListener((view) -> {
            OnHeightModeListener listener = this.listener;
            if (listener != null)
                listener.onModeSelected(2);
            dismiss();
        });
        binding.heightMode4Menu.setOnClickListener((view) -> {
            OnHeightModeListener listener = this.listener;
            if (listener != null)
                listener.onModeSelected(3);
            dismiss();
        });
    }

    public final void show(View view) {
        // The window is built from the context stored at construction, so initPopup runs only on
        // the first show.
        if (popupWindow == null)
            initPopup(context);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Places the popup's top-left corner 10 px right of the anchor's right edge and level with
        // its vertical middle; an anchor at (100, 200) sized 80 × 40 gives (190, 220).
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0] + view.getWidth() + 10, location[1] + view.getHeight() / 2);
    }
}
