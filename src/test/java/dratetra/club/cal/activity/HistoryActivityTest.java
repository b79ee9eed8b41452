/*
 * Seeds the stored history list and opens the history screen to check the order of its rows and
 * its empty-state view. It then clears the list through the confirm dialog, and separately opens
 * the details screen from intent extras.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.relation.PrefsStore;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsNewestFirstThenClears() {
        // Each stored entry is an expression, a time and a note joined by '&'; the later entry in
        // the list is expected in the first row.
        PrefsStore.writeStringList("history", Arrays.asList(
                "1+1=2&2024/01/01 10:00&添加备注", "2×3=6&2024/01/02 11:00&添加备注"));
        Activity activity = Ui.start(HistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.ke);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2×3=6", Ui.text(list.getChildAt(0).findViewById(R.id.text)));
        assertEquals("2024/01/02 11:00", Ui.text(list.getChildAt(0).findViewById(R.id.time)));
        // lh stays gone while the list has entries.
        assertEquals(View.GONE, activity.findViewById(R.id.lh).getVisibility());

        Ui.tap(activity, R.id.dk);
        Dialog dialog = Ui.dialog();
        assertEquals("确定清空全部历史记录吗？", Ui.text(dialog.findViewById(R.id.rh)));
        // Confirming in the dialog empties both the stored list and the adapter, and lh then
        // becomes visible.
        Ui.tap(dialog, R.id.e2);
        assertTrue(PrefsStore.readStringList("history").isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lh).getVisibility());
    }

    @Test
    public void detailsScreenShows() {
        Intent intent = new Intent().putExtra("text", "1+1=2").putExtra("time", "2024/01/01 10:00");
        Activity activity = Ui.start(HistoryDetailsActivity.class, intent);
        // Only the 详情 title is checked here, although text and time are passed as extras.
        assertTrue(Ui.withText(activity.getWindow().getDecorView(), "详情").isShown());
    }
}
