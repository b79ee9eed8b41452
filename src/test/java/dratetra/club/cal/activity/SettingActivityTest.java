/*
 * Opens the settings screen and checks its version text. It taps each entry to check that a market
 * link, the privacy page and the user-agreement page are started, then launches each page to check
 * how its text begins. The back controls finish both the agreement page and the settings screen.
 */
package dratetra.club.cal.activity;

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
public class SettingActivityTest {

    @Test
    public void showsVersionAndOpensItsPages() {
        Activity activity = Ui.start(SettingActivity.class);
        assertEquals("1.1.46", Ui.text(activity, R.id.tvVersionNun));

        Ui.tap(activity, R.id.tvGoodRecommend);
        assertEquals("market://details?id=com.hj.taxandloan", Ui.nextStarted(activity).getDataString());

        Ui.tap(activity, R.id.tvPrivite);
        Intent privacy = Ui.nextStarted(activity);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        Activity page = Ui.start(PrivacyActivity.class, privacy);
        assertTrue(Ui.text(page, R.id.ne).startsWith("隐私政策"));

        Ui.tap(activity, R.id.tvUserAgreeMent);
        Intent user = Ui.nextStarted(activity);
        assertEquals(UserActivity.class.getName(), user.getComponent().getClassName());
        page = Ui.start(UserActivity.class, user);
        assertTrue(Ui.text(page, R.id.sk).startsWith("用户协议"));
        // br finishes only the agreement page; the settings screen is closed afterwards by btBack.
        Ui.tap(page, R.id.br);
        assertTrue(page.isFinishing());

        Ui.tap(activity, R.id.btBack);
        assertTrue(activity.isFinishing());
    }
}
