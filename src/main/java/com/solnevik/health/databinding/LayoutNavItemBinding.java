/*
 * Exposes the icon ImageView and the label TextView of the layout_nav_item layout. Only inflation
 * is offered: DataBindingUtil inflates the layout and returns the subclass registered for its id,
 * and that subclass hands the two views to the protected constructor.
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

/** Base type for the layout_nav_item layout. */
public abstract class LayoutNavItemBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView iconIv;
    @NonNull public final android.widget.TextView labelTv;

    protected LayoutNavItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView iconIv, android.widget.TextView labelTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconIv = iconIv;
        this.labelTv = labelTv;
    }

    @NonNull public static LayoutNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_nav_item, root, attachToRoot);
    }
}
