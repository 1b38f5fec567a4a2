/*
 * Gives callers two ways to get the binding for the expand_physique_result_layout resource.
 * inflate builds the views from that resource, while bind attaches to a view tree already inflated
 * from it, and both use the default binding component.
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

/** Base type for the expand_physique_result_layout layout. */
public abstract class ExpandPhysiqueBasicBinding extends ViewDataBinding {

    protected ExpandPhysiqueBasicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ExpandPhysiqueBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.expand_physique_result_layout, root, attachToRoot);
    }

    @NonNull public static ExpandPhysiqueBasicBinding bind(@NonNull View view) {
        // The cast relies on the binding created for this layout id extending this class.
        return (ExpandPhysiqueBasicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expand_physique_result_layout);
    }
}
