/*
 * Drives the CalActivity and CalculatorActivity screens through their two fragment pages by
 * tapping keys and reading the result text. The tests also check which fragment is hosted and that
 * the closing controls finish the screen. Both tests look up the current page in the gx container
 * through page() and reuse MainActivityTest.press to tap keys in order. The sound player singleton
 * is cleared before each test, so no test inherits a player from an earlier one.
 */
package dratetra.club.cal.activity;

import static dratetra.club.cal.activity.MainActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.relation.CalcSoundPlayer;
import dratetra.club.cal.activity.tools.CalculatorActivity;
import dratetra.club.cal.fragment.BzFragment;
import dratetra.club.cal.fragment.CalFragment;
import testing.Ui;

// "=" measures the result text: it needs real text bounds.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CalActivityTest {

    @Before
    public void noSoundsLoaded() {
        // Clearing this shared static means each test starts with no sound player left over from
        // another test.
        CalcSoundPlayer.instance = null;
    }

    private static Fragment page(FragmentActivity activity) {
        // The page is looked up again on each call because the fragment in gx changes from
        // BzFragment to CalFragment after jo, so a kept reference would still point at the old
        // page.
        return activity.getSupportFragmentManager().findFragmentById(R.id.gx);
    }

    @Test
    public void calScreenComputesOnBothTabs() {
        CalActivity activity = Ui.start(CalActivity.class);
        assertTrue(page(activity) instanceof BzFragment);
        // The keys are tapped on the page's own view: 9 × 9 is read back from result_view as
        // "=81".
        press(page(activity).requireView(), R.id.nine, R.id.mul, R.id.nine, R.id.equal);
        assertEquals("=81", Ui.text(page(activity).requireView().findViewById(R.id.result_view)));

        Ui.tap(activity, R.id.jo);
        assertTrue(page(activity) instanceof CalFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jr).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cg).getVisibility());
        // On this page 2, square, 8 gives 2 to the eighth power, 256.
        press(page(activity).requireView(), R.id.two, R.id.square, R.id.eight, R.id.equal);
        assertEquals("=256", Ui.text(page(activity).requireView().findViewById(R.id.result_view)));

        Ui.tap(activity, R.id.br);
        assertTrue(activity.isFinishing());
        // With the isKx extra set to true, the screen opens straight on the CalFragment page
        // without jo being tapped.
        assertTrue(page(Ui.start(CalActivity.class, new Intent().putExtra("isKx", true))) instanceof CalFragment);
    }

    @Test
    public void calculatorToolComputesAndOpensHistory() {
        CalculatorActivity activity = Ui.start(CalculatorActivity.class);
        View page = page(activity).requireView();
        assertTrue(page(activity) instanceof BzFragment);
        press(page, R.id.seven, R.id.sub, R.id.nine, R.id.equal);
        // 7 − 9 shows a negative result, "=-2".
        assertEquals("=-2", Ui.text(page.findViewById(R.id.result_view)));

        Ui.tap(activity, R.id.jo);
        assertTrue(page(activity) instanceof CalFragment);

        Ui.tap(activity, R.id.h8);
        // The history screen is launched from the intent that h8 produced, and its list is
        // expected to hold one entry, matching the single "=" press in this test.
        Activity history = Ui.start(HistoryActivity.class, Ui.nextStarted(activity));
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.ke))
                .getAdapter().getItemCount());
        // bo finishes the calculator screen.
        Ui.tap(activity, R.id.bo);
        assertTrue(activity.isFinishing());
    }
}
