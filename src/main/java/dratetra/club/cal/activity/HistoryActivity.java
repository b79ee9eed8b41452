/*
 * Sets up a screen whose back control closes the activity and whose image, when tapped, calls
 * show() on the HistoryView in the same layout. Views are looked up only after setContentView,
 * since findViewById searches the inflated content.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hj.taxandloan.R;

import dratetra.club.cal.view.HistoryView;

public class HistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarColor(this, R.color.ev);
        setContentView(R.layout.ad);
        FrameLayout backLayout = findViewById(R.id.br);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Declared final so the anonymous click listener below can capture it.
        final HistoryView historyView = findViewById(R.id.h9);

        ImageView touristIndicatorView = findViewById(R.id.dk);
        touristIndicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyView.show();
            }
        });
    }
}
