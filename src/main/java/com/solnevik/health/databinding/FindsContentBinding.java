/*
 * Typed access to the item_finds_head_layout resource. inflate creates a fresh view tree from it
 * and bind wraps one already inflated, each through the default binding component.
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

/** Base type for the item_finds_head_layout layout. */
public abstract class FindsContentBinding extends ViewDataBinding {

    protected FindsContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static FindsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_finds_head_layout, root, attachToRoot);
    }

    @NonNull public static FindsContentBinding bind(@NonNull View view) {
        // Passing the layout id lets the base bind look up the binding class for that resource;
        // the cast then narrows the result to this type.
        return (FindsContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_finds_head_layout);
    }
}
