/*
 * Exercises the kinship calculator. Each relation key appends a step to the path shown in the
 * input, and the result shows the term for that path. The hucha key shows the reverse term, back
 * drops the last step, and clear returns to the starting self. start() waits up to about 2 s,
 * polling every 20 ms, until the helper's dictionary answers a known query, so no key is tapped
 * before lookups work.
 */
package com.dn.monster.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.relation.RelativeCalHelper;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RelativeCalTest {

    private static RelativeCalActivity start() throws InterruptedException {
        RelativeCalActivity activity = Ui.start(RelativeCalActivity.class);
        // the dictionary loads on a worker thread
        for (int i = 0; i < 100 && !"爸爸".equals(RelativeCalHelper.INSTANCE.lookupRelation("我", "父")); i++) {
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void keysGiveKinshipTermsBothWaysAndLongPressCopies() throws Exception {
        RelativeCalActivity activity = start();
        Ui.tap(activity, R.id.fu);
        Ui.tap(activity, R.id.mu);
        assertEquals("我的爸爸的妈妈", Ui.text(activity, R.id.input));
        assertEquals("奶奶", Ui.text(activity, R.id.result));
        // hucha swaps direction: the input shows how the other person addresses me, and the result
        // lists both sexes separated by /.
        Ui.tap(activity, R.id.hucha);
        assertEquals("TA称呼我", Ui.text(activity, R.id.input));
        assertEquals("孙子/孙女", Ui.text(activity, R.id.result));

        Ui.tap(activity, R.id.clear);
        assertEquals("我", Ui.text(activity, R.id.input));
        Ui.tap(activity, R.id.mu);
        Ui.tap(activity, R.id.xiong);
        assertEquals("舅舅", Ui.text(activity, R.id.result));
        Ui.tap(activity, R.id.hucha);
        assertEquals("外甥/外甥女", Ui.text(activity, R.id.result));
        // A second press restores the forward path.
        Ui.tap(activity, R.id.hucha);
        assertEquals("我的妈妈的哥哥", Ui.text(activity, R.id.input));

        // Long-pressing the result copies the forward term to the clipboard.
        activity.findViewById(R.id.result).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("舅舅", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // back removes one step from the path, and the result follows the shorter path.
        Ui.tap(activity, R.id.back);
        assertEquals("我的妈妈", Ui.text(activity, R.id.input));
        assertEquals("妈妈", Ui.text(activity, R.id.result));
    }

    @Test
    public void unknownAndSameSexPathsStopTheKeys() throws Exception {
        RelativeCalActivity activity = start();
        Ui.tap(activity, R.id.fu);
        // This path is treated as same-sex, so a message replaces the term and the fu key is
        // disabled until back removes the step.
        Ui.tap(activity, R.id.zhangfu);
        assertEquals("暂不支持同性关系查询", Ui.text(activity, R.id.result));
        assertFalse(activity.findViewById(R.id.fu).isEnabled());
        Ui.tap(activity, R.id.back);
        assertEquals("爸爸", Ui.text(activity, R.id.result));

        // Four fathers in a row are beyond the dictionary, so a too-distant message is shown.
        Ui.tap(activity, R.id.fu);
        Ui.tap(activity, R.id.fu);
        Ui.tap(activity, R.id.fu);
        assertEquals("关系太遥远了", Ui.text(activity, R.id.result));

        // a far alternative among known ones is dropped: 妻子/嫂子/弟媳 → 岳父 only
        Ui.tap(activity, R.id.clear);
        for (int key : new int[]{R.id.fu, R.id.er, R.id.qi, R.id.fu}) {
            Ui.tap(activity, key);
        }
        assertEquals("岳父", Ui.text(activity, R.id.result));
    }
}
