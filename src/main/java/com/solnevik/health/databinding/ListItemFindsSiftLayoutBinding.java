/*
 * Gives typed access to the list_item_finds_sift_layout views: a MultiImageView and a title
 * TextView, both fixed for the binding's lifetime. Every inflate overload ends in the
 * four-argument one, which asks DataBindingUtil to inflate the layout id with a binding component.
 * Every bind overload ends in the two-argument one, which wraps an existing root view. Overloads
 * without a component pass the library default.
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
import com.solnevik.health.widgets.MultiImageView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.list_item_finds_sift_layout.
 */
public abstract class ListItemFindsSiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MultiImageView multiView;
  @NonNull
  public final TextView titleFindsTv;

  /**
   * The concrete subclass passes these views out of its mapped bindings array. It passes a field
   * count of 0, so no observable fields are tracked.
   */
  protected ListItemFindsSiftLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MultiImageView multiView, TextView titleFindsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiView = multiView;
    this.titleFindsTv = titleFindsTv;
  }

  @NonNull
  public static ListItemFindsSiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFindsSiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false but a non-null root, the parent only supplies layout parameters for
    // the new root view.
    return DataBindingUtil.<ListItemFindsSiftLayoutBinding>inflate(inflater, R.layout.list_item_finds_sift_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFindsSiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindsSiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFindsSiftLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated list_item_finds_sift_layout layout.
    return (ListItemFindsSiftLayoutBinding)bind(bindingComponent, view, R.layout.list_item_finds_sift_layout);
  }
}
