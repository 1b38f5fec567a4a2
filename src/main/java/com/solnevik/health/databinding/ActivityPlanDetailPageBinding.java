/*
 * Base binding for activity_plan_detail_page. It exposes eleven public final fields: ten views,
 * among them a tab layout, a scroll view, a RecyclerView and a view pager, plus the binding of an
 * included toolbar layout. The constructor stores each one and registers the toolbar binding as
 * contained in this one. inflate and bind reach the data binding library with the default
 * component.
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

/** Base type for the activity_plan_detail_page layout. */
public abstract class ActivityPlanDetailPageBinding extends ViewDataBinding {
    /**
     * The binding of an included toolbar layout rather than a view; its views are reached through
     * its own fields.
     */
    @NonNull public final com.solnevik.health.databinding.IncludeToolBarLayoutBinding includeToolbar;
    @NonNull public final com.solnevik.widget.MainTabLayout tabLayout;
    @NonNull public final android.support.v7.widget.AppCompatImageView planDetailIv;
    @NonNull public final android.widget.TextView planDetailTv;
    @NonNull public final android.widget.TextView planOnlineSubtitleTv;
    @NonNull public final com.solnevik.health.widgets.SpecTextView planOnlineTv;
    @NonNull public final com.solnevik.health.widgets.NestPlanScrollView planScrollView;
    @NonNull public final android.widget.TextView planTimesTv;
    @NonNull public final android.support.v7.widget.RecyclerView rlv;
    @NonNull public final android.widget.TextView startPlan;
    @NonNull public final com.solnevik.health.widgets.AutoHeightViewPager viewPager;

    /**
     * localFieldCount goes to ViewDataBinding before any field is set.
     */
    protected ActivityPlanDetailPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.health.databinding.IncludeToolBarLayoutBinding includeToolbar, com.solnevik.widget.MainTabLayout tabLayout, android.support.v7.widget.AppCompatImageView planDetailIv, android.widget.TextView planDetailTv, android.widget.TextView planOnlineSubtitleTv, com.solnevik.health.widgets.SpecTextView planOnlineTv, com.solnevik.health.widgets.NestPlanScrollView planScrollView, android.widget.TextView planTimesTv, android.support.v7.widget.RecyclerView rlv, android.widget.TextView startPlan, com.solnevik.health.widgets.AutoHeightViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        // Makes this binding the container of the toolbar binding so the library treats it as a
        // child of this one. It must follow the assignment above, because it is handed the field's
        // value.
        setContainedBinding(this.includeToolbar);
        this.tabLayout = tabLayout;
        this.planDetailIv = planDetailIv;
        this.planDetailTv = planDetailTv;
        this.planOnlineSubtitleTv = planOnlineSubtitleTv;
        this.planOnlineTv = planOnlineTv;
        this.planScrollView = planScrollView;
        this.planTimesTv = planTimesTv;
        this.rlv = rlv;
        this.startPlan = startPlan;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false the new view stays unattached, and root only supplies layout
     * parameters.
     */
    @NonNull public static ActivityPlanDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_detail_page, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_plan_detail_page layout.
     */
    @NonNull public static ActivityPlanDetailPageBinding bind(@NonNull View view) {
        return (ActivityPlanDetailPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_detail_page);
    }
}
