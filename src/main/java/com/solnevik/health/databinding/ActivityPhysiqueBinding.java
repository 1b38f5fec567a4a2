/*
 * Base binding for activity_physique that exposes four views as public final fields and offers
 * inflate and bind overloads. The shorter overloads pass DataBindingUtil.getDefaultComponent() or
 * a null parent down to the longest ones. Every path therefore ends in one DataBindingUtil.inflate
 * call or one ViewDataBinding.bind call for the activity_physique layout id.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.activity_physique.
 */
public abstract class ActivityPhysiqueBinding extends ViewDataBinding {
  /**
   * Public and final: set once by the constructor and read directly by callers.
   */
  @NonNull
  public final LinearLayout btnLayoutLl;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final TextView countTv;
  @NonNull
  public final RecyclerView rlv;

  /**
   * Stores each view as the generated subclass supplies it, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityPhysiqueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLayoutLl, Button btnSubmit, TextView countTv, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayoutLl = btnLayoutLl;
    this.btnSubmit = btnSubmit;
    this.countTv = countTv;
    this.rlv = rlv;
  }

  /**
   * Uses the default component, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component lets a caller supply binding adapters other than the default; the
   * annotation allows null.
   */
  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhysiqueBinding>inflate(inflater, R.layout.activity_physique, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Same as the two-argument bind with the default component.
   */
  @NonNull
  public static ActivityPhysiqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhysiqueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_physique layout.
    return (ActivityPhysiqueBinding)bind(bindingComponent, view, R.layout.activity_physique);
  }
}
