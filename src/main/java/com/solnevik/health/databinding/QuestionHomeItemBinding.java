/*
 * Base binding for item_question_home_layout, exposing two child views, coverIv and
 * descQuestionTv, that a subclass hands in through the protected constructor. Inflation goes
 * through DataBindingUtil with the layout id. bind casts the binding DataBindingUtil builds for an
 * existing root. The short overloads only add a null parent, a false attach flag or the default
 * component before delegating.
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
 * View holder for R.layout.item_question_home_layout.
 */
public abstract class QuestionHomeItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same ImageView for the
   * binding's life.
   */
  @NonNull
  public final ImageView coverIv;
  @NonNull
  public final TextView descQuestionTv;

  /**
   * The subclass supplies both views from its mapped view tree in this order, image then text.
   */
  protected QuestionHomeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView coverIv, TextView descQuestionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.descQuestionTv = descQuestionTv;
  }

  @NonNull
  public static QuestionHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<QuestionHomeItemBinding>inflate(inflater, R.layout.item_question_home_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuestionHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionHomeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_question_home_layout layout.
    return (QuestionHomeItemBinding)bind(bindingComponent, view, R.layout.item_question_home_layout);
  }
}
