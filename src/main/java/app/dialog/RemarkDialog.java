/*
 * Dialog for editing the remark of one history entry. If no list is supplied, it loads the entries
 * from the "history" string list in reversed stored order. It fills the text field with the
 * current remark unless that remark is empty or the fixed label text. On confirm it writes the
 * typed text into the entry at selectedIndex, serializes every entry, restores the stored order
 * and overwrites the whole "history" list before showing a toast and dismissing. Callers set
 * remark, selectedIndex and optionally historyList before the dialog is created.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

import app.model.HistoryEntry;
import app.relation.PrefsStore;
import f.d.a.dialog.BaseDialog;
import app.ui.util.ClickDelayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemarkDialog extends BaseDialog {
    /**
     * Entries are in reversed stored order; the list is loaded in onCreate only when the caller
     * left this null.
     */
    public ArrayList<HistoryEntry> historyList;
    public String remark;
    /**
     * Index into historyList in its reversed order; an index outside the list makes list.get throw
     * on confirm.
     */
    public int selectedIndex;

    public RemarkDialog(Context context) {
        super(context, R.layout.remark_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, 32, null);
        this.remark = "";
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final List<HistoryEntry> loadHistory() {
        List<String> list = PrefsStore.readStringList("history");
        // Reverses the stored order; confirm reverses again before writing, so stored [A,B,C] is
        // shown as [C,B,A] and saved back as [A,B,C].
        Collections.reverse(list);
        ArrayList<HistoryEntry> arrayList = new ArrayList<>();
        for (String str : list) {
            // Null stored strings become empty, so HistoryEntry always gets a non-null string.
            if (str == null) {
                str = "";
            }
            arrayList.add(new HistoryEntry(str));
        }
        return arrayList;
    }

    public final ArrayList<HistoryEntry> getHistoryList() {
        return this.historyList;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final void setHistoryList(ArrayList<HistoryEntry> arrayList) {
        this.historyList = arrayList;
    }

    public final void setRemark(String str) {
        this.remark = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean hasRemark = true;
        if (this.remark.length() <= 0) {
            hasRemark = false;
        }
        // A remark equal to that fixed label string is treated like an empty one, leaving the
        // field blank.
        if (hasRemark && !this.remark.equals("添加备注")) {
            ((EditText) findViewById(R.id.edText)).setText(this.remark);
        }
        // A list supplied by the caller is used as-is, so the edit below changes the caller's
        // entry objects.
        if (this.historyList == null) {
            this.historyList = (ArrayList) loadHistory();
        }
        TextViewStyle textViewStyle = (TextViewStyle) findViewById(R.id.cancel);
        ClickDelayUtils.setDebouncedClick$default(textViewStyle, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                RemarkDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextViewStyle textViewStyle2 = (TextViewStyle) findViewById(R.id.confirm);
        ClickDelayUtils.setDebouncedClick$default(textViewStyle2, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditText editText = (EditText) RemarkDialog.this.findViewById(R.id.edText);
                String text = editText.getText().toString();
                ArrayList<HistoryEntry> list = RemarkDialog.this.getHistoryList();
                HistoryEntry entry;
                if (list != null) {
                    // Picks the entry to update; with no list at all, nothing is changed and an
                    // empty list is still written.
                    entry = list.get(RemarkDialog.this.getSelectedIndex());
                } else {
                    entry = null;
                }
                if (entry != null) {
                    entry.setRemark(text);
                }
                // Each entry is stored as its three parts joined by "&"
                ArrayList lines = new ArrayList<>();
                ArrayList<HistoryEntry> history = RemarkDialog.this.getHistoryList();
                if (history != null) {
                    for (HistoryEntry item : history) {
                        lines.add(item.getContent() + "&" + item.getTime() + "&" + item.getRemark());
                    }
                }
                // Undoes the reversal done when loading, so the saved order matches the stored
                // order.
                Collections.reverse(lines);
                // Overwrites the whole stored list, not just the edited entry.
                PrefsStore.writeStringList("history", lines);
                Toast.makeText(RemarkDialog.this.getContext(), "已添加备注，可在历史页查看", Toast.LENGTH_LONG).show();
                RemarkDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
