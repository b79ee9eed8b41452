/*
 * Types on the temperature keypad into whichever field has focus and checks that every other field
 * shows the converted value.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TemperatureActivityTest {

    @Test
    public void focusedScaleConvertsIntoTheOthers() {
        Activity activity = Ui.start(TemperatureActivity.class);
        Ui.tap(activity, R.id.m3);
        Ui.tap(activity, R.id.m2);
        Ui.tap(activity, R.id.m2);
        // These are 100 °C in Fahrenheit, Kelvin, Rankine and Réaumur.
        assertEquals("212.00", Ui.text(activity, R.id.j7));
        assertEquals("373.15", Ui.text(activity, R.id.j8));
        assertEquals("671.67", Ui.text(activity, R.id.j9));
        assertEquals("80.00", Ui.text(activity, R.id.j_));

        activity.findViewById(R.id.j7).requestFocus();
        Ui.tap(activity, R.id.dd);
        Ui.tap(activity, R.id.m5);
        Ui.tap(activity, R.id.m4);
        // The second point tap must add nothing, which leaves "32.". That text still converts as
        // 32 °F, which is 0 °C and 273.15 K.
        Ui.tap(activity, R.id.fe);
        Ui.tap(activity, R.id.fe);
        assertEquals("32.", Ui.text(activity, R.id.j7));
        assertEquals("0.00", Ui.text(activity, R.id.j6));
        assertEquals("273.15", Ui.text(activity, R.id.j8));
    }
}
