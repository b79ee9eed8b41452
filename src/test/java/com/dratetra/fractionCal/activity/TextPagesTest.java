/*
 * Robolectric test that the privacy, user-agreement and tips pages show their headings and texts.
 * The tips page is reached the way the special-deduction screen's help button starts it, and its
 * back button finishes it.
 */
package com.dratetra.fractionCal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratetra.fractionCal.activity.tax.TaxSpecialCheckActivity;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TextPagesTest {

    @Test
    public void privacyUserAndTipsPagesShowTheirTexts() throws Exception {
        Activity privacy = Ui.start(PrivacyActivity.class);
        assertEquals("隐私政策", Ui.text(privacy, R.id.headLay));
        // The body is read through awaitText, and only its opening is compared.
        assertTrue(Ui.awaitText(privacy, R.id.tvText).startsWith("隐私政策\n\n本应用的房贷计算"));

        Activity user = Ui.start(UserActivity.class);
        assertEquals("用户协议", Ui.text(user, R.id.headLay));
        assertTrue(Ui.awaitText(user, R.id.tvText).startsWith("用户协议"));

        // the tips page as the special-deduction screen's "?" opens it
        Activity special = Ui.start(TaxSpecialCheckActivity.class);
        Ui.tap(special, R.id.btAsk);
        Intent ask = Ui.nextStarted(special);
        // Started with the captured intent, so the page shows the text that intent asks for.
        Activity tips = Ui.start(TipsActivity.class, ask);
        assertEquals("专项附加扣除说明", Ui.text(tips, R.id.headLay));
        assertTrue(Ui.awaitText(tips, R.id.tvText).startsWith("专项附加扣除说明"));
        Ui.tap(tips, R.id.btBack);
        assertTrue(tips.isFinishing());
    }
}
