/*
 * Starts the privacy, user agreement and tips pages and checks each header and the start of each
 * body. Bodies are read with Ui.awaitText, which waits for the text.
 */
package com.dn.monster.tools;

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
public class TextPagesTest {

    @Test
    public void eachPageShowsItsTitleAndText() throws Exception {
        Activity privacy = Ui.start(PrivacyActivity.class);
        assertEquals("隐私政策", Ui.text(privacy, R.id.headLay));
        assertTrue(Ui.awaitText(privacy, R.id.tvText).startsWith("隐私政策"));

        Activity user = Ui.start(UserActivity.class);
        assertEquals("用户协议", Ui.text(user, R.id.headLay));
        assertTrue(Ui.awaitText(user, R.id.tvText).startsWith("用户协议"));

        // name sets the header shown on the tips page, and file names the text it loads.
        Intent intent = new Intent().putExtra("name", "专项附加扣除").putExtra("file", "tax.txt");
        Activity tips = Ui.start(TipsActivity.class, intent);
        assertEquals("专项附加扣除", Ui.text(tips, R.id.headLay));
        assertTrue(Ui.awaitText(tips, R.id.tvText).startsWith("专项附加扣除说明"));
        Ui.tap(tips, R.id.btBack);
        assertTrue(tips.isFinishing());
    }
}
