/*
 * Supplies the typed inflate and bind entry points for the expand_physique_sick_layout resource,
 * both relying on the default binding component.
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

/** Base type for the expand_physique_sick_layout layout. */
public abstract class ExpandPhysiqueSickBinding extends ViewDataBinding {

    protected ExpandPhysiqueSickBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ExpandPhysiqueSickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the inflated view. With true, the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.expand_physique_sick_layout, root, attachToRoot);
    }

    @NonNull public static ExpandPhysiqueSickBinding bind(@NonNull View view) {
        return (ExpandPhysiqueSickBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expand_physique_sick_layout);
    }
}
