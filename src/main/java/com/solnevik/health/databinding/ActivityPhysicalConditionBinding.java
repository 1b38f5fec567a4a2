/*
 * Base binding for activity_physical_condition that exposes a RecyclerView and a next Button as
 * public final fields. Its static inflate and bind entry points use the data binding library's
 * default component.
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

/** Base type for the activity_physical_condition layout. */
public abstract class ActivityPhysicalConditionBinding extends ViewDataBinding {
    @NonNull public final android.support.v7.widget.RecyclerView physicalView;
    @NonNull public final android.widget.Button btnNext;

    /**
     * The views are stored as the generated subclass passes them, and localFieldCount goes to
     * ViewDataBinding.
     */
    protected ActivityPhysicalConditionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView physicalView, android.widget.Button btnNext) {
        super(bindingComponent, root, localFieldCount);
        this.physicalView = physicalView;
        this.btnNext = btnNext;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull public static ActivityPhysicalConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_physical_condition, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_physical_condition layout.
     */
    @NonNull public static ActivityPhysicalConditionBinding bind(@NonNull View view) {
        return (ActivityPhysicalConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_physical_condition);
    }
}
