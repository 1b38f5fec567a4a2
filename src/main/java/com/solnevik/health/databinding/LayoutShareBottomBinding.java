/*
 * Gives typed access to the four views of the layout_share_bottom layout: a description text, a
 * RecyclerView for share entries, a divider view and a cancel text. A concrete subclass passes
 * those views to the protected constructor, which stores them in final fields, so they stay fixed
 * for the binding's life. Instances come from inflate or from bind on an existing root view.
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

/** Base type for the layout_share_bottom layout. */
public abstract class LayoutShareBottomBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView describe;
    @NonNull public final android.support.v7.widget.RecyclerView shareRv;
    @NonNull public final android.view.View dividerLine;
    @NonNull public final android.widget.TextView cancel;

    protected LayoutShareBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView describe, android.support.v7.widget.RecyclerView shareRv, android.view.View dividerLine, android.widget.TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.describe = describe;
        this.shareRv = shareRv;
        this.dividerLine = dividerLine;
        this.cancel = cancel;
    }

    @NonNull public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_share_bottom, root, attachToRoot);
    }

    @NonNull public static LayoutShareBottomBinding bind(@NonNull View view) {
        // Uses the default binding component and expects the root of an inflated
        // layout_share_bottom layout.
        return (LayoutShareBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_share_bottom);
    }
}
