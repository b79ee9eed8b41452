/*
 * Checks the calculation history screen against entries stored through PrefsStore under the
 * "history" key. Each entry is a calculation, a time and a remark joined by &. The screen lists
 * entries in reverse of their stored order. A tap edits a remark, a long press deletes one entry,
 * and the btSet button deletes all of them after a confirm dialog. Reopening the screen, or
 * reading the stored list, proves that each change was saved.
 */
package com.dn.monster.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.relation.PrefsStore;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** stored oldest first, as the calculators write them */
    private static void save(String... entries) {
        PrefsStore.writeStringList("history", Arrays.asList(entries));
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listview);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the positions used must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int position, int id) {
        return Ui.text(row(activity, position).findViewById(id));
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.listview)).getAdapter().getItemCount();
    }

    @Test
    public void listIsNewestFirstAndAnEditedRemarkIsKept() {
        save("1+1=2&2024/01/01 10:00&添加备注", "2×3=6&2024/01/02 11:00&");
        Activity history = Ui.start(HistoryActivity.class);
        // Newest first: stored index 1 appears as row 0.
        assertEquals(2, rows(history));
        assertEquals("2×3=6", rowText(history, 0, R.id.text));
        assertEquals("2024/01/02 11:00", rowText(history, 0, R.id.time));
        assertEquals("1+1=2", rowText(history, 1, R.id.text));
        // startsWith allows extra text after the remark in that view.
        assertTrue(rowText(history, 1, R.id.tvRemark).startsWith("添加备注"));

        // Tapping a row opens the remark editor dialog, and confirm saves the typed text.
        Ui.tap(row(history, 1));
        ((EditText) Ui.dialog().findViewById(R.id.edText)).setText("午饭");
        Ui.tap(Ui.dialog(), R.id.confirm);
        assertTrue(rowText(history, 1, R.id.tvRemark).startsWith("午饭"));

        // A fresh activity reads storage again, so this shows the remark was saved and not only
        // displayed.
        Activity reopened = Ui.start(HistoryActivity.class);
        assertTrue(rowText(reopened, 1, R.id.tvRemark).startsWith("午饭"));
        assertEquals("2×3=6", rowText(reopened, 0, R.id.text));
        // the editor opens with the row's remark, not its calculation
        Ui.tap(row(reopened, 1));
        assertEquals("午饭", Ui.text(Ui.dialog().findViewById(R.id.edText)));
    }

    @Test
    public void longPressDeletesJustThatEntry() {
        save("1+1=2&2024/01/01 10:00&a", "2+2=4&2024/01/02 10:00&b", "3+3=6&2024/01/03 10:00&c");
        Activity history = Ui.start(HistoryActivity.class);
        // Long-pressing row 1, the middle entry, opens a delete prompt, and the details button
        // confirms it.
        row(history, 1).performLongClick();
        Ui.idle();
        assertEquals("是否删除此条记录?", Ui.text(Ui.dialog().findViewById(R.id.edText)));
        Ui.tap(Ui.dialog(), R.id.details);

        assertEquals(2, rows(history));
        assertEquals("3+3=6", rowText(history, 0, R.id.text));
        assertEquals("1+1=2", rowText(history, 1, R.id.text));
        // Storage keeps its oldest-first order with only the middle entry removed.
        List<String> stored = PrefsStore.readStringList("history");
        assertEquals(Arrays.asList("1+1=2&2024/01/01 10:00&a", "3+3=6&2024/01/03 10:00&c"), stored);
    }

    @Test
    public void deleteAllLeavesTheEmptyState() {
        save("1+1=2&2024/01/01 10:00&", "2+2=4&2024/01/02 10:00&");
        Activity history = Ui.start(HistoryActivity.class);
        // The empty-state view stays hidden while rows exist.
        assertEquals(View.GONE, history.findViewById(R.id.no_history_view).getVisibility());
        // btSet asks before clearing everything, and details confirms.
        Ui.tap(history, R.id.btSet);
        assertEquals("是否删除所有记录?", Ui.text(Ui.dialog().findViewById(R.id.edText)));
        Ui.tap(Ui.dialog(), R.id.details);

        assertEquals(0, rows(history));
        // the empty text is on screen, not laid out below the list
        assertTrue(history.findViewById(R.id.no_history_view).getGlobalVisibleRect(new Rect()));
        // with nothing saved the screen opens on the empty state
        Activity reopened = Ui.start(HistoryActivity.class);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.no_history_view).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.listview).getVisibility());
        Ui.tap(reopened, R.id.btBack);
        assertTrue(reopened.isFinishing());
    }
}
