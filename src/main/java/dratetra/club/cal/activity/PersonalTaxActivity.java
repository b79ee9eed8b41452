/*
 * Shows the personal tax calculator view and takes special-deduction totals back from another
 * screen. A result with request code 0x103 and result code 0x102 passes the returned amount and
 * count to the view's setInsuranceBase.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.hj.taxandloan.R;

import dratetra.club.cal.view.PersonalTaxView;

public class PersonalTaxActivity extends BaseActivity {
    private PersonalTaxView taxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.aq);

        FrameLayout backBtn = findViewById(R.id.bo);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taxView = findViewById(R.id.nc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match before data is read. TaxSpecialCheckActivity returns 0x102 with
        // both extras, and a missing extra becomes 0. Note the argument order passed to the view:
        // value first, count second.
        if (requestCode == 0x103 && resultCode == 0x102) {
            int earmarkedCount = data.getIntExtra("earmarked_count", 0);
            int earmarkedValue = data.getIntExtra("earmarked_value", 0);
            taxView.setInsuranceBase(earmarkedValue, earmarkedCount);
        }
    }
}
