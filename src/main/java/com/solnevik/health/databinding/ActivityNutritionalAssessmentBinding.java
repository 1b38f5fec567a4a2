/*
 * Base binding for activity_nutritional_assessment that exposes its RecyclerView and submit Button
 * as public final fields. It offers inflate and bind entry points that route through the data
 * binding library with the default component.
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

/** Base type for the activity_nutritional_assessment layout. */
public abstract class ActivityNutritionalAssessmentBinding extends ViewDataBinding {
    @NonNull public final android.support.v7.widget.RecyclerView assessmentView;
    @NonNull public final android.widget.Button submitButton;

    /**
     * Both views are stored as the generated subclass supplies them, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityNutritionalAssessmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView assessmentView, android.widget.Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.assessmentView = assessmentView;
        this.submitButton = submitButton;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull public static ActivityNutritionalAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_nutritional_assessment, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_nutritional_assessment layout.
     */
    @NonNull public static ActivityNutritionalAssessmentBinding bind(@NonNull View view) {
        return (ActivityNutritionalAssessmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nutritional_assessment);
    }
}
