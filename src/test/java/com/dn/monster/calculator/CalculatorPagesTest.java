/*
 * Robolectric tests that drive the basic, science and fraction pages by key taps. They check the
 * shown input and result, the stored history list, the amount and remark dialogs, the fraction
 * tips and the key sounds.
 */
package com.dn.monster.calculator;

import static com.dn.monster.calculator.CalcPages.host;
import static com.dn.monster.calculator.CalcPages.press;
import static com.dn.monster.calculator.CalcPages.row;
import static com.dn.monster.calculator.CalcPages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;

import app.relation.CalcSoundPlayer;
import app.relation.PrefsStore;
import dratetra.club.cal.util.CacheUtil;
import testing.Ui;

// TextAutoSizer measures the result text: it needs real text bounds.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CalculatorPagesTest {

    /**
     * A history entry is the content, '&', a time as yyyy/MM/dd HH:mm, '&', then a fixed remark
     * text. Quoting makes '.', '+' and parentheses in contents such as 2×(3+4)=14 match literally.
     */
    private static void assertEntry(String content, String entry) {
        assertTrue(entry, entry.matches(java.util.regex.Pattern.quote(content)
                + "&\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d&添加备注"));
    }

    @Test
    public void basicPageComputesWithHistoryAndBigAmount() {
        View page = host(new BasicCalFragment());
        // Keys 1 2 . 5 × 4 = give the input 12.5×4 and the result =50. The amount dialog then
        // shows 50 in written form.
        press(page, R.id.one, R.id.two, R.id.dot, R.id.five, R.id.mul, R.id.four, R.id.equal);
        assertEquals("12.5×4", text(page, R.id.input));
        assertEquals("=50", text(page, R.id.result_view));
        Ui.tap(page.findViewById(R.id.tvBig));
        assertEquals("伍拾圆整", Ui.text(Ui.dialog().findViewById(R.id.edText)));

        // Dividing by zero puts an error into the input, hides the result and saves nothing, so
        // the history keeps only the first sum.
        press(page, R.id.seven, R.id.divide, R.id.zero, R.id.equal);
        assertEquals("\"7÷0\": 除数不能为0", text(page, R.id.input));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.result_view).getVisibility());
        List<String> history = PrefsStore.readStringList("history");
        assertEquals(1, history.size());
        assertEntry("12.5×4=50", history.get(0));
    }

    @Test
    public void sciencePageComputesWithHintsHistoryRemarkAndBigAmount() {
        View page = host(new ScienceCalFragment());
        // The square key takes the exponent that follows, so 2, square, 1, 0 is 2^10 = 1024. Sin
        // works in degrees, so sin 30 gives 0.5.
        press(page, R.id.two, R.id.square, R.id.one, R.id.zero, R.id.equal);
        assertEquals("=1024", text(page, R.id.result_view));
        press(page, R.id.sin, R.id.three, R.id.zero, R.id.equal);
        assertEquals("sin(30)", text(page, R.id.input));
        assertEquals("=0.5", text(page, R.id.result_view));
        // Factorial is keyed before its operand: ! then 5 gives 120.
        press(page, R.id.factorial, R.id.five, R.id.equal);
        assertEquals("=120", text(page, R.id.result_view));
        press(page, R.id.two, R.id.mul, R.id.left, R.id.three, R.id.add, R.id.four, R.id.right, R.id.equal);
        assertEquals("=14", text(page, R.id.result_view));

        // Pressing = after a trailing operator is refused: the input stays 5+ and the tip lists
        // what may follow +. A leading ) gets its own tip.
        press(page, R.id.c, R.id.five, R.id.add, R.id.equal);
        assertEquals("5+", text(page, R.id.input));
        assertEquals("+  后应输入：(/./数字/函数 \n", text(page, R.id.tip));
        press(page, R.id.c, R.id.right);
        assertTrue(text(page, R.id.tip).startsWith(")  不能作为第一个算符"));

        // Only the four successful results are stored, oldest first; the two refused inputs add
        // nothing.
        List<String> history = PrefsStore.readStringList("history");
        assertEquals(4, history.size());
        assertEntry("2^10=1024", history.get(0));
        assertEntry("sin(30)=0.5", history.get(1));
        assertEntry("2×(3+4)=14", history.get(3));

        press(page, R.id.c, R.id.one, R.id.two, R.id.three, R.id.four, R.id.dot, R.id.five, R.id.equal);
        assertEquals("=1234.5", text(page, R.id.result_view));
        // 1234.5 shows in written form with its decimal. The details button copies it, and a toast
        // confirms the copy.
        Ui.tap(page.findViewById(R.id.tvBig));
        Dialog big = Ui.dialog();
        assertEquals("壹仟贰佰叁拾肆圆伍角", Ui.text(big.findViewById(R.id.edText)));
        Ui.tap(big, R.id.details);
        assertEquals("复制成功", Ui.toast());

        // The remark dialog writes its text into the third field of the newest entry, which is the
        // fifth in the list.
        Ui.tap(page.findViewById(R.id.tvRemark));
        Dialog remark = Ui.dialog();
        ((EditText) remark.findViewById(R.id.edText)).setText("房租");
        Ui.tap(remark, R.id.confirm);
        history = PrefsStore.readStringList("history");
        assertTrue(history.get(4), history.get(4).matches("123,4\\.5=1234\\.5&.+&房租"));
    }

    @Test
    public void fractionPageComputesFractionsAndHidesItsTips() {
        View page = host(new FracCalFragment());
        // The tips show on a first visit. Tapping one hides all four, and a second hosted page
        // keeps them hidden, so the choice is stored.
        assertEquals(View.VISIBLE, page.findViewById(R.id.fraction_tips_view).getVisibility());
        Ui.tap(page.findViewById(R.id.fraction_son_tips_view));
        for (int id : new int[]{R.id.fraction_tips_view, R.id.fraction_num_tips_view,
                R.id.fraction_son_tips_view, R.id.fraction_parent_tips_view}) {
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }

        // son and parent keys enter a numerator and a denominator: 1/2+1/3 gives 5/6, shown with a
        // 20-place decimal.
        press(page, R.id.son1, R.id.parent2, R.id.add, R.id.son1, R.id.parent3, R.id.equal);
        assertEquals("1/2+1/3=5/6", row(page));
        assertEquals("0.83333333333333333333", text(page, R.id.resultDecimal));
        // numClear starts over, and a whole-number result hides the decimal line.
        press(page, R.id.numClear, R.id.son1, R.id.parent2, R.id.add, R.id.son1, R.id.parent2, R.id.equal);
        assertEquals("1/2+1/2=1", row(page));
        assertEquals(View.GONE, page.findViewById(R.id.resultDecimal).getVisibility());
        // num keys enter whole numbers, so 1+2 reads back as 1+2=3.
        press(page, R.id.numClear, R.id.num1, R.id.add, R.id.num2, R.id.equal);
        assertEquals("1+2=3", row(page));

        View again = host(new FracCalFragment());
        assertEquals(View.GONE, again.findViewById(R.id.fraction_tips_view).getVisibility());
    }

    @Test
    public void keysClickAndTheResultIsReadOutWithSoundOn() {
        // with the main toggle off, the other version's own sound flag leaves the main pages silent
        CacheUtil.putInt("cal_sound_open", 1);
        // The sound is marked loaded, so an unplayed five means the page chose silence.
        View silent = host(new BasicCalFragment());
        ShadowSoundPool quiet = shadowOf(CalcSoundPlayer.getInstance().soundPool);
        quiet.notifyResourceLoaded(R.raw.five, true);
        press(silent, R.id.five);
        assertFalse(quiet.wasResourcePlayed(R.raw.five));

        // With PrefsStore's flag on, keys click and the result is read out: 5+2= plays the add
        // sound and then seven for the result.
        PrefsStore.writeBoolean("cal_sound_open", true);
        View page = host(new ScienceCalFragment());
        ShadowSoundPool pool = shadowOf(CalcSoundPlayer.getInstance().soundPool);
        pool.notifyResourceLoaded(R.raw.five, true);
        press(page, R.id.five);
        assertTrue(pool.wasResourcePlayed(R.raw.five));
        press(page, R.id.add, R.id.two, R.id.equal);
        assertTrue(pool.wasResourcePlayed(R.raw.add));
        assertTrue(pool.wasResourcePlayed(R.raw.seven));
        // a negative result past the reading limit is left unread, as a positive one is
        press(page, R.id.c, R.id.one, R.id.sub, R.id.one, R.id.zero, R.id.zero, R.id.zero, R.id.zero,
                R.id.zero, R.id.zero, R.id.zero, R.id.zero, R.id.zero, R.id.zero, R.id.zero, R.id.equal);
        assertEquals("=-99999999999", text(page, R.id.result_view));
        assertFalse(pool.wasResourcePlayed(R.raw.minus_sign));
    }
}
