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
    @NonNull
    public final android.widget.TextView tabTitle;

    protected ListItemHomeTitleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static ListItemHomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ListItemHomeTitleLayoutBinding>inflate(inflater, R.layout.list_item_home_title_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemHomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeTitleLayoutBinding bind(@NonNull View view) {
        // Expects the root view of an inflated list_item_home_title_layout layout.
        return (ListItemHomeTitleLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_home_title_layout);
    }
}
