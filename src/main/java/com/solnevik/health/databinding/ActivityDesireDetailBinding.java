/*
 * Gives typed access to the activity_desire_detail layout: three DesireDetailView sections, a
 * FinalCircleImageView, a MainTabLayout, two TextViews and an AutoHeightViewPager. The subclass
 * locates these views and hands them to the constructor. Callers reach a binding through inflate,
 * with or without a parent, or through bind on an existing view tree. Overloads without a
 * component fall back to DataBindingUtil's default component.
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
import com.solnevik.health.widgets.AutoHeightViewPager;
import com.solnevik.health.widgets.aftercare.DesireDetailView;
import com.solnevik.widget.FinalCircleImageView;
import com.solnevik.widget.MainTabLayout;

public abstract class ActivityDesireDetailBinding extends ViewDataBinding {
    @NonNull
    public final DesireDetailView lifeAdviceView;
    @NonNull
    public final DesireDetailView medicalView;
    @NonNull
    public final DesireDetailView reasonView;
    @NonNull
    public final FinalCircleImageView headIv;
    @NonNull
    public final MainTabLayout tabLayout;
    @NonNull
    public final TextView startPlan;
    @NonNull
    public final TextView versionNameTv;
    @NonNull
    public final AutoHeightViewPager viewPager;
    /**
     * Some parameter names differ from the field names they fill: headImage goes to headIv,
     * startPlanButton to startPlan, and versionNameText to versionNameTv. The subclass must pass
     * arguments in exactly this parameter order, because sections of the same type would otherwise
     * be swapped silently.
     */
    protected ActivityDesireDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DesireDetailView lifeAdviceView, DesireDetailView medicalView, DesireDetailView reasonView
        , FinalCircleImageView headImage, MainTabLayout tabLayout, TextView startPlanButton
        , TextView versionNameText, AutoHeightViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.lifeAdviceView = lifeAdviceView;
        this.medicalView = medicalView;
        this.reasonView = reasonView;
        this.headIv = headImage;
        this.tabLayout = tabLayout;
        this.startPlan = startPlanButton;
        this.versionNameTv = versionNameText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDesireDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDesireDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params. When it is true, the
        // inflated tree is added to root.
        return (ActivityDesireDetailBinding)DataBindingUtil.<ActivityDesireDetailBinding>inflate(inflater, R.layout.activity_desire_detail, root, attachToRoot, bindingComponent);
    }

    @Nullable 
    public static ActivityDesireDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDesireDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return (ActivityDesireDetailBinding)DataBindingUtil.<ActivityDesireDetailBinding>inflate(inflater, R.layout.activity_desire_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDesireDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDesireDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_desire_detail. The library checks its tag
        // against this layout id.
        return (ActivityDesireDetailBinding)bind(bindingComponent, view, R.layout.activity_desire_detail);
    }
}
