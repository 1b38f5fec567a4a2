/*
 * Wraps a row view for BaseQuickAdapter and binds it once, in the constructor. getBinding then
 * returns that same binding object for the whole life of the holder.
 */
package com.solnevik.health.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row holder over the row layout's data binding.
 */
public class SimpleBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B binding;

    public SimpleBindingHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public B getBinding() {
        return binding;
    }
}
