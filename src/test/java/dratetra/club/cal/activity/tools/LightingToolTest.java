/*
 * Drives the lighting calculator screen through Robolectric. A helper fills its fields and taps
 * R.id.cl, and the tests read the extras of the intent that tap starts, then open
 * LightingCalResultActivity with that intent to check its texts. Two tests set the default locale
 * to Germany, whose decimal separator is a comma, to check that coordinates from a city pick or a
 * GPS fix are written and parsed with a point. Each restores the old locale in a finally block,
 * because Locale.setDefault is JVM-wide and would otherwise leak into later tests.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import dratetra.club.cal.activity.LightingCalResultActivity;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class LightingToolTest {

    /**
     * Types one fixed set of inputs, varying only R.id.c1, taps R.id.cl and returns the intent
     * started, or null if none was. The 6 in R.id.mm and the 16 in R.id.qr come back on the result
     * page as this building's and the front building's storeys.
     */
    private static Intent calculate(Activity activity, String spacing) {
        Ui.type(activity, R.id.jt, "40");
        Ui.type(activity, R.id.mm, "6");
        Ui.type(activity, R.id.ml, "3");
        Ui.type(activity, R.id.qr, "16");
        Ui.type(activity, R.id.qq, "3");
        Ui.type(activity, R.id.c1, spacing);
        Ui.tap(activity, R.id.cl);
        return Ui.nextStarted(activity);
    }

    @Test
    public void spacingDecidesSunlightAndResultPageTellsIt() {
        Activity activity = Ui.start(LightingActivity.class);

        // At spacing 60 the test expects no sunlight, a minimum spacing of 60.17 and floor 7 as
        // the lowest lit floor. Because 60 is just under 60.17, the run at 70 below is expected to
        // get sunlight.
        Intent shaded = calculate(activity, "60");
        assertFalse(shaded.getBooleanExtra("isSunshine", true));
        assertEquals("60.17", shaded.getStringExtra("between_new"));
        assertEquals("7", shaded.getStringExtra("ourStorey_new"));
        Activity result = Ui.start(LightingCalResultActivity.class, shaded);
        // 日照不足 reads "insufficient sunlight"; the next two texts echo the 6 and 16 storeys, the
        // 60.17 m minimum, the typed spacing as 60.0 and floor 7.
        assertEquals("日照不足", Ui.text(result, R.id.oe));
        assertEquals("本楼6层、前楼16层时，满足日照的最小楼间距约为60.17米", Ui.text(result, R.id.hp));
        assertEquals("前楼16层、楼间距60.0米时，本楼第7层及以上可满足日照", Ui.text(result, R.id.hq));

        Intent sunny = calculate(activity, "70");
        assertTrue(sunny.getBooleanExtra("isSunshine", false));
        assertEquals("日照充足", Ui.text(Ui.start(LightingCalResultActivity.class, sunny), R.id.oe));

        // With R.id.qq empty the input is incomplete, so the test expects the "please verify the
        // data is complete" toast. nextStarted removes each intent it returns, so null here means
        // this tap started nothing new.
        Ui.type(activity, R.id.qq, "");
        Ui.tap(activity, R.id.cl);
        assertEquals("请验证数据的完整性", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.nextStarted(activity));
    }

    @Test
    public void tappedCityFillsTheCoordinatesWithAPointInACommaLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            tapCity();
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * The tap on R.id.kk must start LocationActivity for result with request code 11. Searching 杭州
     * (Hangzhou) and tapping the first row must finish it with code 12, and the returned result
     * must fill R.id.kn and R.id.jt with 120.16 and 30.27, written with points.
     */
    private static void tapCity() {
        Activity lighting = Ui.start(LightingActivity.class);
        Ui.tap(lighting, R.id.kk);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(lighting).getNextStartedActivityForResult();
        assertEquals(11, request.requestCode);

        Activity location = startedFor(lighting, request.intent);
        Ui.type(location, R.id.p3, "杭州");
        Ui.tap(location, R.id.p1);
        ListView list = location.findViewById(R.id.kl);
        Ui.tap(list.getAdapter().getView(0, null, list));

        assertTrue(location.isFinishing());
        assertEquals(12, Shadows.shadowOf(location).getResultCode());
        // The two activities are built separately, so the result is handed to the caller through
        // receiveResult with the request's own intent.
        Shadows.shadowOf(lighting).receiveResult(request.intent, 12, Shadows.shadowOf(location).getResultIntent());
        assertEquals("120.16", Ui.text(lighting, R.id.kn));
        assertEquals("30.27", Ui.text(lighting, R.id.jt));
    }

    @Test
    public void lastFixFillsALatitudeThatCalculatesInACommaLocaleAndALonePointIsRefused() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // The permission and the last known GPS fix are in place before the screen starts, and
            // R.id.jt is expected to show 40.00 right after start.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(40);
            fix.setLongitude(116.4);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

            Activity activity = Ui.start(LightingActivity.class);
            assertEquals("40.00", Ui.text(activity, R.id.jt));
            Ui.type(activity, R.id.mm, "6");
            Ui.type(activity, R.id.ml, "3");
            Ui.type(activity, R.id.qr, "16");
            Ui.type(activity, R.id.qq, "3");
            Ui.type(activity, R.id.c1, "60");
            Ui.tap(activity, R.id.cl);
            // These are the inputs of the spacing-60 case, so this result also needs the filled
            // "40.00" to parse under the German locale.
            assertFalse(Ui.nextStarted(activity).getBooleanExtra("isSunshine", true));

            // A lone point is no number: the test expects the incomplete-data toast and no new
            // screen.
            Ui.type(activity, R.id.c1, ".");
            Ui.tap(activity, R.id.cl);
            assertEquals("请验证数据的完整性", ShadowToast.getTextOfLatestToast());
            assertNull(Ui.nextStarted(activity));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * The calling activity is set before setup, so the screen has a caller from creation on and
     * its result can be read from its shadow. Ui.idle then runs what creation posted.
     */
    private static Activity startedFor(Activity caller, Intent intent) {
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class, intent);
        Shadows.shadowOf(controller.get()).setCallingActivity(new ComponentName(caller, caller.getClass()));
        controller.setup();
        Ui.idle();
        return controller.get();
    }
}
