package com.dn.framework.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dn.framework.R$color;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity
 */
public class BaseActivity extends AppCompatActivity {
  public boolean eventBusEnabled;

  public boolean isEventBusEnabled() {
    return eventBusEnabled;
  }

  /**
   * On API 21 and up the status bar takes color resource i2. On API 19 and 20 only a window flag
   * is set and i2 is ignored. Below API 19 nothing changes.
   */
  public final void applyStatusBarColor(Activity activity, int i2) {
    int i = Build.VERSION.SDK_INT;
    if (i >= 21) {
      Window window = activity.getWindow();
      // Call clearFlags() with argument `67108864`
      window.clearFlags(67108864);
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(1024);
      // Call addFlags() with argument `-2147483648`
      window.addFlags(Integer.MIN_VALUE);
      window.setStatusBarColor(activity.getResources().getColor(i2));
    } else if (i >= 19) {
      Window window = activity.getWindow();
      // Call setFlags() with argument `67108864` as params
      window.setFlags(67108864, 67108864);
    }
  }

  public final void setStatusBarColor(Activity activity, int colorRes) {
    applyStatusBarColor(activity, colorRes);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // onDestroy reads this flag again, so it must not change in between, or registration and
    // unregistration get out of step.
    if (isEventBusEnabled()) {
      EventBus.getDefault().register(this);
    }
    Window window = getWindow();
    if (window != null) {
      // Call setBackgroundDrawableResource() with argument `2131099993` as params
      window.setBackgroundDrawableResource(R$color.colorId);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (isEventBusEnabled()) {
      EventBus.getDefault().unregister(this);
    }
  }
}
