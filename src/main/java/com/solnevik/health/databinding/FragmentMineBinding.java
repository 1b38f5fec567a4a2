/*
 * Holds typed references to the fourteen views of the fragment_mine layout, together with the
 * MineFragment variable that its expressions read. Each static inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_mine. Each bind overload ends in
 * ViewDataBinding.bind with the same id, and uses the default DataBindingComponent when the caller
 * passes none. A concrete subclass passes the views to the protected constructor and implements
 * setFragment, while getFragment reads back the shared mFragment field.
 */
package com.solnevik.health.databinding;

import android.databinding.Bindable;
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
import com.solnevik.health.ui.mine.MineFragment;
import com.solnevik.widget.FinalCircleImageView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.fragment_mine. Clicks go through the bound fragment variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding points at the same
   * views for its whole life and callers can use these fields instead of findViewById.
   */
  @NonNull
  public final ImageView arrowRightIv;
  @NonNull
  public final TextView tvUserInfo;
  @NonNull
  public final TextView tvNickName;
  @NonNull
  public final TextView profileAssessmetTitleTv;
  @NonNull
  public final TextView profileAssessmetTv;
  @NonNull
  public final TextView tvBodyState;
  @NonNull
  public final TextView myemplGroup;
  @NonNull
  public final TextView myemplTv;
  @NonNull
  public final FinalCircleImageView ivHead;
  @NonNull
  public final TextView phoneNumberTv;
  @NonNull
  public final TextView profilePhysiqueTitleTv;
  @NonNull
  public final TextView tvPhysique;
  @NonNull
  public final TextView qqTv;
  @NonNull
  public final TextView profileTitleBodyTv;

  /**
   * The fragment whose open* and copyQqNumber methods the clickable rows call.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * The concrete binding implements this, and the nullable parameter lets a caller clear the
   * fragment as well as set it.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  /**
   * Returns whatever mFragment currently holds, which is null until something assigns it.
   */
  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  /**
   * Each view argument is stored in the field named like its parameter, so a subclass must pass
   * the views in exactly this order. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields from it.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView arrowRightIv, TextView tvUserInfo, TextView tvNickName, TextView profileAssessmetTitleTv, TextView profileAssessmetTv, TextView tvBodyState, TextView myemplGroup, TextView myemplTv, FinalCircleImageView ivHead, TextView phoneNumberTv, TextView profilePhysiqueTitleTv, TextView tvPhysique, TextView qqTv, TextView profileTitleBodyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightIv = arrowRightIv;
    this.tvUserInfo = tvUserInfo;
    this.tvNickName = tvNickName;
    this.profileAssessmetTitleTv = profileAssessmetTitleTv;
    this.profileAssessmetTv = profileAssessmetTv;
    this.tvBodyState = tvBodyState;
    this.myemplGroup = myemplGroup;
    this.myemplTv = myemplTv;
    this.ivHead = ivHead;
    this.phoneNumberTv = phoneNumberTv;
    this.profilePhysiqueTitleTv = profilePhysiqueTitleTv;
    this.tvPhysique = tvPhysique;
    this.qqTv = qqTv;
    this.profileTitleBodyTv = profileTitleBodyTv;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates R.layout.fragment_mine and returns the binding created for it. With
   * attachToRoot true the new view is added to root, and with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_mine layout.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
