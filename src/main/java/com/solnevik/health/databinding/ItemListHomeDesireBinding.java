/*
 * Binding type for item_list_home_desire with no view fields. inflate builds that layout, and bind
 * wraps a view tree already inflated from it; both use the default component.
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

/** Base type for the item_list_home_desire layout. */
public abstract class ItemListHomeDesireBinding extends ViewDataBinding {

    /**
     * Only the root and localFieldCount go to ViewDataBinding.
     */
    protected ItemListHomeDesireBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ItemListHomeDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params; the views are added to it only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_list_home_desire, root, attachToRoot);
    }

    @NonNull public static ItemListHomeDesireBinding bind(@NonNull View view) {
        // Valid only for a view inflated from item_list_home_desire.
        return (ItemListHomeDesireBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_home_desire);
    }
}
