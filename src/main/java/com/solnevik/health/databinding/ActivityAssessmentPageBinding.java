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

    protected ActivityAssessmentPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ActivityAssessmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_assessment_page, root, attachToRoot);
    }

    @NonNull public static ActivityAssessmentPageBinding bind(@NonNull View view) {
        return (ActivityAssessmentPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assessment_page);
    }
}
