/*
 * Base binding for activity_share that exposes eighteen public final views: four ImageView, seven
 * TextView, two FinalCircleImageView, two FrameLayout, one LinearLayout, one MultiLayoutView and
 * one ShareBottomView. The inflate and bind overloads chain downward, the shorter ones adding the
 * default component or a null parent. Each therefore ends in one DataBindingUtil.inflate call or
 * one ViewDataBinding.bind call for the activity_share layout id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solnevik.health.share.ShareBottomView;
import com.solnevik.health.widgets.MultiLayoutView;
import com.solnevik.widget.FinalCircleImageView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.activity_share. The share card (takeshotView) is captured as a bitmap; the bottom bar offers the share targets.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * Public final so callers read views directly; each is set once by the constructor.
   */
  @NonNull
  public final MultiLayoutView sharePhysiqueView;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final ImageView shareCloseBtn;
  @NonNull
  public final TextView shareDescNameTv;
  @NonNull
  public final ImageView shareSaveBtn;
  /**
   * A TextView despite the Iv suffix, so it takes text, not an image.
   */
  @NonNull
  public final TextView shareFigureDescIv;
  @NonNull
  public final FinalCircleImageView shareFigureIv;
  @NonNull
  public final FinalCircleImageView shareHeadIv;
  @NonNull
  public final ImageView shareTipsView;
  @NonNull
  public final TextView shareLeftQrcodeDesc;
  @NonNull
  public final TextView shareNameTv;
  @NonNull
  public final TextView sharePersonTypeTv;
  @NonNull
  public final ImageView shareQucodeIv;
  @NonNull
  public final TextView shareRightQrcodeDesc;
  @NonNull
  public final TextView shareTypeTv;
  @NonNull
  public final ShareBottomView shareBottomView;
  @NonNull
  public final FrameLayout takeshotRootView;
  @NonNull
  public final LinearLayout takeshotView;

  /**
   * The eighteen views arrive in the generated order and are stored unchanged, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MultiLayoutView sharePhysiqueView, FrameLayout rootLayout, ImageView shareCloseBtn, TextView shareDescNameTv, ImageView shareSaveBtn, TextView shareFigureDescIv, FinalCircleImageView shareFigureIv, FinalCircleImageView shareHeadIv, ImageView shareTipsView, TextView shareLeftQrcodeDesc, TextView shareNameTv, TextView sharePersonTypeTv, ImageView shareQucodeIv, TextView shareRightQrcodeDesc, TextView shareTypeTv, ShareBottomView shareBottomView, FrameLayout takeshotRootView, LinearLayout takeshotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharePhysiqueView = sharePhysiqueView;
    this.rootLayout = rootLayout;
    this.shareCloseBtn = shareCloseBtn;
    this.shareDescNameTv = shareDescNameTv;
    this.shareSaveBtn = shareSaveBtn;
    this.shareFigureDescIv = shareFigureDescIv;
    this.shareFigureIv = shareFigureIv;
    this.shareHeadIv = shareHeadIv;
    this.shareTipsView = shareTipsView;
    this.shareLeftQrcodeDesc = shareLeftQrcodeDesc;
    this.shareNameTv = shareNameTv;
    this.sharePersonTypeTv = sharePersonTypeTv;
    this.shareQucodeIv = shareQucodeIv;
    this.shareRightQrcodeDesc = shareRightQrcodeDesc;
    this.shareTypeTv = shareTypeTv;
    this.shareBottomView = shareBottomView;
    this.takeshotRootView = takeshotRootView;
    this.takeshotView = takeshotView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument fixes the generic return type to ActivityShareBinding.
    return DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_share layout.
    return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
  }
}
