/*
 * Gives typed access to the views of the plan-execute page layout and creates or attaches that
 * binding through the data binding library. Every static inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call keyed to R.layout.activity_plan_execute_page. The
 * overloads that take no DataBindingComponent pass the library's default one. A concrete subclass
 * hands the inflated views to the protected constructor, which stores them in final fields, so
 * each reference is set once and never changes.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnevik.health.R;
import com.solnevik.health.widgets.aftercare.plan.RadioControllView;

public abstract class ActivityPlanExecutePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainerLayout;

  @NonNull
  public final View lineDividerTitle;

  /**
   * 方案的描述
   */
  @NonNull
  public final TextView planDetailTv;

  @NonNull
  public final AppCompatImageView planExecuteIv;

  @NonNull
  public final RadioControllView radioView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order given,
   * so a subclass must pass each inflated view to the parameter with the matching type and name.
   */
  protected ActivityPlanExecutePageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainerLayout, View lineDividerTitle,
      TextView planDetailTv, AppCompatImageView planExecuteIv, RadioControllView radioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainerLayout = frameContainerLayout;
    this.lineDividerTitle = lineDividerTitle;
    this.planDetailTv = planDetailTv;
    this.planExecuteIv = planExecuteIv;
    this.radioView = radioView;
  }

  @NonNull
  public static ActivityPlanExecutePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanExecutePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPlanExecutePageBinding)DataBindingUtil.<ActivityPlanExecutePageBinding>inflate(inflater, R.layout.activity_plan_execute_page, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPlanExecutePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanExecutePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the inflated root stays detached, and the caller must
    // add binding.getRoot() to a container itself.
    return (ActivityPlanExecutePageBinding)DataBindingUtil.<ActivityPlanExecutePageBinding>inflate(inflater, R.layout.activity_plan_execute_page, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPlanExecutePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanExecutePageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for a view inflated from activity_plan_execute_page and casts it to
    // this type.
    return (ActivityPlanExecutePageBinding)bind(bindingComponent, view, R.layout.activity_plan_execute_page);
  }
}
