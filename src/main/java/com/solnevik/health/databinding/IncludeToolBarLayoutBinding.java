/*
 * Exposes the Toolbar and title TextView of include_tool_bar_layout as fields. inflate creates the
 * views from the resource, and bind attaches to views already inflated from it; both go through
 * the default component. A subclass finds the two views and hands them to the protected
 * constructor.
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

/** Base type for the include_tool_bar_layout layout. */
public abstract class IncludeToolBarLayoutBinding extends ViewDataBinding {
    @NonNull public final android.support.v7.widget.Toolbar toolbar;
    @NonNull public final android.widget.TextView toolbarTitleTv;

    /**
     * Stores the views as given, with no lookup or check here.
     */
    protected IncludeToolBarLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.Toolbar toolbar, android.widget.TextView toolbarTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @NonNull public static IncludeToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so no cast is written.
        return DataBindingUtil.inflate(inflater, R.layout.include_tool_bar_layout, root, attachToRoot);
    }

    @NonNull public static IncludeToolBarLayoutBinding bind(@NonNull View view) {
        // bind returns the base ViewDataBinding type, hence the cast to this class.
        return (IncludeToolBarLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_tool_bar_layout);
    }
}
