/*
 * Base binding type for list_item_physique_result_layout, exposing a CardView and the TextView
 * inside the result item. The inflate overloads chain to one DataBindingUtil.inflate call with
 * this layout id, and the bind overloads wrap an existing view. Both fill in the default component
 * when none is given, and subclasses pass the two views through the protected constructor.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.list_item_physique_result_layout.
 */
public abstract class ListItemPhysiqueResultLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it stays the same CardView for the binding's
   * life.
   */
  @NonNull
  public final CardView cardBg;
  /**
   * Same lifetime as cardBg.
   */
  @NonNull
  public final TextView itemResultTv;

  protected ListItemPhysiqueResultLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cardBg, TextView itemResultTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.itemResultTv = itemResultTv;
  }

  @NonNull
  public static ListItemPhysiqueResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPhysiqueResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here decides which concrete binding DataBindingUtil returns; the
    // generic argument only types the result.
    return DataBindingUtil.<ListItemPhysiqueResultLayoutBinding>inflate(inflater, R.layout.list_item_physique_result_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPhysiqueResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhysiqueResultLayoutBinding bind(@NonNull View view) {
    // Same default-component choice as the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPhysiqueResultLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated list_item_physique_result_layout layout.
    return (ListItemPhysiqueResultLayoutBinding)bind(bindingComponent, view, R.layout.list_item_physique_result_layout);
  }
}
