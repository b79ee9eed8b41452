/*
 * Builds a full-width dialog for a tax result: income, insurance and special deduction are printed
 * with two decimals, the chosen month's take-home pay and tax are picked from the per-month lists,
 * and every month is listed through TaxDetailAdapter. setData must run before create(), since
 * create() reads the lists without checks. The close view dismisses the dialog.
 */
package dratetra.club.cal.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.ArrayList;

import dratetra.club.cal.adapter.TaxDetailAdapter;

/**
 * 个税计算结果：收入、五险一金、专项扣除，所选月份的税后收入与个税，以及十二个月的明细
 */
public class MonthlyTaxTableDialog {
    public static class Builder {
        private final Context context;
        private int month;
        private double income;
        private double insurance;
        private double special;
        private ArrayList<String> takeHome;
        private ArrayList<String> cumulative;
        private ArrayList<String> tax;
        private ArrayList<String> rate;
        private ArrayList<String> quickDeduction;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Keeps the five lists as given. Month counts from 1, so month 3 makes create() read index
         * 2 of takeHome and tax. A month of 0, or one past the list size, throws.
         */
        public Builder setData(int month, double income, double insurance, double special,
                               ArrayList<String> takeHome, ArrayList<String> cumulative, ArrayList<String> tax,
                               ArrayList<String> rate, ArrayList<String> quickDeduction) {
            this.month = month;
            this.income = income;
            this.insurance = insurance;
            this.special = special;
            this.takeHome = takeHome;
            this.cumulative = cumulative;
            this.tax = tax;
            this.rate = rate;
            this.quickDeduction = quickDeduction;
            return this;
        }

        /**
         * Each call inflates a new view and builds a new dialog. %.2f follows the default locale,
         * so an income of 5000 shows as 5000.00.
         */
        public Dialog create() {
            final Dialog dialog = new Dialog(context, R.style.FullWidthTheme);
            // Inflated with no parent, so the root's layout attributes are not applied at
            // inflation.
            View view = LayoutInflater.from(context).inflate(R.layout.monthly_tax_table_dialog, null);
            ((TextView) view.findViewById(R.id.table_income_view)).setText(String.format("%.2f", income));
            ((TextView) view.findViewById(R.id.table_insurance_view)).setText(String.format("%.2f", insurance));
            ((TextView) view.findViewById(R.id.table_special_view)).setText(String.format("%.2f", special));
            ((TextView) view.findViewById(R.id.table_take_home_view)).setText(takeHome.get(month - 1));
            ((TextView) view.findViewById(R.id.table_tax_view)).setText(tax.get(month - 1));
            TaxDetailAdapter adapter = new TaxDetailAdapter(context);
            adapter.setData(takeHome, cumulative, tax, rate, quickDeduction);
            ((ListView) view.findViewById(R.id.table_list_view)).setAdapter(adapter);
            // The listener captures the dialog, which is why the dialog is made final and built
            // before the view.
            view.findViewById(R.id.table_close_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
