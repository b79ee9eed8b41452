/*
 * Searches the area-code, time-zone and city lists. Each screen has a key field R.id.p3 and a
 * button R.id.p1, and the first two also have tabs: R.id.dp is used for city names, R.id.db for
 * codes or zones. Results are read row by row from the list adapter, with row also used by
 * UnitActivityTest.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SearchToolsTest {

    /** Name and value shown in row i of a list. */
    static String row(ListView list, int i) {
        // Each call builds a fresh row from the adapter with no recycled view. A row without
        // R.id.club_row_name is read whole, so it must itself be a TextView.
        View row = list.getAdapter().getView(i, null, list);
        if (row.findViewById(R.id.club_row_name) == null) {
            return Ui.text(row);
        }
        return Ui.text(row.findViewById(R.id.club_row_name)) + " " + Ui.text(row.findViewById(R.id.club_row_value));
    }

    /**
     * The tab is tapped before typing, so the search runs under the chosen tab.
     */
    private static void search(Activity activity, int tab, String key) {
        Ui.tap(activity, tab);
        Ui.type(activity, R.id.p3, key);
        Ui.tap(activity, R.id.p1);
    }

    @Test
    public void areaCodesFoundByCityAndByCode() {
        Activity activity = Ui.start(AreaCodeActivity.class);
        ListView list = activity.findViewById(R.id.bd);
        assertEquals(10, list.getAdapter().getCount());

        search(activity, R.id.dp, "深圳");
        assertEquals("查询到以下结果", Ui.text(activity, R.id.og));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("深圳 0755", row(list, 0));

        search(activity, R.id.db, "021");
        assertEquals("上海 021", row(list, 0));

        // For an unmatched code the test expects the "no results found" message and the list
        // hidden.
        search(activity, R.id.db, "999");
        assertEquals("未查询到任何结果", Ui.text(activity, R.id.og));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void timeZonesFoundByCityAndByZoneTypedLoosely() {
        Activity activity = Ui.start(TimeZoneActivity.class);
        ListView list = activity.findViewById(R.id.bd);

        search(activity, R.id.dp, "东京");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("东京 UTC+9", row(list, 0));

        // Spaces and lower case in " utc + 8" must be ignored, matching only Beijing's UTC+8.
        search(activity, R.id.db, " utc + 8");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("北京 UTC+8", row(list, 0));
    }

    @Test
    public void citiesFoundByProvinceOrCityBlankSearchIgnored() {
        Activity activity = Ui.start(LocationActivity.class);
        ListView list = activity.findViewById(R.id.kl);

        Ui.type(activity, R.id.p3, "广东");
        Ui.tap(activity, R.id.p1);
        // 广东 (Guangdong) matches by province and gives two rows, the second being Shenzhen with
        // its coordinates.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("广东 深圳 114.06 22.54", row(list, 1));

        Ui.type(activity, R.id.p3, "哈尔滨");
        Ui.tap(activity, R.id.p1);
        assertEquals("黑龙江 哈尔滨 126.53 45.80", row(list, 0));

        // Only the final whitespace-only key is searched. The test expects R.id.og hidden and 8
        // rows, not the single Harbin row from before.
        Ui.type(activity, R.id.p3, "");
        Ui.type(activity, R.id.p3, "  ");
        Ui.tap(activity, R.id.p1);
        assertEquals(View.GONE, activity.findViewById(R.id.og).getVisibility());
        assertEquals(8, list.getAdapter().getCount());
    }
}
