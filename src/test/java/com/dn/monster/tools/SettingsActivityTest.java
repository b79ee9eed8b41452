/*
 * Opens the settings screen and checks the version label and the Intent each row starts. The rows
 * lead to the privacy page, the user agreement page, an ACTION_VIEW on a market: URI for the app's
 * store page, and an ACTION_SENDTO mail Intent. The back button finishes the screen.
 */
package com.dn.monster.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsVersionAndEachRowOpensItsPage() {
        Activity settings = Ui.start(SettingsActivity.class);
        assertEquals("1.1.46", Ui.text(settings, R.id.tvVersionNun));

        Ui.tap(settings, R.id.tvPrivite);
        assertEquals(PrivacyActivity.class.getName(), Ui.nextStarted(settings).getComponent().getClassName());
        Ui.tap(settings, R.id.tvUserAgreeMent);
        assertEquals(UserActivity.class.getName(), Ui.nextStarted(settings).getComponent().getClassName());

        Ui.tap(settings, R.id.tvGoodRecommend);
        Intent market = Ui.nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.hj.taxandloan", market.getDataString());

        Ui.tap(settings, R.id.tvContactUs);
        Intent mail = Ui.nextStarted(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // With ACTION_SENDTO, the bare mailto: URI restricts handlers to mail apps, while the
        // recipient address travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@contact.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Ui.tap(settings, R.id.btBack);
        assertTrue(settings.isFinishing());
    }
}
