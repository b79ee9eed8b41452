/*
 * Renders a monthly tax table from five parallel string lists that are set together through
 * setData. The month number comes from the row position and the row count comes from money. Every
 * other column is looked up by position with a blank fallback, so the lists may differ in length.
 */
package dratetra.club.cal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.ArrayList;

/**
 * 个税逐月明细：月份、税后收入、累计应纳税所得额、当月个税、税率、速算扣除数
 */
public class TaxDetailAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private ArrayList<String> money = new ArrayList<>();
    private ArrayList<String> shouldTaxs = new ArrayList<>();
    private ArrayList<String> personalTax = new ArrayList<>();
    private ArrayList<String> rates = new ArrayList<>();
    private ArrayList<String> quickDeductions = new ArrayList<>();

    public TaxDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<String> money, ArrayList<String> shouldTaxs, ArrayList<String> personalTax,
                        ArrayList<String> rates, ArrayList<String> quickDeductions) {
        // Null lists become empty ones, so getView never dereferences null, and the lists are kept
        // by reference.
        this.money = money != null ? money : new ArrayList<>();
        this.shouldTaxs = shouldTaxs != null ? shouldTaxs : new ArrayList<>();
        this.personalTax = personalTax != null ? personalTax : new ArrayList<>();
        this.rates = rates != null ? rates : new ArrayList<>();
        this.quickDeductions = quickDeductions != null ? quickDeductions : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Only money sets the row count, so extra entries in the other lists are never shown.
        return money.size();
    }

    @Override
    public Object getItem(int position) {
        return money.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.tax_detail_row, parent, false);
        ((TextView) view.findViewById(R.id.tax_month_view)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.tax_money_view)).setText(valueAt(money, position));
        ((TextView) view.findViewById(R.id.tax_should_view)).setText(valueAt(shouldTaxs, position));
        ((TextView) view.findViewById(R.id.tax_personal_view)).setText(valueAt(personalTax, position));
        ((TextView) view.findViewById(R.id.tax_rate_view)).setText(valueAt(rates, position) + "%");
        ((TextView) view.findViewById(R.id.tax_quick_view)).setText(valueAt(quickDeductions, position));
        return view;
    }

    /**
     * Returns an empty string past the end of the list, which covers lists shorter than money.
     */
    private static String valueAt(ArrayList<String> list, int position) {
        return position < list.size() ? list.get(position) : "";
    }
}
