/*
 * Provides a typed binding for list_item_home_title_layout that exposes its tab title TextView,
 * set once by the concrete subclass. inflate creates the tree and binding through DataBindingUtil
 * with the default component. bind wraps a root already inflated from that layout.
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

/** Base type for the list_item_home_title_layout layout. */
public abstract class ListItemHomeTitleLayoutBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView tabTitle;

    /**
     * tabTitle comes from slot 1 of the subclass's mapped bindings array.
     */
    protected ListItemHomeTitleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tabTitle = tabTitle;
    }

    @NonNull public static ListItemHomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_home_title_layout, root, attachToRoot);
    }

    @NonNull public static ListItemHomeTitleLayoutBinding bind(@NonNull View view) {
        // The cast narrows the library's ViewDataBinding result to this type.
        return (ListItemHomeTitleLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_title_layout);
    }
}
