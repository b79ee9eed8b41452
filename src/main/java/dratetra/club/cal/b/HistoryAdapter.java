/*
 * Binds HistoryItem entries to RecyclerView rows that show content and time. HistoryItem adds only
 * a constructor to HistoryEntry, so the displayed text comes from HistoryEntry's getters.
 */
package dratetra.club.cal.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

import app.model.HistoryEntry;

/**
 * 计算历史列表：每行显示算式与时间
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    private final Context context;
    /**
     * The constructor stores the list as given; only setData replaces null with an empty list.
     */
    private List<HistoryItem> items;

    public HistoryAdapter(Context context, List<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    // null 表示清空
    public void setData(List<HistoryItem> items) {
        // Does not notify, so the caller must refresh the view after replacing the data.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's context.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.club_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HistoryItem item = items.get(position);
        holder.text.setText(item.getContent());
        holder.time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder and reused on each bind.
         */
        final TextView text;
        final TextView time;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            time = view.findViewById(R.id.time);
        }
    }

    /**
     * 一条保存的历史："算式&时间&备注"
     */
    public static class HistoryItem extends HistoryEntry {
        public HistoryItem(String raw) {
            super(raw);
        }
    }
}
