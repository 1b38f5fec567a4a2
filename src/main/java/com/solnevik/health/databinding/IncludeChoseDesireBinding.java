/*
 * Base binding for the include_chose_desire layout, exposing a Button, a RecyclerView named
 * genderView and a text view named leaveStepTv as final fields. The three inflate overloads narrow
 * to DataBindingUtil.inflate with R.layout.include_chose_desire, and the two bind overloads narrow
 * to ViewDataBinding.bind with that id, using the default component when none is passed. A
 * subclass hands the three views to the protected constructor.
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
import android.widget.Button;
import android.widget.TextView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.include_chose_desire.
 */
public abstract class IncludeChoseDesireBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once, so callers can attach a click listener to button or an
   * adapter to genderView directly.
   */
  @NonNull
  public final Button button;
  /**
   * Despite its name, this is a RecyclerView, so it shows nothing until a caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView genderView;
  @NonNull
  public final TextView leaveStepTv;

  /**
   * The views are stored in parameter order, so a subclass must pass them as button, list, then
   * text view.
   */
  protected IncludeChoseDesireBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button button, RecyclerView genderView, TextView leaveStepTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.genderView = genderView;
    this.leaveStepTv = leaveStepTv;
  }

  @NonNull
  public static IncludeChoseDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so both shorter overloads share its binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeChoseDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Root may be null when attachToRoot is false, in which case the new view gets no parent
    // layout parameters.
    return DataBindingUtil.<IncludeChoseDesireBinding>inflate(inflater, R.layout.include_chose_desire, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeChoseDesireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChoseDesireBinding bind(@NonNull View view) {
    // Performs the two-argument lookup with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeChoseDesireBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated include_chose_desire layout.
    return (IncludeChoseDesireBinding)bind(bindingComponent, view, R.layout.include_chose_desire);
  }
}
