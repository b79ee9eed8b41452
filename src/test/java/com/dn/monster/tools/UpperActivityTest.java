/*
 * Robolectric tests drive the amount-to-capital-numerals screen through its own keypad buttons.
 * They check the typed input, the converted text, copying to the clipboard with its toast,
 * backspace and clear, and the input length cap. They also call convertToChinese directly on
 * amounts with many zeros.
 */
package com.dn.monster.tools;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class UpperActivityTest {
    /**
     * Indexed by digit value, so DIGITS[c - '0'] finds the button: '7' - '0' is 7, giving
     * R.id.seven.
     */
    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /**
     * Taps one button per character; value may hold only digits and '.', since any other character
     * gives an index outside 0..9 and throws.
     */
    private static void keys(UpperActivity upper, String value) {
        for (char c : value.toCharArray()) {
            Ui.tap(upper, c == '.' ? R.id.dot : DIGITS[c - '0']);
        }
    }

    @Test
    public void typedAmountShowsCapitalAmountAndCopies() {
        UpperActivity upper = Ui.start(UpperActivity.class);
        keys(upper, "1234.56");
        assertEquals("1234.56", Ui.text(upper, R.id.input));
        assertEquals("壹仟贰佰叁拾肆圆伍角陆分", Ui.text(upper, R.id.result));

        Ui.tap(upper, R.id.copy_button);
        ClipboardManager clipboard = (ClipboardManager) upper.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("壹仟贰佰叁拾肆圆伍角陆分", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Ui.toast());

        // Backspace drops the last typed digit, 6, so the 分 part disappears from the result.
        Ui.tap(upper, R.id.backspace_view);
        assertEquals("壹仟贰佰叁拾肆圆伍角", Ui.text(upper, R.id.result));
        // Clearing resets the input to 0 and shows the tips string instead of the 零圆整 that
        // convertToChinese gives for 0 below.
        Ui.tap(upper, R.id.clear_all_view);
        assertEquals("0", Ui.text(upper, R.id.input));
        assertEquals(upper.getString(R.string.upper_tips), Ui.text(upper, R.id.result));
    }

    @Test
    public void largestAmountKeepsEveryDigit() {
        UpperActivity upper = Ui.start(UpperActivity.class);
        // Sixteen integer nines and three decimals are typed, yet the input keeps fifteen integer
        // digits and two decimals, so keystrokes past those limits are ignored.
        keys(upper, "9999999999999999.999");
        assertEquals("999999999999999.99", Ui.text(upper, R.id.input));
        assertEquals("玖佰玖拾玖兆玖仟玖佰玖拾玖亿玖仟玖佰玖拾玖萬玖仟玖佰玖拾玖圆玖角玖分",
                Ui.text(upper, R.id.result));
    }

    @Test
    public void zerosAreReadOncePerRun() {
        UpperActivity upper = Ui.start(UpperActivity.class);
        // Each pair is an amount and its expected text: whole amounts end in 整, one 零 stands for a
        // run of zeros (1000001 → 壹佰萬零壹), and 0.5 leaves out 圆 entirely.
        String[][] cases = {
                {"0", "零圆整"},
                {"100", "壹佰圆整"},
                {"1001", "壹仟零壹圆整"},
                {"10.05", "壹拾圆零伍分"},
                {"0.5", "伍角"},
                {"1000001", "壹佰萬零壹圆整"},
                {"100000000", "壹亿圆整"},
        };
        for (String[] c : cases) {
            // The amount doubles as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], upper.convertToChinese(new BigDecimal(c[0])));
        }
    }
}
