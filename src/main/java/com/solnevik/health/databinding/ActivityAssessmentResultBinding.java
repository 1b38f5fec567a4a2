/*
 * Abstract binding for activity_assessment_result. It exposes the progress bar, two buttons, four
 * PhysiqueResultView views, a guideline, a divider and the list title as final fields, all set
 * once by the constructor. inflate creates the layout and bind attaches to one already inflated;
 * both use DataBindingUtil with the default component.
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

/** Base type for the activity_assessment_result layout. */
public abstract class ActivityAssessmentResultBinding extends ViewDataBinding {
    @NonNull public final com.solnevik.health.widgets.progress.UpgradeProgressBar progressBar;
    @NonNull public final android.widget.Button leftButton;
    @NonNull public final android.widget.Button rightButton;
    /**
     * The four result views share one type and differ only by their position in the constructor
     * arguments.
     */
    @NonNull public final com.solnevik.health.widgets.PhysiqueResultView physiqueResultOne;
    @NonNull public final com.solnevik.health.widgets.PhysiqueResultView physiqueResultTwo;
    @NonNull public final com.solnevik.health.widgets.PhysiqueResultView physiqueResultThree;
    /**
     * The Guideline is exposed like any other view, even though it is not visible.
     */
    @NonNull public final android.support.constraint.Guideline centerGuideline;
    @NonNull public final android.view.View lineDivider;
    @NonNull public final com.solnevik.health.widgets.PhysiqueResultView physiqueResultFour;
    @NonNull public final android.widget.TextView physiqueTypeListTitle;

    /**
     * Fields are assigned strictly by parameter position. The four PhysiqueResultView parameters
     * share a type, so passing two of them in swapped order still compiles but ties the wrong
     * views to the fields. The same holds for the two Buttons.
     */
    protected ActivityAssessmentResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.health.widgets.progress.UpgradeProgressBar progressBar, android.widget.Button leftButton, android.widget.Button rightButton, com.solnevik.health.widgets.PhysiqueResultView physiqueResultOne, com.solnevik.health.widgets.PhysiqueResultView physiqueResultTwo, com.solnevik.health.widgets.PhysiqueResultView physiqueResultThree, android.support.constraint.Guideline centerGuideline, android.view.View lineDivider, com.solnevik.health.widgets.PhysiqueResultView physiqueResultFour, android.widget.TextView physiqueTypeListTitle) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.physiqueResultOne = physiqueResultOne;
        this.physiqueResultTwo = physiqueResultTwo;
        this.physiqueResultThree = physiqueResultThree;
        this.centerGuideline = centerGuideline;
        this.lineDivider = lineDivider;
        this.physiqueResultFour = physiqueResultFour;
        this.physiqueTypeListTitle = physiqueTypeListTitle;
    }

    @NonNull public static ActivityAssessmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No component argument is given, so the default DataBindingComponent is used.
        return DataBindingUtil.inflate(inflater, R.layout.activity_assessment_result, root, attachToRoot);
    }

    @NonNull public static ActivityAssessmentResultBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_assessment_result layout, and the cast
        // narrows the result to this type.
        return (ActivityAssessmentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assessment_result);
    }
}
