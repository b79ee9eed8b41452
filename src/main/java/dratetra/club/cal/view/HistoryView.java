/*
 * Shows the stored calculation history in a RecyclerView and offers a confirmation dialog to clear
 * it. The list saved under "history" is read once in initViews, reversed so the last stored entry
 * comes first, and wrapped as HistoryItem objects for HistoryAdapter. The empty label is hidden
 * only when at least one item exists. show() opens the dialog, whose confirm button stores an
 * empty list, clears the adapter and shows the empty label again.
 */
package dratetra.club.cal.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dratetra.club.cal.b.HistoryAdapter;
import dratetra.club.cal.util.AssetPathHelper;
import dratetra.club.cal.util.CacheUtil;

public class HistoryView extends LinearLayout {
    private Context context;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private List<HistoryAdapter.HistoryItem> items;
    private HistoryAdapter historyAdapter;

    public HistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.ag, this);
        emptyView = findViewById(R.id.lh);
        recyclerView = findViewById(R.id.ke);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        items = getData();
        if (items.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        historyAdapter = new HistoryAdapter(context, items);
        recyclerView.setAdapter(historyAdapter);
    }

    private void showClearDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.be, null);
        final TextView yes = dialogView.findViewById(R.id.e2);
        TextView no = dialogView.findViewById(R.id.cn);
        TextView title = dialogView.findViewById(R.id.rh);
        title.setText(getResources().getString(R.string.bk));
        Dialog dialog = new Dialog(context, R.style.hq);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog is 70% of the screen width, for example 756 px on a 1080 px screen.
        lp.width = (int) (AssetPathHelper.getScreenWidth(context) * 0.7);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        yes.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Both the cache and the adapter are cleared so the list and the stored history
                // agree; the adapter gets null rather than an empty list.
                CacheUtil.putList("history", new ArrayList());
                historyAdapter.setData(null);
                historyAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //查看计算器计算记录
    private List<HistoryAdapter.HistoryItem> getData() {
        List<HistoryAdapter.HistoryItem> items1 = new ArrayList();
        List<String> lastHistory = CacheUtil.getList("history");
        // Reverses the list returned by CacheUtil in place before wrapping, so display order is
        // the opposite of stored order.
        Collections.reverse(lastHistory);
        for (String str : lastHistory) {
            items1.add(new HistoryAdapter.HistoryItem(str));
        }
        return items1;
    }

    public void show() {
        showClearDialog();
    }
}
