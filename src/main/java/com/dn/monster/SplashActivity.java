/*
 * Gates app start on a stored privacy-consent flag. Without the flag, it shows a privacy dialog
 * that cannot be dismissed except through its buttons. Agreeing stores the flag, runs the
 * application's post-agreement initialisation and opens the main screen, while declining closes
 * the splash. With the flag already stored, it goes straight to the main screen.
 */
package com.dn.monster;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.dn.framework.base.BaseActivity;
import com.hj.taxandloan.R;
import app.fraction.PrivacyDialog;
import app.relation.PrefsStore;

public final class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_splash);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        // The key here must match the one written on agreement below; an unset key reads as false,
        // so a first launch always shows the dialog.
        boolean read = PrefsStore.readBoolean("AGREE_PRIC");
        if (!read) {
            final PrivacyDialog.Builder builder = new PrivacyDialog.Builder(this);
            builder.setPositiveListener(new PrivacyDialog.OnPositiveListener() {
                @Override
                public void onPositiveClick(Dialog dialog) {
                    PrefsStore.writeBoolean("AGREE_PRIC", true);
                    dialog.dismiss();
                    // The post-agreement initialisation runs only in this branch, after the flag
                    // is saved.
                    MonsterApplication.Companion.getInstance().initAfterAgreement();
                    // Finishing before starting `MainActivity` removes the splash from the back
                    // stack, so pressing back on the main screen does not return here.
                    SplashActivity.this.finish();
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            });
            builder.setCancelListener(new PrivacyDialog.OnCancelListener() {
                @Override
                public void onCancelClick(Dialog dialog) {
                    dialog.dismiss();
                    SplashActivity.this.finish();
                }
            });
            Dialog dialog = builder.create();
            // Making the dialog non-cancelable blocks dismissal by back press or outside touch, so
            // the user must choose one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
