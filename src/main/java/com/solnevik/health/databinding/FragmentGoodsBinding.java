/*
 * Holds the ComWebView of the fragment_goods layout as a public field and offers three inflate
 * overloads and two bind overloads. Each short overload fills in the default binding component or
 * a null parent, then calls the fullest overload of its kind. Only those two fullest overloads
 * touch the layout id.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.solnevik.health.widgets.ComWebView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.fragment_goods.
 */
public abstract class FragmentGoodsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete binding mapped to the
   * web_view id.
   */
  @NonNull
  public final ComWebView webView;

  protected FragmentGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ComWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing bindingComponent through lets a caller use something other than the default
    // component for this one inflation.
    return DataBindingUtil.<FragmentGoodsBinding>inflate(inflater, R.layout.fragment_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View view) {
    // Uses whatever default component is current at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_goods layout.
    return (FragmentGoodsBinding)bind(bindingComponent, view, R.layout.fragment_goods);
  }
}
