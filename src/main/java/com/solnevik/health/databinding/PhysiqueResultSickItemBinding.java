/*
 * Base binding for list_item_physique_result_sick_layout, which exposes no child views. Both
 * factories use DataBindingUtil's default component. inflate passes none, so the four-argument
 * DataBindingUtil.inflate applies it, while bind fetches it explicitly.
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

/** Base type for the list_item_physique_result_sick_layout layout. */
public abstract class PhysiqueResultSickItemBinding extends ViewDataBinding {

    protected PhysiqueResultSickItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static PhysiqueResultSickItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_physique_result_sick_layout, root, attachToRoot);
    }

    /**
     * The cast assumes the view was inflated from this same layout, whose id is passed so
     * DataBindingUtil builds the matching binding.
     */
    @NonNull public static PhysiqueResultSickItemBinding bind(@NonNull View view) {
        return (PhysiqueResultSickItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_physique_result_sick_layout);
    }
}
