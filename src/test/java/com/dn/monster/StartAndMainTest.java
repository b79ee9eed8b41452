/*
 * Robolectric tests of the first screens: the consent dialog on the splash screen, and the main
 * screen's tabs, buttons and sound toggle. Activities started by a tap are read from the next
 * started intent rather than run, and stored choices are checked through PrefsStore.
 */
package com.dn.monster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dn.monster.rapid.RapidCalculationActivity;
import com.dn.monster.tools.HistoryActivity;
import com.dn.monster.tools.PrivacyActivity;
import com.dn.monster.tools.SettingsActivity;
import com.dn.monster.tools.ToolsActivity;
import com.dn.monster.tools.UserActivity;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import app.fraction.PrivacyDialog;
import app.relation.CalcSoundPlayer;
import app.relation.PrefsStore;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest {

    /**
     * Returns the class name of the next started activity. It fails with a NullPointerException if
     * nothing was started, since Ui.nextStarted then gives null.
     */
    private static String started(Activity from) {
        return Ui.nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void consentIsAskedUntilTheUserAgrees() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Dialog dialog = Ui.dialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        TextView message = dialog.findViewById(R.id.message_view);
        // The message carries clickable spans: the first opens PrivacyActivity and the second
        // opens UserActivity.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals(PrivacyActivity.class.getName(), started(splash));
        links[1].onClick(message);
        assertEquals(UserActivity.class.getName(), started(splash));

        // Cancel closes the splash screen without storing consent, so the next start asks again.
        Ui.tap(dialog, R.id.cancel_button);
        assertTrue(splash.isFinishing());
        assertFalse(PrefsStore.readBoolean("AGREE_PRIC"));

        splash = Ui.start(SplashActivity.class);
        dialog = Ui.dialog();
        assertTrue(dialog.isShowing());
        // Confirming stores AGREE_PRIC, closes the splash screen and starts MainActivity.
        Ui.tap(dialog, R.id.confirm_button);
        assertTrue(PrefsStore.readBoolean("AGREE_PRIC"));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started(splash));

        // With consent stored, the splash screen goes straight to MainActivity and shows no new
        // dialog: the latest dialog is still the one confirmed above.
        splash = Ui.start(SplashActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started(splash));
        assertEquals(dialog, Ui.dialog());
    }

    /**
     * Checks that the pager shows the given page. Only that tab may have the light icon and white
     * text; the others have the dark icon and dark text. The more button shows only on page 2,
     * where the sound button is hidden.
     */
    private static void assertSelected(MainActivity main, int page) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(page, pager.getCurrentItem());
        int[] icons = {R.id.calculate_basic_image_view, R.id.calculate_science_image_view, R.id.calculate_fraction_image_view};
        int[] texts = {R.id.calculate_basic_text_view, R.id.calculate_science_text_view, R.id.calculate_fraction_text_view};
        int[] light = {R.mipmap.main_bottom_basic_cal_light_icon, R.mipmap.main_bottom_science_cal_light_icon, R.mipmap.main_bottom_fraction_cal_light_icon};
        int[] dark = {R.mipmap.main_bottom_basic_cal_dark_icon, R.mipmap.main_bottom_science_cal_dark_icon, R.mipmap.main_bottom_fraction_cal_dark_icon};
        for (int i = 0; i < 3; i++) {
            ImageView icon = main.findViewById(icons[i]);
            assertEquals(i == page ? light[i] : dark[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            int colour = main.getColor(i == page ? R.color.white : R.color.main_text_dark_color_1);
            assertEquals(colour, ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
        }
        assertEquals(page == 2 ? View.VISIBLE : View.GONE, main.findViewById(R.id.more_button).getVisibility());
        assertEquals(page == 2 ? View.GONE : View.VISIBLE, main.findViewById(R.id.sound_button).getVisibility());
    }

    @Test
    public void tabsSwitchPagesAndButtonsOpenTheirScreens() {
        MainActivity main = Ui.start(MainActivity.class);
        // the full-screen ad request fails quietly: nothing else opens
        assertNull(Ui.nextStarted(main));
        // The screen opens on the basic page. The more button is tapped while page 2 is shown, the
        // only page where it is visible.
        assertSelected(main, 0);
        Ui.tap(main, R.id.calculate_science_button);
        assertSelected(main, 1);
        Ui.tap(main, R.id.calculate_fraction_button);
        assertSelected(main, 2);
        Ui.tap(main, R.id.more_button);
        assertEquals(SettingsActivity.class.getName(), started(main));
        Ui.tap(main, R.id.calculate_basic_button);
        assertSelected(main, 0);

        // These buttons open their screens from the basic page.
        Ui.tap(main, R.id.imHistory);
        assertEquals(HistoryActivity.class.getName(), started(main));
        Ui.tap(main, R.id.game_button);
        assertEquals(RapidCalculationActivity.class.getName(), started(main));
        Ui.tap(main, R.id.tools_button);
        assertEquals(ToolsActivity.class.getName(), started(main));
    }

    @Test
    public void soundSettingIsKeptAndObeyedByTheKeys() {
        MainActivity main = Ui.start(MainActivity.class);
        ImageView sound = main.findViewById(R.id.sound_button);
        // Sound starts off, as the closed icon shows. The loaded-resource notice lets a played
        // sound be recorded, so the silent tap proves the setting and not a missing sound.
        assertEquals(R.mipmap.cal_sound_close_icon, shadowOf(sound.getDrawable()).getCreatedFromResId());
        ShadowSoundPool pool = shadowOf(CalcSoundPlayer.getInstance().soundPool);
        pool.notifyResourceLoaded(R.raw.five, true);
        // Fragment index 1 is the science page, which the pager has already created next to the
        // basic page.
        View sciencePage = main.getSupportFragmentManager().getFragments().get(1).requireView();
        Ui.tap(sciencePage.findViewById(R.id.five));
        assertFalse(pool.wasResourcePlayed(R.raw.five));

        // Toggling writes cal_sound_open and swaps the icon. The key then plays once the science
        // tab is selected.
        Ui.tap(sound);
        assertTrue(PrefsStore.readBoolean("cal_sound_open"));
        assertEquals(R.mipmap.cal_sound_open_icon, shadowOf(sound.getDrawable()).getCreatedFromResId());
        Ui.tap(main, R.id.calculate_science_button);
        Ui.tap(sciencePage.findViewById(R.id.five));
        assertTrue(pool.wasResourcePlayed(R.raw.five));

        // A fresh main screen reads the stored setting and shows the open icon.
        main = Ui.start(MainActivity.class);
        sound = main.findViewById(R.id.sound_button);
        assertEquals(R.mipmap.cal_sound_open_icon, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }
}
