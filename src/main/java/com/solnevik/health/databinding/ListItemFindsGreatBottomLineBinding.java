/*
 * Gives the list_item_finds_great_bottom_line layout a typed binding. Callers either inflate the
 * layout or wrap a root view that was already inflated, and both paths return the concrete binding
 * that the library creates for that layout id. The binding exposes no child views, so it holds
 * only the root.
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

/** Base type for the list_item_finds_great_bottom_line layout. */
public abstract class ListItemFindsGreatBottomLineBinding extends ViewDataBinding {

    protected ListItemFindsGreatBottomLineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the library's default component. With attachToRoot true, the new tree is also added to
     * the given parent.
     */
    @NonNull public static ListItemFindsGreatBottomLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_finds_great_bottom_line, root, attachToRoot);
    }

    @NonNull public static ListItemFindsGreatBottomLineBinding bind(@NonNull View view) {
        return (ListItemFindsGreatBottomLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_finds_great_bottom_line);
    }
}
