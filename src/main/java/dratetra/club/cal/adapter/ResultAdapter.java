/*
 * Binds each RepaymentRow of a fixed list to one schedule row, copying its five text fields into
 * the matching views.
 */
package dratetra.club.cal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.List;

import dratetra.club.cal.bean.RepaymentRow;

/**
 * 还款计划列表：每行期数、月供、本金、利息、剩余
 */
public class ResultAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so a caller that changes the list must call notifyDataSetChanged itself;
     * no method here does.
     */
    private final List<RepaymentRow> rows;

    public ResultAdapter(Context context, List<RepaymentRow> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, otherwise inflates a new one without attaching
        // it to parent.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.house_loan_result_details_adapter_layout, parent, false);
        // position indexes the list directly, matching the id returned by getItemId.
        RepaymentRow row = rows.get(position);
        ((TextView) view.findViewById(R.id.number_view)).setText(row.period);
        ((TextView) view.findViewById(R.id.months_total_view)).setText(row.payment);
        ((TextView) view.findViewById(R.id.months_principal_view)).setText(row.principal);
        ((TextView) view.findViewById(R.id.months_interest_view)).setText(row.interest);
        ((TextView) view.findViewById(R.id.surplus_total_view)).setText(row.remaining);
        return view;
    }
}
