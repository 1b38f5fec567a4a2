/*
 * Abstract binding for activity_assessment_page. It exposes the question RecyclerView and the
 * submit Button as final fields, which ActivityAssessmentPageBindingImpl fills. inflate and bind
 * go through DataBindingUtil with the default component and return this type.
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

/** Base type for the activity_assessment_page layout. */
public abstract class ActivityAssessmentPageBinding extends ViewDataBinding {
    /**
     * Filled from index 1 of the array built by ActivityAssessmentPageBindingImpl.
     */
    @NonNull public final android.support.v7.widget.RecyclerView rlv;
    /**
     * Filled from index 2 of that same array.
     */
    @NonNull public final android.widget.Button submitButton;

    protected ActivityAssessmentPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView rlv, android.widget.Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.rlv = rlv;
        this.submitButton = submitButton;
    }

    @NonNull public static ActivityAssessmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No component argument is given, so the default DataBindingComponent is used.
        return DataBindingUtil.inflate(inflater, R.layout.activity_assessment_page, root, attachToRoot);
    }

    @NonNull public static ActivityAssessmentPageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_assessment_page layout.
        return (ActivityAssessmentPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assessment_page);
    }
}
