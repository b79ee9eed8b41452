/*
 * Shows ToolItems in a RecyclerView, drawing each icon and name and passing taps to an optional
 * listener. setItems swaps the whole list and refreshes every cell.
 */
package dratetra.club.cal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

import dratetra.club.cal.model.ToolItem;

/**
 * 工具格子：每格一个图标和名称，点击交给监听者
 */
public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.Holder> {
    /**
     * Starts empty so the count works before setItems. setItems keeps the caller's list by
     * reference, and that list must not be null.
     */
    private List<ToolItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ToolItem toolItem);
    }

    public void setItems(List<ToolItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tools_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ToolItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.icon_view)).setImageResource(item.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.title_view)).setText(item.getName());
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks. With none set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Bare holder that exists only to satisfy the RecyclerView.Adapter type.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
