/*
 * Binds the item_share_view layout to a single ShareItem. The item sits in a bindable field that
 * getItem reads directly. setItem is left to the concrete subclass that DataBindingUtil selects
 * from the layout id when inflating or binding.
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

/** Base type for the item_share_view layout. */
public abstract class ItemShareViewBinding extends ViewDataBinding {
    /**
     * Null until an item is set, and getItem returns it as is, so callers must handle null.
     */
    @android.databinding.Bindable protected com.solnevik.health.share.ShareItem mItem;

    protected ItemShareViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable com.solnevik.health.share.ShareItem item);

    @Nullable public com.solnevik.health.share.ShareItem getItem() { return mItem; }

    @NonNull public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_share_view, root, attachToRoot);
    }

    @NonNull public static ItemShareViewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_share_view layout.
        return (ItemShareViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_view);
    }
}
