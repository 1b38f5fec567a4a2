/*
 * Base binding for the expand_desire_detail_layout layout with no view fields; its one factory
 * inflates through DataBindingUtil with the default component, and it offers no bind method.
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

/** Base type for the expand_desire_detail_layout layout. */
public abstract class ExpandDesireDetailLayoutBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it, passing their first root view.
     */
    protected ExpandDesireDetailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ExpandDesireDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.expand_desire_detail_layout, root, attachToRoot);
    }
}
