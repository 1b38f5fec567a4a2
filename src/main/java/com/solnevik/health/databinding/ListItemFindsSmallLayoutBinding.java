/*
 * Gives typed access to the list_item_finds_small_layout views: a cover ImageView plus title and
 * description TextViews, each set once at construction. Inflation funnels through the
 * four-argument inflate, which passes the layout id and a binding component to DataBindingUtil.
 * Wrapping an existing root funnels through the two-argument bind, which casts the library's
 * result to this type. The shorter overloads supply the default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.list_item_finds_small_layout.
 */
public abstract class ListItemFindsSmallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverSmallIv;
  @NonNull
  public final TextView titleFindsSmallDescTv;
  @NonNull
  public final TextView titleFindsSmallTv;

  /**
   * Parameters follow field name order: cover, then description, then title. The concrete subclass
   * matches this order when it pulls views out of its bindings array.
   */
  protected ListItemFindsSmallLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView coverSmallIv, TextView titleFindsSmallDescTv, TextView titleFindsSmallTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverSmallIv = coverSmallIv;
    this.titleFindsSmallDescTv = titleFindsSmallDescTv;
    this.titleFindsSmallTv = titleFindsSmallTv;
  }

  @NonNull
  public static ListItemFindsSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFindsSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated tree is also added to root.
    return DataBindingUtil.<ListItemFindsSmallLayoutBinding>inflate(inflater, R.layout.list_item_finds_small_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFindsSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindsSmallLayoutBinding bind(@NonNull View view) {
    // Uses the same default component that the shorter inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFindsSmallLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated list_item_finds_small_layout layout.
    return (ListItemFindsSmallLayoutBinding)bind(bindingComponent, view, R.layout.list_item_finds_small_layout);
  }
}
