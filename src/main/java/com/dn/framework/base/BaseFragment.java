/*
 * Base fragment that hands itself to an ImmersionProxy as its ImmersionOwner and forwards
 * lifecycle events to it; the owner hooks here are empty defaults for subclasses to override.
 * onCreateView inflates getLayoutResId(), so a subclass must set layoutResId or override the
 * getter before the view is created, since the default is -1. EventBus registration follows
 * eventBusEnabled in onCreate and onDestroy, and onDestroyView empties viewCache.
 */
package com.dn.framework.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment implements ImmersionOwner {
  public boolean eventBusEnabled;
  /**
   * Never created here, so clearViewCache checks for null before clearing.
   */
  public HashMap viewCache;
  public int layoutResId;

  public final ImmersionProxy lifecycleDelegate;

  public BaseFragment() {
    layoutResId = -1;
    // Built in the constructor so it exists before any lifecycle call forwards to it.
    this.lifecycleDelegate = new ImmersionProxy(this);
  }

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onLazyBeforeView() {
  }

  @Override
  public boolean immersionBarEnabled() {
    return true;
  }

  @Override
  public void onLazyAfterView() {
  }

  @Override
  public void onVisible() {
  }

  @Override
  public void onInvisible() {
  }

  @Override
  public void initImmersionBar() {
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
    this.lifecycleDelegate.onActivityCreated(bundle);
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    this.lifecycleDelegate.onConfigurationChanged(configuration);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // eventBusEnabled is read here and again in onDestroy, so it must be set before super.onCreate
    // and not change afterwards.
    if (isEventBusEnabled()) {
      EventBus.getDefault().register(this);
    }
    this.lifecycleDelegate.onCreate(bundle);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return layoutInflater.inflate(getLayoutResId(), viewGroup, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (isEventBusEnabled()) {
      EventBus.getDefault().unregister(this);
    }
    this.lifecycleDelegate.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping cached views here keeps references to the destroyed hierarchy from being reused
    // once onCreateView builds a new one.
    clearViewCache();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    this.lifecycleDelegate.onHiddenChanged(hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    this.lifecycleDelegate.onPause();
  }

  @Override
  public void onResume() {
    toString();
    super.onResume();
    this.lifecycleDelegate.onResume();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
  }
}
