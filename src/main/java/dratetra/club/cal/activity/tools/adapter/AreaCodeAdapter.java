/*
 * Feeds a ListView from two parallel string lists, drawing the name and the code at the same index
 * into the two text views of one row.
 */
package dratetra.club.cal.activity.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 区号、时区列表：每行一个名称和它的区号（时区），两个列表按下标一一对应
 */
public class AreaCodeAdapter extends BaseAdapter {
    private final Context context;
    private List<String> names = new ArrayList<>();
    private List<String> codes = new ArrayList<>();

    public AreaCodeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given lists by reference and does not call notifyDataSetChanged, so the caller
     * must refresh the list. codes must be at least as long as names, since the row count comes
     * from names.
     */
    public void setData(List<String> names, List<String> codes) {
        this.names = names;
        this.codes = codes;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when no recycled row is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.club_name_value_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.club_row_name)).setText(names.get(position));
        ((TextView) convertView.findViewById(R.id.club_row_value)).setText(codes.get(position));
        return convertView;
    }
}
