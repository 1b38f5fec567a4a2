/*
 * Typed holder for the activity_verify_by_phone layout, exposing five of its views as final fields
 * set once by the constructor. Inflate overloads without a component or parent fill in the default
 * component or a null parent and end in the four-argument form, which hands the layout ID to
 * DataBindingUtil. The bind overloads follow the same chain and cast the base class result, so
 * they only fit a view tree inflated from this layout.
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
import com.solnevik.health.widgets.verify.VerificationCodeEditText;

import com.solnevik.health.R;

/**
 * View holder for R.layout.activity_verify_by_phone.
 */
public abstract class ActivityVerifyByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;
  /**
   * Typed as the app's own verification-code widget, so callers reach its methods without a cast.
   */
  @NonNull
  public final VerificationCodeEditText editVerify;
  @NonNull
  public final ImageView loginClose;
  @NonNull
  public final TextView phoneTv;
  @NonNull
  public final TextView tourLogin;

  /**
   * Only subclasses call this, passing the views they located in the inflated tree in parameter
   * order.
   */
  protected ActivityVerifyByPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btnSend, VerificationCodeEditText editVerify, ImageView loginClose, TextView phoneTv, TextView tourLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editVerify = editVerify;
    this.loginClose = loginClose;
    this.phoneTv = phoneTv;
    this.tourLogin = tourLogin;
  }

  @NonNull
  public static ActivityVerifyByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All other inflate overloads end here; a null component is passed on to DataBindingUtil
   * unchanged.
   */
  @NonNull
  public static ActivityVerifyByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityVerifyByPhoneBinding>inflate(inflater, R.layout.activity_verify_by_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerifyByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyByPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_verify_by_phone layout.
    return (ActivityVerifyByPhoneBinding)bind(bindingComponent, view, R.layout.activity_verify_by_phone);
  }
}
