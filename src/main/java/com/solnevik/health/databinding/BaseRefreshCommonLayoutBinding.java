/*
 * Typed holder for the base_refresh_common_layout layout, exposing its list, refresh container and
 * root FrameLayout as final fields. The three-argument inflate adds the default component and the
 * one-argument form adds a null parent with no attach, both ending in the four-argument form that
 * passes the layout ID to DataBindingUtil. The bind overloads work the same way, casting the base
 * class result for a view tree already inflated from this layout.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.solnevik.health.R;

/**
 * View holder for R.layout.base_refresh_common_layout.
 */
public abstract class BaseRefreshCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * A SmartRefreshLayout from the third-party refresh library imported above.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * The layout's root view, which is why the implementation class passes slot 0 here.
   */
  @NonNull
  public final FrameLayout rootFl;

  /**
   * Only subclasses call this; arguments arrive in the order recyclerView, refreshLayout, rootFl,
   * whatever slot each came from.
   */
  protected BaseRefreshCommonLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FrameLayout rootFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootFl = rootFl;
  }

  @NonNull
  public static BaseRefreshCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRefreshCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseRefreshCommonLayoutBinding>inflate(inflater, R.layout.base_refresh_common_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseRefreshCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRefreshCommonLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated base_refresh_common_layout layout.
    return (BaseRefreshCommonLayoutBinding)bind(bindingComponent, view, R.layout.base_refresh_common_layout);
  }
}
