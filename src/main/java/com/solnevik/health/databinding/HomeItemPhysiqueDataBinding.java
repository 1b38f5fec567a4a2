/*
 * Base binding for the home_item_physique_data layout, exposing three text views for continuous
 * days, total count and total minutes. Inflate overloads narrow down to DataBindingUtil.inflate
 * with R.layout.home_item_physique_data, and bind overloads narrow down to ViewDataBinding.bind
 * with the same id. The default DataBindingComponent is used when none is given. A subclass
 * supplies the three views through the protected constructor.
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
 * View holder for R.layout.home_item_physique_data.
 */
public abstract class HomeItemPhysiqueDataBinding extends ViewDataBinding {
  /**
   * These fields are final and filled once, so callers set the text on them directly.
   */
  @NonNull
  public final TextView continueDaysView;
  @NonNull
  public final TextView totalCountView;
  @NonNull
  public final TextView totalMinutesView;

  /**
   * The parameters come in alphabetical order rather than layout order, so the implementation must
   * pass slot 3 first. Swapping two arguments would show one figure in another's view with no
   * error, since all three are TextView.
   */
  protected HomeItemPhysiqueDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView continueDaysView, TextView totalCountView, TextView totalMinutesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueDaysView = continueDaysView;
    this.totalCountView = totalCountView;
    this.totalMinutesView = totalMinutesView;
  }

  @NonNull
  public static HomeItemPhysiqueDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so every shorter overload ends up with the same
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemPhysiqueDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, which suits adapters that
    // attach the view themselves.
    return DataBindingUtil.<HomeItemPhysiqueDataBinding>inflate(inflater, R.layout.home_item_physique_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeItemPhysiqueDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPhysiqueDataBinding bind(@NonNull View view) {
    // Performs the lookup of the two-argument overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemPhysiqueDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated home_item_physique_data layout.
    return (HomeItemPhysiqueDataBinding)bind(bindingComponent, view, R.layout.home_item_physique_data);
  }
}
