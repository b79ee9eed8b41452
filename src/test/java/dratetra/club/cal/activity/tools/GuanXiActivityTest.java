/*
 * Taps kinship keys on the relation screen and checks the term it shows, the path text it builds
 * and the refusal of a same-sex path. The relation dictionary is shared through
 * RelativeCalHelper.INSTANCE, so the test first polls it until it answers.
 */
package dratetra.club.cal.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.relation.RelativeCalHelper;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class GuanXiActivityTest {

    @Test
    public void kinshipKeysGiveTermsAndSameSexPathIsRefused() throws Exception {
        GuanXiActivity activity = Ui.start(GuanXiActivity.class);
        // the dictionary loads on a worker thread
        for (int i = 0; i < 100 && !"爸爸".equals(RelativeCalHelper.INSTANCE.lookupRelation("我", "父")); i++) {
            // Polls up to 100 times, 20 ms apart, until 我 plus 父 gives 爸爸, which shows that the
            // dictionary is ready.
            Thread.sleep(20);
        }
        Ui.tap(activity, R.id.fu);
        Ui.tap(activity, R.id.mu);
        // Tapping fu then mu gives 奶奶.
        assertEquals("奶奶", Ui.text(activity, R.id.result));

        Ui.tap(activity, R.id.clear);
        Ui.tap(activity, R.id.mu);
        Ui.tap(activity, R.id.xiong);
        // Two taps build a two-step path, 我的妈妈的哥哥, whose term is 舅舅.
        assertEquals("我的妈妈的哥哥", Ui.text(activity, R.id.input));
        assertEquals("舅舅", Ui.text(activity, R.id.result));

        Ui.tap(activity, R.id.clear);
        Ui.tap(activity, R.id.fu);
        Ui.tap(activity, R.id.zhangfu);
        // After fu, zhangfu is refused with a message instead of a term.
        assertEquals("暂不支持同性关系查询", Ui.text(activity, R.id.result));

        Ui.tap(activity, R.id.bo);
        assertTrue(activity.isFinishing());
    }
}
