/*
 * Base binding type for list_item_physique_layout, exposing a RecyclerView and a title TextView.
 * The inflate overloads funnel into one DataBindingUtil.inflate call with this layout id. The bind
 * overloads attach a binding to a view inflated elsewhere. Both fill in the default component when
 * the caller omits it, and subclasses pass the two views in through the protected constructor.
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
import android.widget.TextView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.list_item_physique_layout.
 */
public abstract class ListItemPhysiqueLayoutBinding extends ViewDataBinding {
  /**
   * The binding only holds the RecyclerView; nothing in this type sets an adapter or layout
   * manager, so callers must.
   */
  @NonNull
  public final RecyclerView itemListRfl;
  @NonNull
  public final TextView titlePhysiqueTv;

  protected ListItemPhysiqueLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView itemListRfl, TextView titlePhysiqueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListRfl = itemListRfl;
    this.titlePhysiqueTv = titlePhysiqueTv;
  }

  @NonNull
  public static ListItemPhysiqueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPhysiqueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return DataBindingUtil.<ListItemPhysiqueLayoutBinding>inflate(inflater, R.layout.list_item_physique_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPhysiqueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhysiqueLayoutBinding bind(@NonNull View view) {
    // Same default-component choice as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPhysiqueLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated list_item_physique_layout layout.
    return (ListItemPhysiqueLayoutBinding)bind(bindingComponent, view, R.layout.list_item_physique_layout);
  }
}
