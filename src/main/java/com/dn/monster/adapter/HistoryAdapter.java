/*
 * Fills each row of adapter_history_layout from a HistoryEntry: the content text, the time only
 * when there is one, and in tvRemark the remark (or a fixed prompt when it is empty) followed by
 * an inline edit icon.
 */
package com.dn.monster.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hj.taxandloan.R;

import app.model.HistoryEntry;

import kotlin.text.Regex;

public final class HistoryAdapter extends BaseQuickAdapter<HistoryEntry, BaseViewHolder> {
    public HistoryAdapter() {
        super(R.layout.adapter_history_layout, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HistoryEntry historyEntry) {
        // Line breaks are removed so the entry shows on a single line
        baseViewHolder.setText(R.id.text, new Regex("\n").replace(historyEntry.getContent(), ""));
        // An empty or null time hides the view, but the time text is still set on the next line.
        baseViewHolder.setVisible(R.id.time, !TextUtils.isEmpty(historyEntry.getTime()));
        baseViewHolder.setText(R.id.time, historyEntry.getTime());
        // Edit icon placed after the remark text
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("editSpan");
        // The range 0 to 8 covers all eight characters of "editSpan", so the image replaces the
        // whole placeholder word.
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.mipmap.bg_edit), 0, 8, 34);
        String remark = historyEntry.getRemark();
        if (TextUtils.isEmpty(remark)) {
            // An empty or null remark falls back to a fixed prompt string, so the icon always has
            // text before it.
            remark = "添加备注";
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvRemark);
        textView.setText(new SpannableStringBuilder(remark).append(spannableStringBuilder));
    }
}
