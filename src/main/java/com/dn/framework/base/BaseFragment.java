package com.dn.framework.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import f.e.a.t.a;
import f.e.a.t.b;

import java.util.HashMap;

import l.a.a.c;

public class BaseFragment extends Fragment implements a {
  public boolean eventBusEnabled;
  public HashMap viewCache;
  public int layoutResId;

  public final b lifecycleDelegate;

  public BaseFragment() {
    // Stays -1 unless a subclass sets it or overrides getLayoutResId; onCreateView inflates
    // whatever that returns.
    layoutResId = -1;
    // The delegate gets this fragment and receives each lifecycle event forwarded below, always
    // after the super call.
    this.lifecycleDelegate = new b(this);
  }

  public void clearViewCache() {
    // viewCache may be null; it is emptied rather than replaced, so the same map is reused by the
    // next view.
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void a() {
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public void c() {
  }

  @Override
  public void d() {
  }

  @Override
  public void e() {
  }

  @Override
  public void f() {
  }

  /**
   * 获取 Layout 布局 ID
   */
  public int getLayoutResId() {
    return this.layoutResId;
  }

  /**
   * 是否启用 EventBus
   */
  public boolean isEventBusEnabled() {
    return this.eventBusEnabled;
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    this.lifecycleDelegate.a(bundle);
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    this.lifecycleDelegate.b(configuration);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Uses the same flag as onDestroy; changing it after onCreate leaves registration and
    // unregistration unmatched.
    if (isEventBusEnabled()) {
      c.c().o(this);
    }
    this.lifecycleDelegate.c(bundle);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    return layoutInflater.inflate(getLayoutResId(), viewGroup, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (isEventBusEnabled()) {
      c.c().q(this);
    }
    // The delegate is notified only after unregistering from the event bus.
    this.lifecycleDelegate.d();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void onHiddenChanged(boolean z) {
    super.onHiddenChanged(z);
    this.lifecycleDelegate.e(z);
  }

  @Override
  public void onPause() {
    super.onPause();
    this.lifecycleDelegate.f();
  }

  @Override
  public void onResume() {
    toString();
    super.onResume();
    this.lifecycleDelegate.g();
  }

  @Override
  public void setUserVisibleHint(boolean z) {
    super.setUserVisibleHint(z);
    this.lifecycleDelegate.h(z);
  }
}
