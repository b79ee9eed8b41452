/*
 * Hosts the RulerView from the layout, hands it this activity and keeps the screen on while that
 * view is shown, with a back button that finishes the activity.
 */
package dratetra.club.cal.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.hj.taxandloan.R;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.view.RulerView;

public class RulerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.au);
        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RulerView rulerView = (RulerView)findViewById(R.id.or);
        rulerView.setView(this);
        rulerView.setKeepScreenOn(true);
    }
}
