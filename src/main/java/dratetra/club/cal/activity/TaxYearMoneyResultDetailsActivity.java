/*
 * Shows one tax result from five string extras of the launching Intent: pre-tax amount, amount,
 * tax, rate and quick deduction. Each goes into its bound text view, and the back button finishes.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;

import com.hj.taxandloan.R;

import com.dn.monster.databinding.LayTaxDetailBinding;

public final class TaxYearMoneyResultDetailsActivity extends BaseActivity {
    public LayTaxDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        binding = LayTaxDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        // The keys use underscores, unlike preMoney in PersonalTaxResultDetailsActivity, so the
        // sender must use these exact names.
        String rate = getIntent().getStringExtra("rate");
        String preMoney = getIntent().getStringExtra("pre_money");
        String money = getIntent().getStringExtra("money");
        String tax = getIntent().getStringExtra("tax");
        String quickDeduction = getIntent().getStringExtra("quick_deduction");

        binding.preMoneyView.setText(preMoney);

        binding.moneyView.setText(money);

        binding.taxView.setText(tax);

        // The rate arrives without a sign, so "20" shows as "20%". A missing extra becomes the
        // string "null%" through string concatenation.
        binding.rateView.setText(rate + "%");

        binding.quickDeductionsView.setText(quickDeduction);
    }
}
