/*
 * Robolectric tests of the metabolic-rate form. Age, height and weight are typed, the sex is
 * switched to female when asked, and calculate starts a result screen whose six figures are read
 * back. An empty age is refused with a toast and no navigation.
 */
package com.dn.monster.tools.metabolize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MetabolizeTest {
    private static final int[] RESULTS = {R.id.result_1, R.id.result_2, R.id.result_3,
            R.id.result_4, R.id.result_5, R.id.result_6};

    /**
     * Each call starts a fresh form, so no input carries over; without the female tap the form's
     * default sex is used.
     */
    private static String[] results(String age, String height, String weight, boolean female) {
        Activity form = Ui.start(MetabolizeCalActivity.class);
        Ui.type(form, R.id.age_view, age);
        Ui.type(form, R.id.height_view, height);
        Ui.type(form, R.id.widget_view, weight);
        if (female) {
            Ui.tap(form, R.id.female_button);
        }
        Ui.tap(form, R.id.calculate_button);
        Activity shown = Ui.start(MetabolizeResultActivity.class, Ui.nextStarted(form));
        String[] values = new String[RESULTS.length];
        for (int i = 0; i < RESULTS.length; i++) {
            values[i] = Ui.text(shown, RESULTS[i]);
        }
        return values;
    }

    @Test
    public void showsBasalRateAndDailyNeedsForTwoPeople() {
        // 10·kg + 6.25·cm − 5·age + 5 (men) / − 161 (women), then × 1.2 1.375 1.55 1.725 1.9
        assertEquals(String.join(" ", "1649", "1979", "2267", "2556", "2844", "3133"),
                String.join(" ", results("30", "175", "70", false)));
        assertEquals(String.join(" ", "1264", "1517", "1738", "1959", "2180", "2402"),
                String.join(" ", results("25", "160", "55", true)));
    }

    @Test
    public void emptyAgeIsRefused() {
        Activity form = Ui.start(MetabolizeCalActivity.class);
        Ui.type(form, R.id.height_view, "175");
        Ui.type(form, R.id.widget_view, "70");
        Ui.tap(form, R.id.calculate_button);
        assertEquals("年龄不能为空", ShadowToast.getTextOfLatestToast());
        // Null here shows the refusal stopped before the result screen was started.
        assertNull(Ui.nextStarted(form));
    }
}
