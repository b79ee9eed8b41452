/*
 * Drives the three calculator fragments by hosting each one with CalcPages.host, pressing key ids
 * in order with press, and reading back the input line, the result line or the fraction row. Each
 * test reuses one hosted page for many key sequences, so each sequence starts from the state the
 * previous one left. In the scientific page, a digit pressed after "=" starts a new expression,
 * and some sequences press the clear key first. The tests cover precedence, brackets, division by
 * zero, roots, logarithms, inverse trig, digit grouping, locale, percent and fraction arithmetic.
 */
package com.dn.monster.calculator;

import static com.dn.monster.calculator.CalcPages.host;
import static com.dn.monster.calculator.CalcPages.press;
import static com.dn.monster.calculator.CalcPages.row;
import static com.dn.monster.calculator.CalcPages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

// TextAutoSizer measures the result text: it needs real text bounds.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class EvaluationRulesTest {

    @Test
    public void scientificPrecedenceBracketsZeroDivisorAndFunctions() {
        View page = host(new ScienceCalFragment());
        // 2+3×4 gives 14, not 20, so × binds tighter than +.
        press(page, R.id.two, R.id.add, R.id.three, R.id.mul, R.id.four, R.id.equal);
        assertEquals("=14", text(page, R.id.result_view));
        // 8-2-1 gives 5, not 7, so subtraction groups left to right; the leading digit also
        // replaced the previous result.
        press(page, R.id.eight, R.id.sub, R.id.two, R.id.sub, R.id.one, R.id.equal);
        assertEquals("=5", text(page, R.id.result_view));
        // (2+3)×4 gives 20, so brackets override the precedence checked above.
        press(page, R.id.left, R.id.two, R.id.add, R.id.three, R.id.right, R.id.mul, R.id.four, R.id.equal);
        assertEquals("=20", text(page, R.id.result_view));
        // "=" closes the brackets left open
        press(page, R.id.two, R.id.mul, R.id.left, R.id.three, R.id.add, R.id.four, R.id.equal);
        assertEquals("2×(3+4)", text(page, R.id.input));
        assertEquals("=14", text(page, R.id.result_view));
        // Division by zero produces no result line; the input line instead shows the quoted
        // expression followed by a message that the divisor cannot be 0.
        press(page, R.id.seven, R.id.divide, R.id.zero, R.id.equal);
        assertEquals("\"7÷0\": 除数不能为0", text(page, R.id.input));

        // the root index comes first; ln(2e) is 1.693; inverse functions give radians in rad mode
        press(page, R.id.c, R.id.three, R.id.sqrt, R.id.two, R.id.seven, R.id.equal);
        // 3√27 = 3 shows that the digit typed before the root key acts as the index, giving a cube
        // root.
        assertEquals("=3", text(page, R.id.result_view));
        // The ln key opens its own bracket, so a single right key closes it before "=".
        press(page, R.id.ln, R.id.two, R.id.mul, R.id.e, R.id.right, R.id.equal);
        assertTrue(text(page, R.id.result_view).startsWith("=1.693"));
        // fan before sin selects the inverse function. The expected 0.5235987755983 is π/6
        // rounded, not truncated, to 13 decimal places.
        press(page, R.id.fan, R.id.sin, R.id.zero, R.id.dot, R.id.five, R.id.right, R.id.fan,
                R.id.drg, R.id.equal);
        assertEquals("arcsin(0.5)", text(page, R.id.input));
        assertEquals("=0.5235987755983", text(page, R.id.result_view));
    }

    @Test
    public void scientificRootOfANegativeKeepsTheRestAndBackspaceDropsOneGroupedDigit() {
        View page = host(new ScienceCalFragment());
        // 1+3√(-8) gives -1: the cube root of -8 is -2, and the sum written before the root is
        // kept.
        press(page, R.id.c, R.id.one, R.id.add, R.id.three, R.id.sqrt, R.id.left, R.id.sub, R.id.eight,
                R.id.right, R.id.equal);
        assertEquals("=-1", text(page, R.id.result_view));
        // With the root first and +1 after it the result is also -1, so the term after the root
        // survives as well.
        press(page, R.id.c, R.id.three, R.id.sqrt, R.id.left, R.id.sub, R.id.eight, R.id.right, R.id.add,
                R.id.one, R.id.equal);
        assertEquals("=-1", text(page, R.id.result_view));
        // a root with no index is the square root
        press(page, R.id.c, R.id.sqrt, R.id.nine, R.id.add, R.id.one, R.id.equal);
        assertEquals("=4", text(page, R.id.result_view));

        press(page, R.id.c, R.id.one, R.id.two, R.id.three, R.id.four);
        assertEquals("123,4", text(page, R.id.input));
        // Backspace removes the last digit and its grouping comma together, leaving 123. Typing 5
        // then evaluates to 1235, so the comma is display only.
        press(page, R.id.bksp);
        assertEquals("123", text(page, R.id.input));
        press(page, R.id.five, R.id.equal);
        assertEquals("=1235", text(page, R.id.result_view));
    }

    @Test
    public void scientificResultUnderADecimalCommaLocale() {
        // The previous default is saved so the finally block can restore it; otherwise later tests
        // in the same JVM would run under the German locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            View page = host(new ScienceCalFragment());
            press(page, R.id.one, R.id.divide, R.id.four, R.id.equal);
            // Even though this locale writes decimals with a comma, 1÷4 must still print with a
            // point.
            assertEquals("=0.25", text(page, R.id.result_view));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void basicKeysBuildTheExpression() {
        View page = host(new BasicCalFragment());
        // one point per number, "0." after an operator, an operator replaces the one before it
        press(page, R.id.one, R.id.dot, R.id.dot, R.id.five, R.id.add, R.id.mul, R.id.dot, R.id.five,
                R.id.equal);
        // The check on the result line, 0.75, confirms that the built text is evaluated as
        // 1.5×0.5.
        assertEquals("1.5×0.5", text(page, R.id.input));
        assertEquals("=0.75", text(page, R.id.result_view));
        // an operator continues from the result; % is a postfix on a number only
        press(page, R.id.add, R.id.five, R.id.zero, R.id.bai, R.id.equal);
        assertEquals("0.75+50%", text(page, R.id.input));
        // 50% is read as 0.5, so 0.75+0.5 gives 1.25.
        assertEquals("=1.25", text(page, R.id.result_view));
        // 92 followed by a backspace leaves 9; after the minus key, % has no number to follow and
        // is ignored, so the input stays at 9-.
        press(page, R.id.nine, R.id.two, R.id.bksp, R.id.sub, R.id.bai);
        assertEquals("9-", text(page, R.id.input));
        // Clear resets the input to 0 rather than to an empty line.
        press(page, R.id.c);
        assertEquals("0", text(page, R.id.input));
    }

    @Test
    public void fractionsReduceMixAndFollowPrecedence() {
        View page = host(new FracCalFragment());
        // The son and parent keys enter the numerator and denominator, and 2/4 is reduced to 1/2.
        press(page, R.id.son2, R.id.parent4, R.id.equal);
        assertEquals("2/4=1/2", row(page));
        // The num keys give the whole part of a mixed number; 1 1/2 + 1 1/2 comes out as the plain
        // whole number 3.
        press(page, R.id.numClear, R.id.num1, R.id.son1, R.id.parent2, R.id.add, R.id.num1, R.id.son1,
                R.id.parent2, R.id.equal);
        assertEquals("1 1/2+1 1/2=3", row(page));
        // 7/3+1/3 = 8/3 is shown as the mixed number 2 2/3. The decimal view shows 20 places,
        // rounded up in the last digit.
        press(page, R.id.numClear, R.id.son7, R.id.parent3, R.id.add, R.id.son1, R.id.parent3, R.id.equal);
        assertEquals("7/3+1/3=2 2/3", row(page));
        assertEquals("2.66666666666666666667", text(page, R.id.resultDecimal));
        // The minus sign is carried on the fraction: 1/3-1/2 = -1/6, and the decimal is rounded to
        // -0.16666666666666666667.
        press(page, R.id.numClear, R.id.son1, R.id.parent3, R.id.sub, R.id.son1, R.id.parent2, R.id.equal);
        assertEquals("1/3-1/2=-1/6", row(page));
        assertEquals("-0.16666666666666666667", text(page, R.id.resultDecimal));
        // a whole part past the int range stays exact
        press(page, R.id.numClear, R.id.num3, R.id.num0, R.id.num0, R.id.num0, R.id.num0, R.id.num0,
                R.id.num0, R.id.num0, R.id.num0, R.id.num0, R.id.son1, R.id.parent2, R.id.mul, R.id.num1,
                R.id.equal);
        // 3000000000 is above Integer.MAX_VALUE (2147483647), yet it comes back unchanged after
        // multiplication by 1.
        assertEquals("3000000000 1/2×1=3000000000 1/2", row(page));

        // 1+2×3 gives 7, not 9, so the fraction page also applies precedence.
        press(page, R.id.numClear, R.id.num1, R.id.add, R.id.num2, R.id.mul, R.id.num3, R.id.equal);
        assertEquals("1+2×3=7", row(page));
        // The bracket left open is closed by "=", giving 2×(1+2) = 6.
        press(page, R.id.numClear, R.id.num2, R.id.mul, R.id.lB, R.id.num1, R.id.add, R.id.num2, R.id.equal);
        assertEquals("2×(1+2)=6", row(page));

        // Dividing by zero shows a toast saying the expression is invalid and leaves the row as
        // the typed 1÷0 with no result.
        press(page, R.id.numClear, R.id.num1, R.id.divide, R.id.num0, R.id.equal);
        assertEquals("表达式不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("1÷0", row(page));
    }
}
