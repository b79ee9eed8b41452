/*
 * Asks the user to confirm deleting one history record or all of them, then rewrites the stored
 * history list and closes. The caller sets deleteAll, records and position before the dialog is
 * created. deleteAll picks the prompt in onCreate, and the other two are read only when confirm is
 * tapped. Confirm writes an empty list when deleteAll is set; otherwise it removes the entry at
 * position from records, serializes the remaining entries and writes them under the history key.
 * Cancel only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

import f.d.a.dialog.BaseDialog;
import app.ui.util.ClickDelayUtils;
import app.model.HistoryEntry;
import app.relation.PrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;

public final class DelRemarkDialog extends BaseDialog {
    public int position;
    public boolean deleteAll;
    /**
     * Held by reference; confirm changes the caller's list in place.
     */
    public ArrayList<HistoryEntry> records;

    public DelRemarkDialog(Context context) {
        super(context, R.layout.del_remark_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, 32, null);
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isDeleteAll() {
        return this.deleteAll;
    }

    public final ArrayList<HistoryEntry> getRecords() {
        return this.records;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final void setDeleteAll(boolean z) {
        this.deleteAll = z;
    }

    public final void setRecords(ArrayList<HistoryEntry> arrayList) {
        this.records = arrayList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = (TextViewStyle) findViewById(R.id.edText);
        // The prompt wording depends only on deleteAll.
        textView.setText(this.deleteAll ? "是否删除所有记录?" : "是否删除此条记录?");
        TextViewStyle textViewStyle = (TextViewStyle) findViewById(R.id.details);
        final class ConfirmAction extends Lambda implements Function0 {
            public ConfirmAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doConfirm();
                return Unit.INSTANCE;
            }

            public final void doConfirm() {
                ArrayList arrayList;
                // Delete-all ignores records and position and stores an empty list.
                if (DelRemarkDialog.this.isDeleteAll()) {
                    arrayList = new ArrayList<>();
                } else {
                    ArrayList<HistoryEntry> records = DelRemarkDialog.this.getRecords();
                    if (records != null) {
                        // Removes by index from the caller's own list, so the caller sees the
                        // entry gone too. position must be between 0 and size - 1, or ArrayList
                        // throws IndexOutOfBoundsException. If records is null, nothing is removed
                        // and an empty list is written.
                        records.remove(DelRemarkDialog.this.getPosition());
                    }
                    arrayList = new ArrayList<>();
                    ArrayList<HistoryEntry> records2 = DelRemarkDialog.this.getRecords();
                    if (records2 != null) {
                        for (HistoryEntry entry : records2) {
                            // Each entry is saved as content&time&remark.
                            arrayList.add(entry.getContent() + "&" + entry.getTime() + "&" + entry.getRemark());
                        }
                    }
                    // reverse the stored order in place
                    Collections.reverse(arrayList);
                }
                // The whole history key is overwritten with the new list, on both paths.
                PrefsStore.writeStringList("history", arrayList);
                DelRemarkDialog.this.dismiss();
            }
        }
        ClickDelayUtils.setDebouncedClick$default(textViewStyle, null, new ConfirmAction(), 1, null);
        TextViewStyle textViewStyle2 = (TextViewStyle) findViewById(R.id.cancel);
        final class CancelAction extends Lambda implements Function0 {
            public CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doCancel();
                return Unit.INSTANCE;
            }

            public final void doCancel() {
                DelRemarkDialog.this.dismiss();
            }
        }
        ClickDelayUtils.setDebouncedClick$default(textViewStyle2, null, new CancelAction(), 1, null);
    }
}
