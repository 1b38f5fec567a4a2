/*
 * Gives typed access to the activity_desire layout, whose only exposed view is a RecyclerView.
 * inflate builds the layout, with or without a parent, and bind wraps a view tree already built
 * from it. Every overload ends in a DataBindingUtil or ViewDataBinding call that takes the
 * activity_desire id. An overload without a component uses the default component.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnevik.health.R;

public abstract class ActivityDesireBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass finds the RecyclerView and passes it here. The layout's root stays private to
     * the subclass.
     */
    protected ActivityDesireBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only provides layout params.
        return (ActivityDesireBinding)DataBindingUtil.<ActivityDesireBinding>inflate(inflater, R.layout.activity_desire, root, attachToRoot, bindingComponent);
    }

    @Nullable 
    public static ActivityDesireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the caller must attach getRoot() to a
        // container and supply its layout params.
        return (ActivityDesireBinding)DataBindingUtil.<ActivityDesireBinding>inflate(inflater, R.layout.activity_desire, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDesireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDesireBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_desire. The cast depends on the library mapping that
        // layout id to this binding type.
        return (ActivityDesireBinding)bind(bindingComponent, view, R.layout.activity_desire);
    }
}
