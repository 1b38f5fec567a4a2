/*
 * Data-binding holder for one layout. Each inflate overload ends in DataBindingUtil.inflate with
 * the layout id, and each bind overload ends in the framework's bind with that id. Overloads
 * without a component pass DataBindingUtil's default one. The constructor only stores the single
 * TextView.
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
import android.widget.TextView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.home_item_physique_layout. The late-plan notice on the home page; its text scrolls while selected.
 */
public abstract class HomeItemPhysiqueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass supplies it together with the
   * TextView it found.
   */
  protected HomeItemPhysiqueLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeText = noticeText;
  }

  @NonNull
  public static HomeItemPhysiqueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemPhysiqueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type argument fixes the return type; DataBindingUtil picks the concrete subclass from
    // the layout id.
    return DataBindingUtil.<HomeItemPhysiqueLayoutBinding>inflate(inflater, R.layout.home_item_physique_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeItemPhysiqueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the XML root are not applied until the returned root
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPhysiqueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemPhysiqueLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated home_item_physique_layout layout.
    return (HomeItemPhysiqueLayoutBinding)bind(bindingComponent, view, R.layout.home_item_physique_layout);
  }
}
