/*
 * Shows a ProtractorView sized to a 1:2 box that fits the screen and, once camera permission is
 * held, adds a ProtractorOverlay to the container. Permission is checked in onCreate and, if
 * missing, requested with code 1001; onRequestPermissionsResult then records the grant and adds
 * the overlay. overlayShown tracks whether the overlay is attached, so toggleProtractor can add or
 * remove it. The overlay is released both when it is removed and in onDestroy.
 */
package dratetra.club.cal.activity.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hj.taxandloan.R;

import dratetra.club.cal.activity.BaseActivity;
import dratetra.club.cal.view.ProtractorView;

public class ProtractorActivity extends BaseActivity {
    private FrameLayout container;
    private ProtractorOverlay protractorView;
    private boolean cameraGranted = false;
    private boolean overlayShown = false;

    /**
     * Alternates between adding a new overlay and releasing and removing the current one, based on
     * overlayShown. While cameraGranted is false it only shows a toast.
     */
    private synchronized void toggleProtractor() {
        if (cameraGranted) {
            if (overlayShown) {
                if (null != protractorView) {
                    protractorView.release();
                }
                container.removeView(protractorView);
                overlayShown = false;
            } else {
                protractorView = new ProtractorOverlay(this);
                container.addView(protractorView);

                overlayShown = true;
            }
        } else {
            // 用户没有授权相机权限，不予显示第二个 View
            Toast.makeText(this, getString(R.string.ga), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.at);

        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        container = findViewById(R.id.cm);

        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (permission != PackageManager.PERMISSION_GRANTED) { // 需要授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1001);
        } else {
            cameraGranted = true;
            toggleProtractor();
        }
        ProtractorView base = findViewById(R.id.ns);
        ViewGroup.LayoutParams layoutParams = base.getLayoutParams();
        // The cast holds only if base sits inside a FrameLayout.
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)layoutParams;
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the method returns early and base keeps its size from the
        // layout.
        if(null == wm) return;
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // 屏幕宽度的两倍
        int dr = outMetrics.widthPixels * 2;
        if(dr < outMetrics.heightPixels) {
            lps.width = outMetrics.widthPixels;
            lps.height = dr;
        } else {
            lps.width = outMetrics.heightPixels / 2;
            lps.height = outMetrics.heightPixels;
        }
        base.setLayoutParams(lps);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != protractorView) {
            protractorView.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                cameraGranted = true;
                toggleProtractor();
            }
        }
    }
}
