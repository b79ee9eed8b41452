/*
 * Shows the detailed breakdown of a personal tax calculation whose values all arrive as extras on
 * the launching Intent. Three summary strings are copied into styled text views. Five string lists
 * are handed together to a TaxDetailAdapter, which fills the list view. The activity computes
 * nothing itself, and the back image closes the screen through closeOnClick.
 */
package com.dratetra.fractionCal.activity.tax;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dratetra.club.cal.adapter.TaxDetailAdapter;
import com.dn.framework.base.BaseActivity;

import com.hj.taxandloan.R;
import com.dratetra.framework.utils.TextViewStyle;

import java.util.ArrayList;

public final class PersonalTaxResultDetailsActivity extends BaseActivity {
    /**
     * Static click target for the back image; it only finishes the given activity and sets no
     * result for the caller.
     */
    public static final void closeOnClick(
            final PersonalTaxResultDetailsActivity activity,
            final View v
    ) {
        activity.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.hj.taxandloan.R.layout.tax_result_table);
        ((ImageView) PersonalTaxResultDetailsActivity.this.findViewById(R.id.backbtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PersonalTaxResultDetailsActivity.closeOnClick(PersonalTaxResultDetailsActivity.this, v);
            }

        });
        Intent intent = getIntent();
        String preMoney = intent.getStringExtra("preMoney");
        String insurance = intent.getStringExtra("insurance");
        String special = intent.getStringExtra("special");
        // The views are looked up as TextViewStyle and held as TextView, so the layout must
        // declare these ids with that class or the cast fails.
        TextView pre_money_view = (TextViewStyle) findViewById(R.id.pre_money_view);
        pre_money_view.setText(preMoney);
        TextView insurance_view = (TextViewStyle) findViewById(R.id.insurance_view);
        insurance_view.setText(insurance);
        TextView special_view = (TextViewStyle) findViewById(R.id.special_view);
        special_view.setText(special);
        // Each list comes back null if the Intent lacks that key, and is passed to the adapter as
        // it is.
        ArrayList<String> moneyList = intent.getStringArrayListExtra("money");
        ArrayList<String> shouldTaxsList = intent.getStringArrayListExtra("shouldTaxs");
        ArrayList<String> personalTaxList = intent.getStringArrayListExtra("personalTax");
        ArrayList<String> ratesList = intent.getStringArrayListExtra("rates");
        ArrayList<String> quickDeductionsList = intent.getStringArrayListExtra("quickDeductions");
        ListView content_list_view = (ListView) findViewById(R.id.content_list_view);
        // A null divider removes the lines drawn between rows.
        content_list_view.setDivider(null);
        TaxDetailAdapter perTaxAdapter = new TaxDetailAdapter(this);
        perTaxAdapter.setData(moneyList, shouldTaxsList, personalTaxList, ratesList, quickDeductionsList);
        content_list_view.setAdapter(perTaxAdapter);
    }
}
