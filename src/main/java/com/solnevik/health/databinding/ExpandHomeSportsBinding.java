/*
 * Typed holder for expand_home_sports_layout with no view fields of its own. Its inflate overloads
 * fill in missing arguments, the default component or a null parent with no attach, and end in the
 * four-argument form that passes the layout ID to DataBindingUtil. Its bind overloads add the
 * default component and cast the base class result.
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

import com.solnevik.health.R;

/**
 * View holder for R.layout.expand_home_sports_layout.
 */
public abstract class ExpandHomeSportsBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it, forwarding the root and count unchanged.
   */
  protected ExpandHomeSportsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds only the default component; parent and attach choice pass through.
   */
  @NonNull
  public static ExpandHomeSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandHomeSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ExpandHomeSportsBinding>inflate(inflater, R.layout.expand_home_sports_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExpandHomeSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default component; the view must come from this layout.
   */
  @NonNull
  public static ExpandHomeSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandHomeSportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated expand_home_sports_layout layout.
    return (ExpandHomeSportsBinding)bind(bindingComponent, view, R.layout.expand_home_sports_layout);
  }
}
