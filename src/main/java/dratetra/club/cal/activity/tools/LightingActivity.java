/*
 * Hosts a LightingCalView and writes coordinates into it, rounded to two decimals, when a result
 * comes back from another activity.
 */
package dratetra.club.cal.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hj.taxandloan.R;

import java.util.Locale;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.view.LightingCalView;

public class LightingActivity extends BaseActivity {
    private LightingCalView lightingView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 11 and result code 12 is read, and a missing extra
        // yields 0.0. Longitude is passed before latitude; e.g. a longitude of 116.3975 is passed
        // as "116.40".
        if (requestCode == 11 && resultCode == 12) {
            double latitude = data.getDoubleExtra("latitude", 0d);
            double longitude = data.getDoubleExtra("longitude", 0d);
            // Written with a point in every locale, so the form can read them back.
            lightingView.fillCoordinates(String.format(Locale.US, "%.2f", longitude), String.format(Locale.US, "%.2f", latitude));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak);
        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lightingView = findViewById(R.id.k8);
    }
}
