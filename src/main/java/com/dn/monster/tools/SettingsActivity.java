/*
 * Builds the settings screen. onCreate inflates the layout, tints the status bar, fills in the
 * version label and wires five debounced click handlers. These open the privacy and user agreement
 * screens, open the store listing, start a mail composer or close the screen. Views are fetched
 * through a lazily created id-to-view map, so a view that exists is found with findViewById only
 * once. Back presses and the back button both go through finish, which applies the closing
 * animation.
 */
package com.dn.monster.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dn.framework.base.BaseActivity;
import com.hj.taxandloan.R;

import app.ui.util.ClickDelayUtils;

import kotlin.Unit;

import java.util.HashMap;

public final class SettingsActivity extends BaseActivity {
    /**
     * Created on first use by findCachedViewById and maps a layout id to its view.
     */
    public HashMap<Integer, View> viewCache;

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null entry means the id was either never looked up or not found in the layout, so a
        // missing id is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animations replace the default closing transition;
        // the first resource is the enter animation for the screen underneath and the second is
        // this screen's exit.
        overridePendingTransition(com.hj.taxandloan.R.anim.fragment_main_no_out_anim,
                com.hj.taxandloan.R.anim.fragment_main_top_right_out_anim);
    }

    public final void sendFeedbackEmail(Context context, String userMail) {
        try {
            // ACTION_SENDTO with a bare mailto URI limits the handlers to mail apps, and the
            // recipient goes in EXTRA_EMAIL as a one-element array.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{userMail});
            context.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so the system back gesture plays the same exit animation as the
        // back button.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.hj.taxandloan.R.layout.layout_setting_activity);

        setStatusBarColor(this, com.hj.taxandloan.R.color.main_bg_color_light_1);

        TextView versionView = (TextView) findCachedViewById(R.id.tvVersionNun);
        versionView.setText("1.1.46");

        // Each handler returns Unit.INSTANCE because debouncedClick takes a Kotlin function type.
        ClickDelayUtils.debouncedClick(findCachedViewById(R.id.tvPrivite), null, () -> {
            Intent intent = new Intent(SettingsActivity.this, PrivacyActivity.class);
            startActivity(intent);
            return Unit.INSTANCE;
        }, 1, null);

        ClickDelayUtils.debouncedClick(findCachedViewById(R.id.tvGoodRecommend), null, () -> {
            // The market scheme needs an app store to handle it; when none is installed,
            // startActivity throws ActivityNotFoundException, which is logged instead of crashing.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("SettingsActivity", String.valueOf(e.getMessage()));
            }
            return Unit.INSTANCE;
        }, 1, null);

        ClickDelayUtils.debouncedClick(findCachedViewById(R.id.tvContactUs), null, () -> {
            sendFeedbackEmail(SettingsActivity.this, "support@contact.example");
            return Unit.INSTANCE;
        }, 1, null);

        ClickDelayUtils.debouncedClick(findCachedViewById(R.id.tvUserAgreeMent), null, () -> {
            startActivity(new Intent(SettingsActivity.this, UserActivity.class));
            return Unit.INSTANCE;
        }, 1, null);

        ClickDelayUtils.debouncedClick(findCachedViewById(R.id.btBack), null, () -> {
            finish();
            return Unit.INSTANCE;
        }, 1, null);
    }
}
