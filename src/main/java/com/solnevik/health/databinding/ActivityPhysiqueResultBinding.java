/*
 * Base binding for activity_physique_result. It exposes eleven public final fields: ten views,
 * among them a BarChartView and four PhysiqueDetailView instances, plus the binding of an included
 * layout of type PhysiqueCharExplainLayoutBinding. Its inflate and bind overloads chain downward,
 * the shorter ones adding DataBindingUtil.getDefaultComponent() or a null parent. Each call
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * activity_physique_result layout id.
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
import com.solnevik.health.widgets.BarChartView;
import com.solnevik.health.widgets.PhysiqueDetailView;

import com.solnevik.health.R;

/**
 * View holder for R.layout.activity_physique_result.
 */
public abstract class ActivityPhysiqueResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;
  @NonNull
  public final Button btnTestAgain;
  /**
   * Not a view but the binding object of an included layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final PhysiqueCharExplainLayoutBinding includeExplainLayout;
  @NonNull
  public final BarChartView mBarChart;
  /**
   * Four fields share the PhysiqueDetailView type, so only the name tells them apart.
   */
  @NonNull
  public final PhysiqueDetailView physicalPrincipleView;
  @NonNull
  public final PhysiqueDetailView physicalResultBasicView;
  @NonNull
  public final PhysiqueDetailView physicalResultReasonView;
  @NonNull
  public final PhysiqueDetailView physicalSickView;
  @NonNull
  public final TextView physiqueContentTv;
  @NonNull
  public final TextView physiqueResultTv;
  @NonNull
  public final RecyclerView rlv;

  /**
   * Every argument is stored unchanged in the generated order, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityPhysiqueResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnBack, Button btnTestAgain, PhysiqueCharExplainLayoutBinding includeExplainLayout, BarChartView mBarChart, PhysiqueDetailView physicalPrincipleView, PhysiqueDetailView physicalResultBasicView, PhysiqueDetailView physicalResultReasonView, PhysiqueDetailView physicalSickView, TextView physiqueContentTv, TextView physiqueResultTv, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTestAgain = btnTestAgain;
    this.includeExplainLayout = includeExplainLayout;
    this.mBarChart = mBarChart;
    this.physicalPrincipleView = physicalPrincipleView;
    this.physicalResultBasicView = physicalResultBasicView;
    this.physicalResultReasonView = physicalResultReasonView;
    this.physicalSickView = physicalSickView;
    this.physiqueContentTv = physiqueContentTv;
    this.physiqueResultTv = physiqueResultTv;
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityPhysiqueResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhysiqueResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument fixes the generic return of DataBindingUtil.inflate to this
    // class.
    return DataBindingUtil.<ActivityPhysiqueResultBinding>inflate(inflater, R.layout.activity_physique_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhysiqueResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysiqueResultBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhysiqueResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_physique_result layout.
    return (ActivityPhysiqueResultBinding)bind(bindingComponent, view, R.layout.activity_physique_result);
  }
}
