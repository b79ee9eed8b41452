/*
 * Opens the unit converter on the length table named in the intent, types an amount and checks
 * each row's converted value, switching the source unit by tapping a row.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

    @Test
    public void convertsFromTheSelectedUnitOneDecimalPointOnly() {
        Intent intent = new Intent().putExtra("title", "长度").putExtra("config", "unit_length.txt");
        Activity activity = Ui.start(UnitActivity.class, intent);
        ListView list = activity.findViewById(R.id.ea);
        assertEquals("长度", Ui.text(activity, R.id.rq));
        assertEquals("米", Ui.text(activity, R.id.rh));

        Ui.tap(activity, R.id.m4);
        // The typed 2 m shows as 0.002 km in row 1 and 200.0 cm in row 3.
        assertEquals("千米 0.002", SearchToolsTest.row(list, 1));
        assertEquals("厘米 200.0", SearchToolsTest.row(list, 3));

        // Tapping row 1 makes kilometre the source unit, so the same 2 now shows as 2000.0 m.
        Ui.tap(list.getAdapter().getView(1, null, list));
        assertEquals("千米", Ui.text(activity, R.id.rh));
        assertEquals("米 2000.0", SearchToolsTest.row(list, 0));

        // Only one of the two point taps counts, giving 2.5 km, which is 2500.0 m.
        Ui.tap(activity, R.id.fe);
        Ui.tap(activity, R.id.fe);
        Ui.tap(activity, R.id.m7);
        assertEquals("2.5", Ui.text(activity, R.id.sm));
        assertEquals("米 2500.0", SearchToolsTest.row(list, 0));
    }
}
