/*
 * Exposes the FinalCircleImageView and title TextView of item_list_finds_sift as fields. Every
 * inflate overload leads to the four-argument one, which passes the layout id to DataBindingUtil.
 * Both bind overloads call ViewDataBinding.bind with that id and cast the result. The shorter
 * forms fill in the default component, or a null parent with attachToRoot false.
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
import com.solnevik.widget.FinalCircleImageView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.item_list_finds_sift.
 */
public abstract class ItemListFindsSiftBinding extends ViewDataBinding {
  @NonNull
  public final FinalCircleImageView itemSiftIv;
  @NonNull
  public final TextView siftTitleTv;

  /**
   * Both views come in already cast by the subclass and are stored unchanged.
   */
  protected ItemListFindsSiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FinalCircleImageView itemSiftIv, TextView siftTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSiftIv = itemSiftIv;
    this.siftTitleTv = siftTitleTv;
  }

  @NonNull
  public static ItemListFindsSiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListFindsSiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument makes the result this class; bindingComponent may be null.
    return DataBindingUtil.<ItemListFindsSiftBinding>inflate(inflater, R.layout.item_list_finds_sift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemListFindsSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFindsSiftBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Required cast because ViewDataBinding.bind returns the base type.
   */
  @NonNull
  public static ItemListFindsSiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_list_finds_sift layout.
    return (ItemListFindsSiftBinding)bind(bindingComponent, view, R.layout.item_list_finds_sift);
  }
}
