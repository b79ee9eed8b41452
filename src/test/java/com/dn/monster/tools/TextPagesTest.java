package com.dn.monster.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TextPagesTest {

    private static String shownText(Activity activity) throws InterruptedException {
        // the asset is read on a worker thread and posted back to the main looper
        for (int i = 0; i < 100 && Ui.text(activity, R.id.tvText).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return Ui.text(activity, R.id.tvText);
    }

    @Test
    public void eachPageShowsItsTitleAndText() throws Exception {
        Activity privacy = Ui.start(PrivacyActivity.class);
        assertEquals("隐私政策", Ui.text(privacy, R.id.headLay));
        assertTrue(shownText(privacy).startsWith("隐私政策"));

        Activity user = Ui.start(UserActivity.class);
        assertEquals("用户协议", Ui.text(user, R.id.headLay));
        assertTrue(shownText(user).startsWith("用户协议"));

        Intent intent = new Intent().putExtra("name", "专项附加扣除").putExtra("file", "tax.txt");
        Activity tips = Ui.start(TipsActivity.class, intent);
        assertEquals("专项附加扣除", Ui.text(tips, R.id.headLay));
        assertTrue(shownText(tips).startsWith("专项附加扣除说明"));
        Ui.tap(tips, R.id.btBack);
        assertTrue(tips.isFinishing());
    }
}
