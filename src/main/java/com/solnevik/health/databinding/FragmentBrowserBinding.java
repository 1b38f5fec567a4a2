/*
 * Exposes the web view and progress bar of the fragment_browser layout as public fields and
 * provides typed inflate and bind entry points for it. The concrete binding looks the two views up
 * and hands them to the protected constructor, which stores them for callers.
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

/** Base type for the fragment_browser layout. */
public abstract class FragmentBrowserBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete binding found for it.
     */
    @NonNull public final com.solnevik.health.widgets.NestedScrollWebView webView;
    /**
     * Final like webView, so the reference cannot change after construction.
     */
    @NonNull public final android.widget.ProgressBar progressBar;

    protected FragmentBrowserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.health.widgets.NestedScrollWebView webView, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @NonNull public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_browser, root, attachToRoot);
    }

    @NonNull public static FragmentBrowserBinding bind(@NonNull View view) {
        return (FragmentBrowserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_browser);
    }
}
