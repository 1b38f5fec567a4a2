/*
 * Base binding for activity_physique_chose_gender that exposes a GenderView, a RecyclerView and a
 * next Button as public final fields. Its inflate and bind entry points go through the data
 * binding library using its default component.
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

/** Base type for the activity_physique_chose_gender layout. */
public abstract class ActivityPhysiqueChoseGenderBinding extends ViewDataBinding {
    @NonNull public final com.solnevik.health.widgets.GenderView genderView;
    @NonNull public final android.support.v7.widget.RecyclerView rlv;
    @NonNull public final android.widget.Button btnNext;

    /**
     * The three views are stored in the order the generated subclass supplies them, and
     * localFieldCount goes to ViewDataBinding.
     */
    protected ActivityPhysiqueChoseGenderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.health.widgets.GenderView genderView, android.support.v7.widget.RecyclerView rlv, android.widget.Button btnNext) {
        super(bindingComponent, root, localFieldCount);
        this.genderView = genderView;
        this.rlv = rlv;
        this.btnNext = btnNext;
    }

    /**
     * With attachToRoot false the new view is not added to root, which only supplies layout
     * parameters.
     */
    @NonNull public static ActivityPhysiqueChoseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_physique_chose_gender, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_physique_chose_gender layout.
     */
    @NonNull public static ActivityPhysiqueChoseGenderBinding bind(@NonNull View view) {
        return (ActivityPhysiqueChoseGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_physique_chose_gender);
    }
}
