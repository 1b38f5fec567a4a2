/*
 * Provides a typed binding for list_item_home_head_layout with no exposed child views. inflate
 * builds the tree and the binding together through DataBindingUtil with the default component.
 * bind attaches a binding to a root already inflated from that layout. Both return this abstract
 * type, backed by its concrete subclass.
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

/** Base type for the list_item_home_head_layout layout. */
public abstract class ListItemHomeHeadLayoutBinding extends ViewDataBinding {

    protected ListItemHomeHeadLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ListItemHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true also adds the tree to root.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_home_head_layout, root, attachToRoot);
    }

    @NonNull public static ListItemHomeHeadLayoutBinding bind(@NonNull View view) {
        return (ListItemHomeHeadLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_head_layout);
    }
}
