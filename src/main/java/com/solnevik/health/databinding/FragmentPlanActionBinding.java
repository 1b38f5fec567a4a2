/*
 * Holds the typed view references for the fragment_plan_action layout: two LinearLayouts and three
 * TextViews, each a final field set once in the constructor. All static inflate and bind overloads
 * resolve that one layout id through DataBindingUtil or ViewDataBinding.bind and cast the result
 * back to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor means callers go through these
 * factories instead of creating instances directly.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentPlanActionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView alarmChangeText;
    @NonNull
    public final TextView alarmDetailPlanTitleTv;
    @NonNull
    public final LinearLayout alarmDetailTimeLayout;
    @NonNull
    public final TextView alarmTitleText;

    /**
     * Receives the views a subclass located, in a fixed parameter order that the subclass must
     * follow when casting its slot array. _localFieldCount goes to ViewDataBinding and counts the
     * observable fields the binding tracks.
     */
    protected FragmentPlanActionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , LinearLayout actionLayout, TextView alarmChangeText, TextView alarmDetailPlanTitleTv, LinearLayout alarmDetailTimeLayout
        , TextView alarmTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.alarmChangeText = alarmChangeText;
        this.alarmDetailPlanTitleTv = alarmDetailPlanTitleTv;
        this.alarmDetailTimeLayout = alarmDetailTimeLayout;
        this.alarmTitleText = alarmTitleText;
    }
    @NonNull
    public static FragmentPlanActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlanActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToParent false, viewGroup only lends layout params. The cast throws
        // ClassCastException if this layout id resolves to another binding class.
        return (FragmentPlanActionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.solnevik.health.R.layout.fragment_plan_action, viewGroup, attachToParent, bindingComponent);
    }
    @Nullable
    public static FragmentPlanActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlanActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root stays detached and has no
        // container layout params.
        return (FragmentPlanActionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.solnevik.health.R.layout.fragment_plan_action, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPlanActionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlanActionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects the root of an already inflated fragment_plan_action view, because the lookup
        // uses that layout id.
        return (FragmentPlanActionBinding)bind(bindingComponent, view, com.solnevik.health.R.layout.fragment_plan_action);
    }
}
