/*
 * Robolectric checks that the application class starts and that PrefsStore and the debounced click
 * helper then work.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.dn.monster.MonsterApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.relation.PrefsStore;
import app.ui.util.ClickDelayUtils;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AppBaseTest {

    @Test
    public void appStartMakesPrefsUsable() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MonsterApplication);
        PrefsStore.writeInt("count", 7);
        // The empty string is dropped on the round trip, so three written items read back as two.
        // A key never written reads back as an empty list.
        PrefsStore.writeStringList("list", Arrays.asList("a", "", "b"));
        assertEquals(7, PrefsStore.readInt("count"));
        assertEquals(Arrays.asList("a", "b"), PrefsStore.readStringList("list"));
        assertEquals(0, PrefsStore.readStringList("missing").size());
    }

    @Test
    public void debouncedClickLetsOneTapThrough() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        int[] runs = new int[2];
        // The first view gets two callbacks, and two quick clicks run each of them only once. A
        // click on the second view straight after still runs, so blocking on the first view does
        // not hold back the second.
        ClickDelayUtils.setDebouncedClick(first, () -> { runs[1]++; return Unit.INSTANCE; }, () -> { runs[0]++; return Unit.INSTANCE; });
        ClickDelayUtils.setDebouncedClick$default(second, null, () -> { runs[0]++; return Unit.INSTANCE; }, 1, null);
        first.performClick();
        first.performClick();
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
        second.performClick();
        assertEquals(2, runs[0]);
    }
}
