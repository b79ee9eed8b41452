/*
 * Serves as the launch screen. It stores a "defaultLunch" value of 0 and reads it back as the type
 * to pass on. It then either opens MainActivity at once or, on the first launch, waits for a
 * privacy dialog. Agreeing runs the application's after-agreement start-up, marks "first_start" as
 * 1 and opens MainActivity; disagreeing finishes. openMainActivity finishes this activity after
 * starting MainActivity, and back and home key events are consumed while this activity is shown.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hj.taxandloan.R;

import com.dn.monster.MonsterApplication;
import dratetra.club.cal.activity.dialog.PrivacyDialog;
import dratetra.club.cal.util.CacheUtil;

public class LogoActivity extends PermissionBaseActivity {

    /**
     * Sent to MainActivity as the "type" extra; onCreate sets it from the stored "defaultLunch"
     * value.
     */
    private int targetType;
    private boolean jumpOnResume = false;

    public LogoActivity() {
        new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what ==0){
                    openMainActivity(targetType);
                }
            }
        };
    }

    /**
     * Each path from this screen to the main one goes through here, so the type extra and the
     * finish call always go together.
     */
    public void openMainActivity(int type) {
        Intent intent = new Intent(LogoActivity.this, MainActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When this activity is not the task's root and was started from the launcher, a task for
        // the app already exists, so it finishes instead of showing the splash a second time.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction.equals(Intent.ACTION_MAIN)) {

                finish();
                return;
            }
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.an);
        FrameLayout adFl = (FrameLayout) findViewById(R.id.b5);

        // targetType is read back right after 0 is stored under the same key.
        CacheUtil.putInt("defaultLunch", 0);
        targetType = CacheUtil.getInt("defaultLunch");

        // A stored 0 for "first_start" means this is the first launch: the sound flag is turned on
        // and the dialog must be accepted before the app's after-agreement start-up runs.
        if (CacheUtil.getInt("first_start") == 0) {
            CacheUtil.putInt("cal_sound_open",1);
            final PrivacyDialog dialog = new PrivacyDialog();
            dialog.setOnAgreeListener(new PrivacyDialog.AgreeListener() {
                @Override
                public void onClick() {
                    MonsterApplication.Companion.getInstance().initAfterAgreement();
                    CacheUtil.putInt("first_start", 1);
                    openMainActivity(targetType);

                }
            });
            dialog.setOnDisagreeListener(new PrivacyDialog.DisagreeListener() {
                @Override
                public void onClick() {
                    finish();

                }
            });
            // Not cancelable, so back or an outside tap cannot dismiss the dialog without a
            // choice.
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "");
        } else {
            openMainActivity(targetType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Request code 1 opens MainActivity whatever the grant results are; other codes only
            // reach the superclass.
            case 1:
                openMainActivity(targetType);
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // jumpOnResume is never set to true, so this branch does not run.
        if (jumpOnResume) {
            openMainActivity(targetType);
        }
    }
}
