/*
 * Adapts the app's MonthPickerDialog to a builder: the stored value is preselected, and a pick is
 * passed on as a plain int to the listener.
 */
package dratetra.club.cal.view;

import android.app.Dialog;
import android.content.Context;

import app.dialog.MonthPickerDialog;
import kotlin.Unit;

/**
 * 月数选择：主程序的 MonthPickerDialog（1–12），确定后回调所选的数
 */
public class NumberPickerDialog {

    public interface OnNumberPickedListener {
        void onNumberPicked(int value);
    }

    public static class Builder {
        private final Context context;
        private OnNumberPickedListener listener;
        private int value;

        public Builder(Context context) {
            this.context = context;
        }

        public void setOnNumberPickedListener(OnNumberPickedListener listener) {
            this.listener = listener;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public Dialog create() {
            MonthPickerDialog dialog = new MonthPickerDialog(context);
            dialog.setSelectedMonth(value);
            // The picker takes a Kotlin function returning Unit, hence the explicit Unit.INSTANCE.
            // The listener is called with no null check, so it must be set before the user picks.
            dialog.setMonthListener(month -> {
                listener.onNumberPicked(month);
                return Unit.INSTANCE;
            });
            return dialog;
        }
    }
}
