/*
 * Typed inflate and bind helpers for the item_finds_head_recomend_layout resource. Its concrete
 * binding adds no variables or public child views to this base.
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

/** Base type for the item_finds_head_recomend_layout layout. */
public abstract class FindsHeadRecommendBinding extends ViewDataBinding {

    protected FindsHeadRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static FindsHeadRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so no cast appears here.
        return DataBindingUtil.inflate(inflater, R.layout.item_finds_head_recomend_layout, root, attachToRoot);
    }

    @NonNull public static FindsHeadRecommendBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this resource, without inflating it again.
        return (FindsHeadRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_finds_head_recomend_layout);
    }
}
