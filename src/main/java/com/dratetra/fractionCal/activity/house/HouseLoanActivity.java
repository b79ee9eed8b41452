/*
 * Shows the house-loan screen from its layout and closes it when the back button is tapped. The
 * listener set in onCreate forwards the tap to the static onBackButtonClick, which finishes the
 * activity.
 */
package com.dratetra.fractionCal.activity.house;

import android.os.Bundle;
import android.view.View;

import com.dn.framework.base.BaseActivity;

import com.hj.taxandloan.R;

public final class HouseLoanActivity extends BaseActivity {
    public static final void onBackButtonClick(HouseLoanActivity activity, View v) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_loan);
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HouseLoanActivity.onBackButtonClick(HouseLoanActivity.this, view);
            }
        });
    }
}
