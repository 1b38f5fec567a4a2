/*
 * Shows a list whose rows all use the single layout id given to the constructor. BaseQuickAdapter
 * calls createBaseViewHolder for each new row view and convert for each item shown. The holder
 * carries the row's binding, and convert writes the item into it.
 */
package com.solnevik.health.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmerix.core.BR;

import java.util.List;

/**
 * A list whose rows are one data-bound layout; each row's item is set as the layout's "item" variable.
 */
public class SimpleBindingListAdapter<H extends SimpleBindingHolder<?>, T> extends BaseQuickAdapter<T, H> {

    public SimpleBindingListAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected H createBaseViewHolder(View view) {
        // The object made here is always a plain SimpleBindingHolder, so H must be
        // SimpleBindingHolder itself and not a subclass of it.
        return (H) new SimpleBindingHolder<>(view);
    }

    @Override
    protected void convert(H helper, T item) {
        if (helper.getBinding() != null) {
            // executePendingBindings applies the item at once, so a recycled row does not keep
            // showing its previous item until the next frame.
            helper.getBinding().setVariable(BR.item, item);
            helper.getBinding().executePendingBindings();
        }
    }
}
