/*
 * Provides a typed binding for list_item_home_recycler with no exposed child views. inflate builds
 * the tree and binding in one call through DataBindingUtil with the default component. bind wraps
 * a root already inflated from that layout. Both return this abstract type, backed at runtime by
 * the concrete subclass.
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

/** Base type for the list_item_home_recycler layout. */
public abstract class ListItemHomeRecyclerBinding extends ViewDataBinding {

    protected ListItemHomeRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ListItemHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_home_recycler, root, attachToRoot);
    }

    @NonNull public static ListItemHomeRecyclerBinding bind(@NonNull View view) {
        return (ListItemHomeRecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_recycler);
    }
}
