/*
 * Lets the user tick any of seven deduction items, each with an optional whole-number amount, and
 * returns to the caller how many were ticked and what their amounts add up to. Each row layout
 * flips its CheckedTextView on a debounced click through toggle and toggleChecked. Nothing is
 * totalled while the screen is open: finish calls collectResult, which reads every ticked box and
 * its amount field, adds into the two public fields and sets them as the result just before the
 * activity closes. A help image opens TipsActivity with a title and a text file name.
 */
package com.dratetra.fractionCal.activity.tax;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dn.framework.base.BaseActivity;
import app.ui.util.ClickDelayUtils;

import com.hj.taxandloan.R;
import com.dratetra.fractionCal.activity.TipsActivity;

import kotlin.Unit;

public final class TaxSpecialCheckActivity extends BaseActivity {
    /**
     * Number of ticked items; in this class it is only incremented, in collectResult, and nothing
     * here resets it.
     */
    public int earmarkedCount;
    /**
     * Sum of the amounts of ticked items, built the same way as earmarkedCount; an amount typed
     * next to an unticked item is ignored.
     */
    public int earmarkedValue;

    /**
     * Static helper used by the row click handlers; it just forwards to the instance method
     * toggleChecked.
     */
    public static final void toggle(
            final TaxSpecialCheckActivity activity,
            final CheckedTextView checkedTextView
    ) {
        activity.toggleChecked(checkedTextView);
    }

    /**
     * Walks the seven rows in order, and for each ticked one adds 1 to the count and its amount to
     * the sum. For example, rows 1, 3 and 5 ticked with 1000, an empty field and 2000 give
     * earmarked_count 3 and earmarked_value 3000. The result is set with code 258, not RESULT_OK,
     * so the caller must check for that code.
     */
    public final void collectResult() {
        CheckedTextView check_1 = (CheckedTextView) findViewById(R.id.check_1);
        if (check_1.isChecked()) {
            earmarkedCount++;
            EditText value_1 = (EditText) findViewById(R.id.value_1);
            // An empty amount counts as 0, as the field's hint shows. Text too long for an int
            // makes Integer.valueOf throw; finish catches it and leaves without a result.
            Integer amount = TextUtils.isEmpty(value_1.getText()) ? 0 : Integer.valueOf(value_1.getText().toString());
            earmarkedValue += amount.intValue();
        }
        CheckedTextView check_2 = (CheckedTextView) findViewById(R.id.check_2);
        if (check_2.isChecked()) {
            earmarkedCount++;
            EditText value_2 = (EditText) findViewById(R.id.value_2);
            Integer amount = TextUtils.isEmpty(value_2.getText()) ? 0 : Integer.valueOf(value_2.getText().toString());
            earmarkedValue += amount.intValue();
        }
        CheckedTextView check_3 = (CheckedTextView) findViewById(R.id.check_3);
        if (check_3.isChecked()) {
            earmarkedCount++;
            EditText value_3 = (EditText) findViewById(R.id.value_3);
            Integer amount = TextUtils.isEmpty(value_3.getText()) ? 0 : Integer.valueOf(value_3.getText().toString());
            earmarkedValue += amount.intValue();
        }
        CheckedTextView check_4 = (CheckedTextView) findViewById(R.id.check_4);
        if (check_4.isChecked()) {
            earmarkedCount++;
            EditText value_4 = (EditText) findViewById(R.id.value_4);
            Integer amount = TextUtils.isEmpty(value_4.getText()) ? 0 : Integer.valueOf(value_4.getText().toString());
            earmarkedValue += amount.intValue();
        }
        CheckedTextView check_5 = (CheckedTextView) findViewById(R.id.check_5);
        if (check_5.isChecked()) {
            earmarkedCount++;
            EditText value_5 = (EditText) findViewById(R.id.value_5);
            Integer amount = TextUtils.isEmpty(value_5.getText()) ? 0 : Integer.valueOf(value_5.getText().toString());
            earmarkedValue += amount.intValue();
        }
        CheckedTextView check_6 = (CheckedTextView) findViewById(R.id.check_6);
        if (check_6.isChecked()) {
            earmarkedCount++;
            EditText value_6 = (EditText) findViewById(R.id.value_6);
            Integer amount = TextUtils.isEmpty(value_6.getText()) ? 0 : Integer.valueOf(value_6.getText().toString());
            earmarkedValue += amount.intValue();
        }
        CheckedTextView check_7 = (CheckedTextView) findViewById(R.id.check_7);
        if (check_7.isChecked()) {
            earmarkedCount++;
            EditText value_7 = (EditText) findViewById(R.id.value_7);
            Integer amount = TextUtils.isEmpty(value_7.getText()) ? 0 : Integer.valueOf(value_7.getText().toString());
            earmarkedValue += amount.intValue();
        }
        Log.d("111111", "checkCount2=" + earmarkedCount);
        // The totals travel back as int extras under the keys earmarked_count and earmarked_value.
        Intent data = new Intent();
        data.putExtra("earmarked_count", earmarkedCount);
        data.putExtra("earmarked_value", earmarkedValue);
        setResult(258, data);
    }

    /**
     * Flips the box's checked state; the click on the surrounding row layout drives this, since
     * the check views get no listener of their own here.
     */
    public final void toggleChecked(final CheckedTextView checkedTextView) {
        checkedTextView.setChecked(!checkedTextView.isChecked());
    }

    /**
     * Gathers the result on every exit that goes through finish, including the back image.
     */
    @Override
    public void finish() {
        // collectResult must run before super.finish so the result it sets reaches the caller. If
        // any amount fails to parse, the result becomes RESULT_CANCELED with no data, even though
        // earlier rows may already have been added to the fields.
        try { collectResult(); } catch (NumberFormatException e) { setResult(RESULT_CANCELED); }
        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.hj.taxandloan.R.layout.tax_special_checkt);
        LinearLayout earmarked_1 = (LinearLayout) findViewById(R.id.earmarked_1);
        // The row layout, not the check view, takes the click. The lambda returns Unit.INSTANCE
        // because the handler is a Kotlin function type. The same pattern repeats for rows 2 to 7,
        // each row toggling the check with the matching number.
        ClickDelayUtils.setDebouncedClick$default(earmarked_1, null, () -> {
            CheckedTextView check_1 = (CheckedTextView) findViewById(R.id.check_1);
            toggle(TaxSpecialCheckActivity.this, check_1);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout earmarked_2 = (LinearLayout) findViewById(R.id.earmarked_2);
        ClickDelayUtils.setDebouncedClick$default(earmarked_2, null, () -> {
            CheckedTextView check_2 = (CheckedTextView) findViewById(R.id.check_2);
            toggle(TaxSpecialCheckActivity.this, check_2);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout earmarked_3 = (LinearLayout) findViewById(R.id.earmarked_3);
        ClickDelayUtils.setDebouncedClick$default(earmarked_3, null, () -> {
            CheckedTextView check_3 = (CheckedTextView) findViewById(R.id.check_3);
            toggle(TaxSpecialCheckActivity.this, check_3);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout earmarked_4 = (LinearLayout) findViewById(R.id.earmarked_4);
        ClickDelayUtils.setDebouncedClick$default(earmarked_4, null, () -> {
            CheckedTextView check_4 = (CheckedTextView) findViewById(R.id.check_4);
            toggle(TaxSpecialCheckActivity.this, check_4);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout earmarked_5 = (LinearLayout) findViewById(R.id.earmarked_5);
        ClickDelayUtils.setDebouncedClick$default(earmarked_5, null, () -> {
            CheckedTextView check_5 = (CheckedTextView) findViewById(R.id.check_5);
            toggle(TaxSpecialCheckActivity.this, check_5);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout earmarked_6 = (LinearLayout) findViewById(R.id.earmarked_6);
        ClickDelayUtils.setDebouncedClick$default(earmarked_6, null, () -> {
            CheckedTextView check_6 = (CheckedTextView) findViewById(R.id.check_6);
            toggle(TaxSpecialCheckActivity.this, check_6);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout earmarked_7 = (LinearLayout) findViewById(R.id.earmarked_7);
        ClickDelayUtils.setDebouncedClick$default(earmarked_7, null, () -> {
            CheckedTextView check_7 = (CheckedTextView) findViewById(R.id.check_7);
            toggle(TaxSpecialCheckActivity.this, check_7);
            return Unit.INSTANCE;
        }, 1, null);
        ImageView btBack = (ImageView) findViewById(R.id.btBack);
        // Leaving through this button runs the overridden finish, so the result is collected.
        ClickDelayUtils.setDebouncedClick$default(btBack, null, () -> {
            TaxSpecialCheckActivity.this.finish();
            return Unit.INSTANCE;
        }, 1, null);
        ImageView btAsk = (ImageView) findViewById(R.id.btAsk);
        ClickDelayUtils.setDebouncedClick$default(btAsk, null, () -> {
            // Opens the help screen with a title string and the file name tax.txt; this activity
            // stays underneath and keeps its checks.
            Intent intent = new Intent(TaxSpecialCheckActivity.this, TipsActivity.class);
            intent.putExtra("name", "\u4e13\u9879\u9644\u52a0\u6263\u9664\u8bf4\u660e");
            intent.putExtra("file", "tax.txt");
            TaxSpecialCheckActivity.this.startActivity(intent);
            return Unit.INSTANCE;
        }, 1, null);
    }
}
