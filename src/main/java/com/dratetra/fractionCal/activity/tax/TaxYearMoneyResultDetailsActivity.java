/*
 * Displays a single tax result whose five values arrive as string extras on the launching Intent
 * and are shown unchanged in styled text views. The back image finishes the activity through
 * closeOnClick.
 */
package com.dratetra.fractionCal.activity.tax;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dn.framework.base.BaseActivity;

import com.hj.taxandloan.R;
import com.dratetra.framework.utils.TextViewStyle;

public final class TaxYearMoneyResultDetailsActivity extends BaseActivity {
    /**
     * Static click target for the back image; finishing here sets no result.
     */
    public static final void closeOnClick(
            final TaxYearMoneyResultDetailsActivity activity,
            final View v
    ) {
        activity.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.hj.taxandloan.R.layout.lay_tax_detail);
        ((ImageView) TaxYearMoneyResultDetailsActivity.this.findViewById(R.id.btBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                TaxYearMoneyResultDetailsActivity.closeOnClick(TaxYearMoneyResultDetailsActivity.this, v);
            }

        });
        // The extra keys here use underscores, such as pre_money, unlike the detail screen that
        // reads preMoney, so the sender must match these exact keys.
        String rate = getIntent().getStringExtra("rate");
        String preMoney = getIntent().getStringExtra("pre_money");
        String money = getIntent().getStringExtra("money");
        String tax = getIntent().getStringExtra("tax");
        String quickDeduction = getIntent().getStringExtra("quick_deduction");
        ((TextViewStyle) findViewById(R.id.pre_money_view)).setText(preMoney);
        ((TextViewStyle) findViewById(R.id.money_view)).setText(money);
        ((TextViewStyle) findViewById(R.id.tax_view)).setText(tax);
        ((TextViewStyle) findViewById(R.id.rate_view)).setText(rate + "%");
        ((TextViewStyle) findViewById(R.id.quick_deductions_view)).setText(quickDeduction);
    }
}
