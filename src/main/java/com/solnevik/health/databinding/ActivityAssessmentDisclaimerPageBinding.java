/*
 * Abstract binding for activity_assessment_disclaimer_page. It exposes the TextView for the
 * disclaimer content and the agree Button as final fields, set once by the constructor. inflate
 * creates the layout and bind attaches to one already inflated; both go through DataBindingUtil
 * with the default component.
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

/** Base type for the activity_assessment_disclaimer_page layout. */
public abstract class ActivityAssessmentDisclaimerPageBinding extends ViewDataBinding {
    /**
     * The disclaimer text goes into this TextView; the binding itself holds no content.
     */
    @NonNull public final android.widget.TextView assessmentDisclaimerContentTv;
    @NonNull public final android.widget.Button agreeButton;

    /**
     * The views are assigned in parameter order, so a subclass must pass the content view first
     * and the button second.
     */
    protected ActivityAssessmentDisclaimerPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView assessmentDisclaimerContentTv, android.widget.Button agreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.assessmentDisclaimerContentTv = assessmentDisclaimerContentTv;
        this.agreeButton = agreeButton;
    }

    @NonNull public static ActivityAssessmentDisclaimerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No component argument is given, so the default DataBindingComponent is used.
        return DataBindingUtil.inflate(inflater, R.layout.activity_assessment_disclaimer_page, root, attachToRoot);
    }

    @NonNull public static ActivityAssessmentDisclaimerPageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_assessment_disclaimer_page layout.
        return (ActivityAssessmentDisclaimerPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assessment_disclaimer_page);
    }
}
