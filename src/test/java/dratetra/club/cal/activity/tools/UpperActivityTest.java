/*
 * Keypad taps build a number in R.id.hz, and R.id.o5 shows it in Chinese financial numerals. The
 * second test edits R.id.hz's text directly, checking that the length limits also hold for pasted
 * text.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class UpperActivityTest {

    /**
     * Each tap idles the looper, so every key is handled before the next.
     */
    private static void keys(Activity activity, int... ids) {
        for (int id : ids) {
            Ui.tap(activity, id);
        }
    }

    @Test
    public void amountInCapitalsSecondPointIgnored() {
        Activity activity = Ui.start(UpperActivity.class);
        keys(activity, R.id.m3, R.id.m4, R.id.m5, R.id.m6);
        // 壹仟贰佰叁拾肆圆整 reads one thousand two hundred thirty-four yuan, with nothing after.
        assertEquals("壹仟贰佰叁拾肆圆整", Ui.text(activity, R.id.o5));

        // The second point is ignored, giving 100.05. The capitals mark the zero jiao with 零
        // before 伍分, five fen.
        keys(activity, R.id.dl, R.id.m3, R.id.m2, R.id.m2, R.id.fe, R.id.fe, R.id.m2, R.id.m7);
        assertEquals("100.05", Ui.text(activity, R.id.hz));
        assertEquals("壹佰圆零伍分", Ui.text(activity, R.id.o5));
    }

    @Test
    public void digitsPastOverTheLimitAreTrimmedFromThePaste() {
        Activity activity = Ui.start(UpperActivity.class);
        keys(activity, R.id.m3, R.id.m4, R.id.m5, R.id.m6);
        // ten digits at most: of eight put between "12" and "34", the last two go
        ((EditText) activity.findViewById(R.id.hz)).getText().insert(2, "56789012");
        assertEquals("1256789034", Ui.text(activity, R.id.hz));

        // At most two decimals stay after the point: of 567 appended to 1.2, only the 5 is kept,
        // giving 1.25.
        keys(activity, R.id.dl, R.id.m3, R.id.fe, R.id.m4);
        ((EditText) activity.findViewById(R.id.hz)).getText().append("567");
        assertEquals("1.25", Ui.text(activity, R.id.hz));
    }
}
