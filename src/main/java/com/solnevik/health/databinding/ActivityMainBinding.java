/*
 * Base binding for activity_main that exposes its single FrameLayout container to callers. It
 * provides inflate and bind entry points through the data binding library's default component.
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

/** Base type for the activity_main layout. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final android.widget.FrameLayout mainContainer;

    /**
     * The container is stored as the generated subclass supplies it, and localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout mainContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainContainer = mainContainer;
    }

    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_main layout; the library picks the binding by
     * that layout id.
     */
    @NonNull public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
