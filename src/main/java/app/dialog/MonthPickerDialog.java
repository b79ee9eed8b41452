/*
 * Dialog that shows a month wheel limited to 1–12 and copies every scrolled value into a label. On
 * confirm it passes the wheel's value to monthListener and dismisses; cancel only dismisses.
 * setupViews reads selectedMonth once during onCreate, so setSelectedMonth and setMonthListener
 * must be called before the dialog is created. If no listener is set, the shared no-op listener
 * swallows the confirm.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;
import com.dn.monster.view.CustomNumberPicker;

import f.d.a.dialog.BaseDialog;
import app.ui.util.ClickDelayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MonthPickerDialog extends BaseDialog {
    public Function1<? super Integer, Unit> monthListener;
    /**
     * Starting month for both the wheel and the label; only read when the views are built.
     */
    public int selectedMonth;

    public MonthPickerDialog(Context context) {
        super(context, R.layout.personal_tax_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, 32, null);
        this.monthListener = NoOpIntListener.INSTANCE;
    }

    public final Function1<Integer, Unit> getMonthListener() {
        return (Function1<Integer, Unit>) this.monthListener;
    }

    public final void setupViews() {
        final CustomNumberPicker customNumberPicker = (CustomNumberPicker) findViewById(R.id.number);
        // Keeps the picker's inner input field from taking focus, so the value is changed by
        // scrolling rather than typing.
        customNumberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        customNumberPicker.setMinValue(1);
        customNumberPicker.setMaxValue(12);
        customNumberPicker.setValue(this.selectedMonth);
        TextViewStyle textViewStyle = (TextViewStyle) findViewById(R.id.tvNum);
        // The label is filled here because the change listener below only reacts to later
        // scrolling, not to this initial value.
        textViewStyle.setText(String.valueOf(this.selectedMonth));
        customNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                TextViewStyle textViewStyle2 = (TextViewStyle) MonthPickerDialog.this.findViewById(R.id.tvNum);
                textViewStyle2.setText(String.valueOf(newValue));
            }
        });
        ((TextViewStyle) findViewById(R.id.confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the wheel's value at click time, so the listener gets the visible month
                // even if no change callback ever fired; unlike cancel, this button uses a plain
                // click listener.
                MonthPickerDialog.this.getMonthListener().invoke(Integer.valueOf(customNumberPicker.getValue()));
                MonthPickerDialog.this.dismiss();
            }
        });
        TextViewStyle textViewStyle2 = (TextViewStyle) findViewById(R.id.cancel);
        // Kotlin's $default bridge fills the omitted argument with its declared default; the
        // lambda only dismisses.
        ClickDelayUtils.setDebouncedClick$default(textViewStyle2, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MonthPickerDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so the layout's views can be found by id.
        setupViews();
    }

    /**
     * Replaces the default no-op; it is called with the month number (1–12) when confirm is
     * pressed.
     */
    public final void setMonthListener(Function1<? super Integer, Unit> listener) {
        this.monthListener = listener;
    }

    public final void setSelectedMonth(int month) {
        this.selectedMonth = month;
    }
}
