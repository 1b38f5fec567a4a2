/*
 * Base binding for expand_home_food_layout with no view fields: inflate creates a new tree and
 * bind wraps an existing one, both through the default binding component.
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

/** Base type for the expand_home_food_layout layout. */
public abstract class ExpandHomeFoodBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it, forwarding the count unchanged.
     */
    protected ExpandHomeFoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ExpandHomeFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.expand_home_food_layout, root, attachToRoot);
    }

    /**
     * The view must be the root of a tree inflated from expand_home_food_layout, as the result is
     * cast to this type.
     */
    @NonNull public static ExpandHomeFoodBinding bind(@NonNull View view) {
        return (ExpandHomeFoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expand_home_food_layout);
    }
}
