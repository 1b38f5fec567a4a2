/*
 * Base binding for list_item_question_bottom_line, with no child view fields. Inflation and
 * binding both go through DataBindingUtil with that layout id. The shorter overloads only fill in
 * the parent, the attach flag or DataBindingUtil's default component, then delegate to the fullest
 * form.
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

import com.solnevik.health.R;

/**
 * View holder for R.layout.list_item_question_bottom_line.
 */
public abstract class QuestionBottomLineItemBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, as the layout observes nothing.
   */
  protected QuestionBottomLineItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuestionBottomLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case no layout parameters come from a parent.
   */
  @NonNull
  public static QuestionBottomLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<QuestionBottomLineItemBinding>inflate(inflater, R.layout.list_item_question_bottom_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuestionBottomLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Delegates with the default component, which is null unless one was set in DataBindingUtil.
   */
  @NonNull
  public static QuestionBottomLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionBottomLineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated list_item_question_bottom_line layout.
    return (QuestionBottomLineItemBinding)bind(bindingComponent, view, R.layout.list_item_question_bottom_line);
  }
}
