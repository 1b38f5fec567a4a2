/*
 * Gives typed access to the activity_browser layout: a FrameLayout container and a ComWebView.
 * Callers get an instance either from an inflate overload, which builds the layout, or from bind,
 * which wraps a view tree already inflated from that layout. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component to its twin. DataBindingUtil
 * constructs the concrete subclass, so this abstract type only holds the view references.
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
import android.widget.FrameLayout;

import com.solnevik.health.R;
import com.solnevik.health.widgets.ComWebView;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ComWebView webView;
    /**
     * Receives views that the subclass has already located and cast. localFieldCount is the number
     * of observable fields the subclass watches, and its subclass passes zero.
     */
    protected ActivityBrowserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container, ComWebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.webView = webView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it. The cast relies on DataBindingUtil returning the binding type registered
        // for activity_browser.
        return (ActivityBrowserBinding)DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }

    @Nullable 
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with false, so the inflated root stays detached and gets no parent
        // layout params. The caller must add getRoot() to a parent itself.
        return (ActivityBrowserBinding)DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, R.layout.activity_browser, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_browser. The layout id lets the library
        // match the root's tag and build the right binding.
        return (ActivityBrowserBinding)bind(bindingComponent, view, R.layout.activity_browser);
    }
}
