/*
 * Takes the launch screen through its consent dialog. Refusing closes it with nothing started,
 * accepting opens MainActivity with type 0 and stores the sound setting, and later launches
 * forward to MainActivity without any dialog tap. The second test carries on from consent into the
 * calculator page and checks that a key plays its sound through the shared CalcSoundPlayer.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import app.relation.CalcSoundPlayer;
import app.relation.PrefsStore;
import dratetra.club.cal.fragment.BzFragment;
import dratetra.club.cal.util.CacheUtil;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Test
    public void consentThenHomeAndLaterStartsGoHomeAtOnce() {
        Activity logo = Ui.start(LogoActivity.class);
        Ui.tap(Ui.dialog(), R.id.cancel_button);
        assertTrue(logo.isFinishing());
        // Refusing finishes the screen without starting any other.
        assertNull(Ui.nextStarted(logo));

        logo = Ui.start(LogoActivity.class);
        Ui.tap(Ui.dialog(), R.id.confirm_button);
        Intent home = Ui.nextStarted(logo);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries a type extra of 0.
        assertEquals(0, home.getIntExtra("type", -1));
        assertTrue(logo.isFinishing());
        // this version's int sound flag stays out of the main app's prefs, where it is a boolean
        assertEquals(1, CacheUtil.getInt("cal_sound_open"));
        assertFalse(PrefsStore.readBoolean("cal_sound_open"));

        // The consent given above persists, so this launch forwards to MainActivity without a
        // dialog tap.
        logo = Ui.start(LogoActivity.class);
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(logo).getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void afterConsentThisVersionsPagesSoundByItsOwnSetting() {
        // Clearing the singleton keeps a player from an earlier test from being reused here.
        CalcSoundPlayer.instance = null;
        Activity logo = Ui.start(LogoActivity.class);
        Ui.tap(Ui.dialog(), R.id.confirm_button);
        MainActivity home = Ui.start(MainActivity.class, Ui.nextStarted(logo));
        // The BzFragment is picked out of the fragments that MainActivity holds, since the pager
        // hosts more than one.
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BzFragment).findFirst().get().requireView();
        ShadowSoundPool pool = shadowOf(CalcSoundPlayer.getInstance().soundPool);
        // The shadow pool is told that the five sample has loaded; only then can the tap below be
        // checked as played.
        pool.notifyResourceLoaded(R.raw.five, true);
        Ui.tap(page.findViewById(R.id.five));
        assertTrue(pool.wasResourcePlayed(R.raw.five));
    }
}
