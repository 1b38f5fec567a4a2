/*
 * Abstract binding for the activity_about_us layout, with typed fields for the version trigger
 * image and the version text. The three inflate overloads all end in DataBindingUtil.inflate with
 * that layout id, and use the default DataBindingComponent when none is given. The two bind
 * overloads do the same for a view that is already inflated. Both fields are final and are set
 * once by the constructor, which a subclass calls with the views found in the layout.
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
 * View holder for R.layout.activity_about_us.
 */
public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView versionInfoTrigger;
  @NonNull
  public final TextView versionText;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; it is the number of
   * observable fields the concrete binding tracks.
   */
  protected AboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView versionInfoTrigger, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionInfoTrigger = versionInfoTrigger;
    this.versionText = versionText;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, the one set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which concrete binding DataBindingUtil creates, and the type argument
    // narrows the result to AboutBinding.
    return DataBindingUtil.<AboutBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View view) {
    // Delegates with the default component, like the short inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_about_us layout.
    return (AboutBinding)bind(bindingComponent, view, R.layout.activity_about_us);
  }
}
