/*
 * Base activity that optionally registers itself with the default EventBus in onCreate,
 * unregisters in onDestroy, and sets the window background from R$color.colorId. Both lifecycle
 * methods re-read isEventBusEnabled, so the flag must be set before super.onCreate runs and stay
 * unchanged until destruction, or registration and unregistration go out of step.
 */
package com.dn.framework.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
   * On API 21 and up the status bar takes color resource colorRes. On API 19 and 20 only a window
   * flag is set and colorRes is ignored. Below API 19 nothing changes.
   */
  public final void setStatusBarColor(Activity activity, int colorRes) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = activity.getWindow();
      // setStatusBarColor only shows when translucent status is off and system-bar backgrounds are
      // drawn, hence this clear and the addFlags below.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      View decorView = window.getDecorView();
      // Content is laid out under the status bar, so layouts may need top padding.
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(activity.getResources().getColor(colorRes));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window window = activity.getWindow();
      window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (isEventBusEnabled()) {
      // EventBus throws on register if the subclass declares no @Subscribe method.
      EventBus.getDefault().register(this);
    }
    Window window = getWindow();
    if (window != null) {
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
