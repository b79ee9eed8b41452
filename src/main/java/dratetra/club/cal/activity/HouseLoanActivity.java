/*
 * Shows the house-loan screen with the status bar tinted to R.color.ev; the R.id.bo frame acts as
 * the back control and closes the activity.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.hj.taxandloan.R;

/**
 * 房贷计算
 */
public class HouseLoanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this,R.color.ev);
        setContentView(R.layout.ah);

        FrameLayout backBt = (FrameLayout) findViewById(R.id.bo);
        backBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }
}
