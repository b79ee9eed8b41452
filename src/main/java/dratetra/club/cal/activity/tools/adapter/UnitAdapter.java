/*
 * Lists UnitItems with their name and display value, highlights the selected item and tells the
 * listener when a tap changes the selection. The selection is an object reference kept across
 * setItems, so the caller reads it back through getSelectedItem and recomputes the values.
 */
package dratetra.club.cal.activity.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.List;

/**
 * 单位换算列表：每行一个单位和换算后的数值；点选一行即选为输入的单位
 */
public class UnitAdapter extends BaseAdapter {
    public interface Listener {
        void onUnitChanged();
    }

    /**
     * This adapter carries rate for the caller and draws only name and value.
     */
    public static class UnitItem {
        public String rate;
        public String name;
        public String value;

        public UnitItem(String rate, String name, String value) {
            this.rate = rate;
            this.name = name;
            this.value = value;
        }
    }

    private final Context context;
    private List<UnitItem> items;
    /**
     * Null until the first tap. It is compared by identity, so after setItems with new objects no
     * row is highlighted, although the old reference is still returned.
     */
    private UnitItem selectedItem;
    private Listener listener;

    public UnitAdapter(Context context, List<UnitItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public UnitItem getSelectedItem() {
        return selectedItem;
    }

    public List<UnitItem> getItems() {
        return items;
    }

    public void setItems(List<UnitItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.club_name_value_item, parent, false);
        }
        final UnitItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.club_row_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.club_row_value)).setText(item.value);
        // The selected row gets R.color.bq and all others get R.color.c1. This is set on every
        // bind because views are recycled.
        convertView.setBackgroundResource(item == selectedItem ? R.color.bq : R.color.c1);
        convertView.setOnClickListener(v -> {
            selectedItem = item;
            // Requests a redraw to move the highlight. selectedItem is already updated by the time
            // the listener runs.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onUnitChanged();
            }
        });
        return convertView;
    }
}
