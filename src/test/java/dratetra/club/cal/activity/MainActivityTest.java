/*
 * Checks the home screen's ViewPager. Its BzFragment page computes from key taps, and jn moves to
 * the CalFragment page and stores that choice as currentCalMode. The cards open the history and
 * tools screens, and a new MainActivity reopens on the stored page. press() here is also used by
 * CalActivityTest to tap keys in order on a page view.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hj.taxandloan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.relation.CalcSoundPlayer;
import dratetra.club.cal.fragment.BzFragment;
import dratetra.club.cal.fragment.CalFragment;
import dratetra.club.cal.util.CacheUtil;
import testing.Ui;

// "=" measures the result text: it needs real text bounds.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void noSoundsLoaded() {
        // As in CalActivityTest, clearing the singleton stops a sound player from carrying over
        // between tests.
        CalcSoundPlayer.instance = null;
    }

    static void press(View page, int... ids) {
        // The ids are tapped in the order given, so one, two, add, three, equal enters 12 + 3.
        for (int id : ids) {
            Ui.tap(page.findViewById(id));
        }
    }

    private static int color(MainActivity activity, int id) {
        // Returns the text colour a TextView currently shows, so jn and cc can be compared with
        // colour resources.
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void pagerComputesSwitchesTabsAndCardsOpenTheirScreens() {
        MainActivity activity = Ui.start(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.sw);
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BzFragment).findFirst().get().requireView();
        press(page, R.id.one, R.id.two, R.id.add, R.id.three, R.id.equal);
        // 12 + 3 gives "=15".
        assertEquals("=15", Ui.text(page.findViewById(R.id.result_view)));

        Ui.tap(activity, R.id.jn);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof CalFragment);
        // The chosen page is saved as currentCalMode 1.
        assertEquals(1, CacheUtil.getInt("currentCalMode"));
        // After the switch, jn shows colour a7 and cc shows eu.
        assertEquals(activity.getColor(R.color.a7), color(activity, R.id.jn));
        assertEquals(activity.getColor(R.color.eu), color(activity, R.id.cc));

        // the history card asks for permissions once; the screen opens whatever the answer
        Ui.tap(activity, R.id.h8);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // All three requested permissions are answered as denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED});
        // The history screen is still started after the denials.
        assertEquals(HistoryActivity.class.getName(), Ui.nextStarted(activity).getComponent().getClassName());
        Ui.tap(activity, R.id.rs);
        assertEquals(ToolsActivity.class.getName(), Ui.nextStarted(activity).getComponent().getClassName());

        // the page is remembered
        MainActivity again = Ui.start(MainActivity.class);
        // The new activity reads the stored mode and opens on page 1.
        assertEquals(1, ((ViewPager) again.findViewById(R.id.sw)).getCurrentItem());
    }
}
