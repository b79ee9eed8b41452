/*
 * Hosts a CalView, with a back button that finishes the activity and a button that opens
 * HistoryActivity.
 */
package dratetra.club.cal.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.hj.taxandloan.R;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.activity.HistoryActivity;
import dratetra.club.cal.view.CalView;

public class CalculatorActivity extends BaseActivity {
    private CalView calView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);

        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.h8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CalculatorActivity.this, HistoryActivity.class);
                startActivity(intent);
            }
        });
        calView = findViewById(R.id.ck);
        // The Handler is bound to the main thread's looper, so switchTab(0) runs there 50 ms after
        // it is scheduled, after onCreate has returned rather than during it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                calView.switchTab(0);
            }
        }, 50);

    }
}
