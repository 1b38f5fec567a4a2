/*
 * Provides a typed binding for list_item_home_plan_layout that exposes its cover ImageView, which
 * the concrete subclass supplies once at construction. inflate creates the tree and binding
 * together through DataBindingUtil with the default component. bind wraps a root already inflated
 * from that layout.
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

/** Base type for the list_item_home_plan_layout layout. */
public abstract class ListItemHomePlanLayoutBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView coverIv;

    /**
     * coverIv comes from slot 1 of the subclass's mapped bindings array.
     */
    protected ListItemHomePlanLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView coverIv) {
        super(bindingComponent, root, localFieldCount);
        this.coverIv = coverIv;
    }

    @NonNull public static ListItemHomePlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_home_plan_layout, root, attachToRoot);
    }

    /**
     * Uses the default component, like inflate does.
     */
    @NonNull public static ListItemHomePlanLayoutBinding bind(@NonNull View view) {
        return (ListItemHomePlanLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_plan_layout);
    }
}
