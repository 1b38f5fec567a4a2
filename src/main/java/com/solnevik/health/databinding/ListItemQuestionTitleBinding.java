/*
 * Base binding type for list_item_question_title_layout, exposing its single title TextView. Every
 * inflate overload ends in one DataBindingUtil.inflate call with this layout id. The bind
 * overloads wrap an already inflated view. Missing arguments become the default component and a
 * null parent, and subclasses pass the view through the protected constructor.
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

import com.solnevik.health.R;

/**
 * View holder for R.layout.list_item_question_title_layout.
 */
public abstract class ListItemQuestionTitleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it can be used right after inflate or bind.
   */
  @NonNull
  public final TextView questionTitleTv;

  protected ListItemQuestionTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView questionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTitleTv = questionTitleTv;
  }

  @NonNull
  public static ListItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is null, attachToRoot has no effect and the root's own layout parameters from the
    // layout are not applied.
    return DataBindingUtil.<ListItemQuestionTitleBinding>inflate(inflater, R.layout.list_item_question_title_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionTitleBinding bind(@NonNull View view) {
    // Same default-component choice as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQuestionTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated list_item_question_title_layout layout.
    return (ListItemQuestionTitleBinding)bind(bindingComponent, view, R.layout.list_item_question_title_layout);
  }
}
