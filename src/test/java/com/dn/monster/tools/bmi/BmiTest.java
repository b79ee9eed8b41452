/*
 * Robolectric tests of the BMI flow. Digits are typed on the form's keypad into whichever field
 * was tapped last, and calculate starts the result screen with the value in the bmi_value_key
 * extra. Units are chosen through two popups and kept in PrefsStore for later visits. Refused
 * input is reported by toast, and the band, colour and icon lookups are checked on both sides of
 * each boundary.
 */
package com.dn.monster.tools.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.hj.taxandloan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.relation.BmiCalculator;
import app.relation.PrefsStore;
import app.tools.bmi.BmiHeightPopup;
import app.tools.bmi.BmiIndicator;
import app.tools.bmi.BmiWeightPopup;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {
    /**
     * Keypad button per digit, indexed by the digit's value.
     */
    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    @Before
    public void resetPopups() {
        // process-wide popups hold the first activity they were shown on
        BmiWeightPopup.instance = null;
        BmiHeightPopup.instance = null;
    }

    /** Selects a field and types a value on the keypad. */
    private static void enter(Activity bmi, int field, String value) {
        // Tapping the value view first selects it, so the following keypad taps go into that
        // field.
        Ui.tap(bmi, field);
        for (char c : value.toCharArray()) {
            Ui.tap(bmi, c == '.' ? R.id.dot : DIGITS[c - '0']);
        }
    }

    /** Enters both values, taps calculate and returns the BMI handed to the result screen. */
    private static String calculate(Activity bmi, String weight, String height) {
        enter(bmi, R.id.weight_value_view, weight);
        enter(bmi, R.id.height_value_view, height);
        Ui.tap(bmi, R.id.calculate);
        Intent next = Ui.nextStarted(bmi);
        // Null when calculate started nothing, which is how refused input shows up to the tests.
        return next == null ? null : next.getStringExtra("bmi_value_key");
    }

    @Test
    public void metricValuesShowBmiBandAndColourOnResultScreen() {
        BmiActivity bmi = Ui.start(BmiActivity.class);
        assertEquals("公斤", Ui.text(bmi, R.id.weight_unit_view));
        enter(bmi, R.id.weight_value_view, "70");
        enter(bmi, R.id.height_value_view, "175");
        Ui.tap(bmi, R.id.calculate);
        Intent next = Ui.nextStarted(bmi);
        // Valid input moves straight to the result screen, named by the intent's component.
        assertEquals(BmiResultActivity.class.getName(), next.getComponent().getClassName());

        // The result screen is started with the captured intent, so it reads the same extras the
        // form sent.
        BmiResultActivity result = Ui.start(BmiResultActivity.class, next);
        // 70 / 1.75² = 70 / 3.0625 = 22.857, shown to two places as 22.86.
        assertEquals("22.86", Ui.text(result, R.id.bmi_value_view));
        assertEquals("理想体重", Ui.text(result, R.id.bmi_text_view));
        // 22.86 lies in the ideal band, so the value takes bmi_color_2, and the progress view
        // holds the number itself.
        assertEquals(result.getColor(R.color.bmi_color_2), result.binding.bmiValueView.getCurrentTextColor());
        assertEquals(22.86, result.binding.bmiProgress.bmi, 1e-9);
    }

    @Test
    public void chosenUnitsConvertAndAreShownOnTheNextVisit() {
        BmiActivity bmi = Ui.start(BmiActivity.class);
        // Each unit view opens its popup; a menu row there switches the unit shown on the form.
        Ui.tap(bmi, R.id.weight_unit_view);
        Ui.tap(BmiWeightPopup.instance.binding.weightMode2Menu);
        Ui.tap(bmi, R.id.height_unit_view);
        Ui.tap(BmiHeightPopup.instance.binding.heightMode3Menu);
        assertEquals("磅", Ui.text(bmi, R.id.weight_unit_view));
        assertEquals("英尺", Ui.text(bmi, R.id.height_unit_view));
        // 154 lb ≈ 69.85 kg and 5.74 ft ≈ 1.750 m, giving 22.82 rather than the metric 22.86.
        String value = calculate(bmi, "154", "5.74");
        assertEquals("22.82", value);
        assertEquals("理想体重", BmiCalculator.instance.classify(Double.parseDouble(value)));

        // a new visit shows the stored units, which the calculation uses
        BmiActivity again = Ui.start(BmiActivity.class);
        assertEquals("磅", Ui.text(again, R.id.weight_unit_view));
        assertEquals("英尺", Ui.text(again, R.id.height_unit_view));

        // Writing the mode keys directly sets the units a fresh screen reads, bypassing the
        // popups; weight mode 0 with height modes 1 and 3 reproduces the metric 22.86 from 1.75
        // and from 68.9.
        PrefsStore.writeInt("bmi_weight_mode_key", 0);
        PrefsStore.writeInt("bmi_height_mode_key", 1);
        assertEquals("22.86", calculate(Ui.start(BmiActivity.class), "70", "1.75"));
        PrefsStore.writeInt("bmi_height_mode_key", 3);
        assertEquals("22.86", calculate(Ui.start(BmiActivity.class), "70", "68.9"));
    }

    @Test
    public void invalidInputIsRefusedWithTheCodesMessages() {
        BmiActivity bmi = Ui.start(BmiActivity.class);
        // An empty weight string is refused with its own message, distinct from the zero-weight
        // case below.
        Ui.type(bmi, R.id.weight_value_view, "");
        Ui.tap(bmi, R.id.calculate);
        assertEquals("体重不能为空", ShadowToast.getTextOfLatestToast());

        // untouched, the weight field shows 0
        BmiActivity fresh = Ui.start(BmiActivity.class);
        enter(fresh, R.id.height_value_view, "175");
        Ui.tap(fresh, R.id.calculate);
        assertEquals("体重数据错误", ShadowToast.getTextOfLatestToast());

        // limits apply after conversion: 400 kg
        assertNull(calculate(Ui.start(BmiActivity.class), "400", "175"));
        // A weight out of range gives the same message as a zero weight.
        assertEquals("体重数据错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bandsAndColoursChangeAtTheirBoundaries() {
        // Parallel arrays checked index by index: each pair straddles a boundary, showing that
        // 18.5 starts the ideal band while 24 and 30 are still the last values of their bands.
        double[] bmis = {18.49, 18.5, 24, 24.01, 30, 30.01};
        String[] bands = {"偏瘦", "理想体重", "理想体重", "偏胖", "偏胖", "肥胖"};
        int[] colours = {R.color.bmi_color_1, R.color.bmi_color_2, R.color.bmi_color_2,
                R.color.bmi_color_3, R.color.bmi_color_3, R.color.bmi_color_4};
        int[] drawables = {R.drawable.bmi_icon_drawable_1, R.drawable.bmi_icon_drawable_2,
                R.drawable.bmi_icon_drawable_2, R.drawable.bmi_icon_drawable_3,
                R.drawable.bmi_icon_drawable_3, R.drawable.bmi_icon_drawable_4};
        for (int i = 0; i < bmis.length; i++) {
            assertEquals(bands[i], BmiCalculator.instance.classify(bmis[i]));
            assertEquals(colours[i], BmiIndicator.instance.getColorRes(bmis[i]));
            assertEquals(drawables[i], BmiIndicator.instance.getDrawableRes(bmis[i]));
        }
    }
}
