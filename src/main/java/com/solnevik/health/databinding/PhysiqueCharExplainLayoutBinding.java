/*
 * Base binding for the item_physique_char_explain_layout layout, exposing its one id'd TextView as
 * homeTitleTv. Every inflate overload ends in the four-argument one, which hands the layout id to
 * DataBindingUtil. Both bind overloads end in the two-argument one. The shorter forms fill in
 * DataBindingUtil's default component. The concrete subclass supplies the TextView through the
 * protected constructor.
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
 * View holder for R.layout.item_physique_char_explain_layout.
 */
public abstract class PhysiqueCharExplainLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the inflated tree. Being
   * final, it is never replaced for the life of the binding.
   */
  @NonNull
  public final TextView homeTitleTv;

  protected PhysiqueCharExplainLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView homeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTitleTv = homeTitleTv;
  }

  @NonNull
  public static PhysiqueCharExplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * added to root as well.
   */
  @NonNull
  public static PhysiqueCharExplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PhysiqueCharExplainLayoutBinding>inflate(inflater, R.layout.item_physique_char_explain_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhysiqueCharExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the process-wide default component, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static PhysiqueCharExplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysiqueCharExplainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_physique_char_explain_layout layout.
    return (PhysiqueCharExplainLayoutBinding)bind(bindingComponent, view, R.layout.item_physique_char_explain_layout);
  }
}
