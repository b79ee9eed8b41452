/*
 * Lays out the tools grid and taps items to check which screen each one starts, including the
 * extra that selects the unit screen's config, then checks the settings and back buttons. tapped()
 * taps the view holder at a position and returns the intent that the tap started.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratetra.club.cal.activity.tools.CalculatorActivity;
import dratetra.club.cal.activity.tools.UnitActivity;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    @Test
    public void gridOpensEachToolAndSettings() {
        ToolsActivity activity = Ui.start(ToolsActivity.class);
        RecyclerView grid = activity.findViewById(R.id.o2);
        grid.measure(0, 0);
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt and
        // findViewHolderForAdapterPosition would return null; the 4000 px height must be tall
        // enough for position 14 to be laid out.
        grid.layout(0, 0, 1080, 4000);
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals("房贷计算", Ui.text(grid.getChildAt(0).findViewById(R.id.title_view)));
        assertEquals(HouseLoanActivity.class.getName(), tapped(activity, grid, 0).getComponent().getClassName());
        Intent unit = tapped(activity, grid, 5);
        assertEquals(UnitActivity.class.getName(), unit.getComponent().getClassName());
        // Position 5 opens UnitActivity with the config name unit_weight.txt.
        assertEquals("unit_weight.txt", unit.getStringExtra("config"));
        assertEquals(CalculatorActivity.class.getName(), tapped(activity, grid, 14).getComponent().getClassName());

        Ui.tap(activity, R.id.tools_setting_button);
        assertEquals(SettingActivity.class.getName(), Ui.nextStarted(activity).getComponent().getClassName());
        Ui.tap(activity, R.id.tools_back_button);
        assertTrue(activity.isFinishing());
    }

    private static Intent tapped(ToolsActivity activity, RecyclerView grid, int position) {
        // Only positions that were laid out have a holder here.
        Ui.tap(grid.findViewHolderForAdapterPosition(position).itemView);
        return Ui.nextStarted(activity);
    }
}
