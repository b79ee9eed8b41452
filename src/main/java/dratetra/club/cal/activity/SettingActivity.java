/*
 * Builds a settings screen through view binding. The back control finishes the activity. The rate
 * row opens the store listing for this package through a market URI. Two rows start
 * PrivacyActivity and UserActivity. A label shows the installed version name read from
 * PackageManager.
 */
package dratetra.club.cal.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hj.taxandloan.R;

import com.dn.monster.databinding.LayoutSettingActivityBinding;

public final class SettingActivity extends BaseActivity {

    public LayoutSettingActivityBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarColor(this, R.color.ev);
        // The binding must be inflated before setContentView, which takes its root view.
        binding = LayoutSettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View it) { finish(); } });
        binding.rateView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View it) { openMarketPage(SettingActivity.this, getPackageName()); } });
        binding.privacyView.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View it) { Intent intent = new Intent(SettingActivity.this, PrivacyActivity.class); startActivity(intent); } });
        binding.userView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(SettingActivity.this, UserActivity.class);
                SettingActivity.this.startActivity(intent);
            }
        });
        TextView versionCodeView = binding.versionCodeView;
        try {
            // Flag 0 asks for no extra package details. The lookup is of this app's own package,
            // so NameNotFoundException is not expected here.
            versionCodeView.setText(getPackageManager().getPackageInfo(getPackageName(),  0 ).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // rethrow never returns normally, and the leading throw only lets the compiler treat
            // this branch as ending. The checked exception leaves onCreate unchanged and
            // undeclared.
            throw rethrow(e);
        }
    }
    private final void openMarketPage(Context context, String packageName) {
        String url = "market://details?id=" + packageName;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the market scheme, the failure is only logged and the
            // tap does nothing.
            e.printStackTrace();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is demanded.
        // Generic erasure removes the cast at runtime, so the original exception is thrown as is.
        throw (T) thrown;
    }
}
