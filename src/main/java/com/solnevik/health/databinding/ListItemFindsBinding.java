/*
 * Exposes the cover image and title text of a list_item_finds_layout row. A concrete subclass
 * hands both views to the protected constructor, which keeps them in final fields. inflate creates
 * a row through DataBindingUtil and bind wraps an existing root view; each resolves the subclass
 * from the layout id.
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

/** Base type for the list_item_finds_layout layout. */
public abstract class ListItemFindsBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView coverIv;
    @NonNull public final android.widget.TextView titleFindsTv;

    protected ListItemFindsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView coverIv, android.widget.TextView titleFindsTv) {
        super(bindingComponent, root, localFieldCount);
        this.coverIv = coverIv;
        this.titleFindsTv = titleFindsTv;
    }

    @NonNull public static ListItemFindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_finds_layout, root, attachToRoot);
    }

    @NonNull public static ListItemFindsBinding bind(@NonNull View view) {
        // Uses the default binding component and expects the root of an inflated
        // list_item_finds_layout layout.
        return (ListItemFindsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_finds_layout);
    }
}
