/*
 * Base binding type for list_item_test_chose_desire_layout, exposing its NoScrollGridView. inflate
 * and bind reach the layout through DataBindingUtil, both using the default component, and
 * subclasses pass the grid in through the protected constructor.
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

/** Base type for the list_item_test_chose_desire_layout layout. */
public abstract class ListItemTestChoseDesireLayoutBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so it stays the same grid for the binding's life.
     */
    @NonNull public final com.solnevik.widget.NoScrollGridView gridView;

    protected ListItemTestChoseDesireLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.widget.NoScrollGridView gridView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }

    @NonNull public static ListItemTestChoseDesireLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes no component, so DataBindingUtil applies its default one.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_test_chose_desire_layout, root, attachToRoot);
    }

    @NonNull public static ListItemTestChoseDesireLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated list_item_test_chose_desire_layout, or the cast
        // fails.
        return (ListItemTestChoseDesireLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_test_chose_desire_layout);
    }
}
