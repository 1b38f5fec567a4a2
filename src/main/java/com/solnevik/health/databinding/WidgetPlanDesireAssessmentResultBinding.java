/*
 * Abstract binding for widget_plan_desire_assessment_result that exposes no child views. It offers
 * only inflate entry points, with the three-argument form filling in DataBindingUtil's default
 * component and delegating to the four-argument form.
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
 * View holder for R.layout.widget_plan_desire_assessment_result.
 */
public abstract class WidgetPlanDesireAssessmentResultBinding extends ViewDataBinding {
  /**
   * localFieldCount is passed straight to ViewDataBinding.
   */
  protected WidgetPlanDesireAssessmentResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetPlanDesireAssessmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument fixes the result type, so no cast is needed.
   */
  @NonNull
  public static WidgetPlanDesireAssessmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<WidgetPlanDesireAssessmentResultBinding>inflate(inflater, R.layout.widget_plan_desire_assessment_result, root, attachToRoot, bindingComponent);
  }

}
