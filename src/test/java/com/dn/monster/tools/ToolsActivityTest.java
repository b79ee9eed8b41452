/*
 * Checks that the tools grid shows seven tiles in a fixed order and that tapping each tile starts
 * its screen. It then checks that the settings button opens settings and that the back button
 * finishes the activity.
 */
package com.dn.monster.tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dn.monster.tools.bmi.BmiActivity;
import com.dn.monster.tools.house.HouseLoanActivity;
import com.dn.monster.tools.metabolize.MetabolizeCalActivity;
import com.dn.monster.tools.tax.TaxCalActivity;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    @Test
    public void gridShowsSevenToolsEachOpeningItsScreen() throws Exception {
        ToolsActivity activity = Ui.start(ToolsActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // the list is diffed on a background thread
        for (int i = 0; i < 100 && grid.getChildCount() < 7; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 2400);
        }
        List<String> titles = Arrays.asList("BMI计算", "基础代谢", "亲戚计算", "大写金额", "日期计算", "房贷计算", "个税计算");
        List<Class<?>> screens = Arrays.asList(BmiActivity.class, MetabolizeCalActivity.class, RelativeCalActivity.class,
                UpperActivity.class, DateCalActivity.class, HouseLoanActivity.class, TaxCalActivity.class);
        assertEquals(7, grid.getChildCount());
        // Titles and target screens are matched by index, so the grid order matters.
        for (int i = 0; i < 7; i++) {
            assertEquals(titles.get(i), Ui.text(grid.getChildAt(i).findViewById(R.id.title_view)));
            Ui.tap(grid.getChildAt(i));
            assertEquals(screens.get(i).getName(), Ui.nextStarted(activity).getComponent().getClassName());
        }
        Ui.tap(activity, R.id.settings_button);
        Intent settings = Ui.nextStarted(activity);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        Ui.tap(activity, R.id.back_button);
        assertEquals(true, activity.isFinishing());
    }
}
