/*
 * Shows a history details screen and reads the "text" and "time" strings from the intent that
 * started it.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hj.taxandloan.R;

public class HistoryDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae);

        Intent intent = getIntent();
        String text = intent.getStringExtra("text");
        String time = intent.getStringExtra("time");


    }
}
