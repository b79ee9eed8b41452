/*
 * Lets the user tick up to six special deductions and enter an amount for each, then returns the
 * number ticked and the sum of their amounts. The totals come back as result 0x102 with the extras
 * earmarked_count and earmarked_value. Tapping a row toggles its checkbox, and both the on-screen
 * back button and system back submit. A separate view opens the explanation screen
 * TaxSpecialActivity. The totals live in two fields that only submitResult adds to, and it
 * finishes the activity right after.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hj.taxandloan.R;

public class TaxSpecialCheckActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The six checkboxes pair by position with the six amount fields below: first with
     * firstIncome, second with secondIncome, and so on.
     */
    private CheckBox first;
    private CheckBox second;
    private CheckBox third;
    private CheckBox four;
    private CheckBox five;
    private CheckBox six;
    private EditText firstIncome;
    private EditText secondIncome;
    private EditText thirdIncome;
    private EditText fourIncome;
    private EditText fiveIncome;
    private EditText sixIncome;
    /**
     * The totals start at 0 and are only filled in by submitResult. If parsing throws partway
     * through, the sums built so far are dropped, because the catch finishes with no result, which
     * the caller sees as cancelled.
     */
    private int checkCount;
    private int checkValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.ac);

        // The back button submits instead of just finishing, so the caller gets result 0x102 with
        // the totals; an amount too long for an int closes without a result.
        FrameLayout backView = findViewById(R.id.ga);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try { submitResult(); } catch (NumberFormatException e) { finish(); }
            }
        });

        // Opens the explanation on top of this screen without expecting a result, so the ticks and
        // amounts stay as they are on return.
        FrameLayout descView = findViewById(R.id.rg);
        descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent specialInfoIntent = new Intent(TaxSpecialCheckActivity.this, TaxSpecialActivity.class);
                startActivity(specialInfoIntent);
            }
        });

        ((LinearLayout) findViewById(R.id.fm)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.fn)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.fo)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.fp)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.fq)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.fr)).setOnClickListener(this);

        first = findViewById(R.id.cx);
        second = findViewById(R.id.cy);
        third = findViewById(R.id.cz);
        four = findViewById(R.id.d0);
        five = findViewById(R.id.d1);
        six = findViewById(R.id.d2);

        firstIncome = findViewById(R.id.sn);
        secondIncome = findViewById(R.id.so);
        thirdIncome = findViewById(R.id.sp);
        fourIncome = findViewById(R.id.sq);
        fiveIncome = findViewById(R.id.sr);
        sixIncome = findViewById(R.id.ss);
    }

    /**
     * Each checked box adds 1 to the count and its field's integer to the value; an empty field
     * adds 0. Text in unchecked fields is ignored. For example, first at 1000 and third at 400
     * checked gives count 2 and value 1400.
     */
    private void submitResult() {
        if (first.isChecked()) {
            checkCount++;
            // Integer.valueOf throws NumberFormatException for anything that is not a plain
            // integer. For example, "12.5" or "3000000000" both throw, and the callers catch it.
            checkValue += TextUtils.isEmpty(firstIncome.getText()) ? 0 : Integer.valueOf(firstIncome.getText().toString());
        }

        if (second.isChecked()) {
            checkCount++;
            checkValue += TextUtils.isEmpty(secondIncome.getText()) ? 0 : Integer.valueOf(secondIncome.getText().toString());
        }

        if (third.isChecked()) {
            checkCount++;
            checkValue += TextUtils.isEmpty(thirdIncome.getText()) ? 0 : Integer.valueOf(thirdIncome.getText().toString());
        }

        if (four.isChecked()) {
            checkCount++;
            checkValue += TextUtils.isEmpty(fourIncome.getText()) ? 0 : Integer.valueOf(fourIncome.getText().toString());
        }

        if (five.isChecked()) {
            checkCount++;
            checkValue += TextUtils.isEmpty(fiveIncome.getText()) ? 0 : Integer.valueOf(fiveIncome.getText().toString());
        }

        if (six.isChecked()) {
            checkCount++;
            checkValue += TextUtils.isEmpty(sixIncome.getText()) ? 0 : Integer.valueOf(sixIncome.getText().toString());
        }

        Log.e("111111", "checkCount2=" + checkCount);
        Intent intent = new Intent();
        intent.putExtra("earmarked_count", checkCount);
        intent.putExtra("earmarked_value", checkValue);
        // PersonalTaxActivity reads the extras only for this code together with request code
        // 0x103. setResult must come before finish for the caller to receive it.
        setResult(0x102, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Gives system back the same behaviour as the back button. super.onBackPressed is not
        // called, so the activity closes through submitResult or the catch.
        try { submitResult(); } catch (NumberFormatException e) { finish(); }
    }

    @Override
    public void onClick(View v) {
        // Row ids map to checkboxes one to one, and each case flips the current tick. Clicks on
        // any other id are ignored.
        switch (v.getId()) {
            case R.id.fm:
                if (first.isChecked()) {
                    first.setChecked(false);
                } else {
                    first.setChecked(true);
                }
                break;
            case R.id.fn:
                if (second.isChecked()) {
                    second.setChecked(false);
                } else {
                    second.setChecked(true);
                }
                break;
            case R.id.fo:
                if (third.isChecked()) {
                    third.setChecked(false);
                } else {
                    third.setChecked(true);
                }
                break;
            case R.id.fp:
                if (four.isChecked()) {
                    four.setChecked(false);
                } else {
                    four.setChecked(true);
                }
                break;
            case R.id.fq:
                if (five.isChecked()) {
                    five.setChecked(false);
                } else {
                    five.setChecked(true);
                }
                break;
            case R.id.fr:
                if (six.isChecked()) {
                    six.setChecked(false);
                } else {
                    six.setChecked(true);
                }
                break;
        }
    }
}
