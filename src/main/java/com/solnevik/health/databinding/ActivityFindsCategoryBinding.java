/*
 * Gives typed access to the activity_finds_category layout: an ImageView, a TabLayout and a
 * ViewPager. inflate creates the layout, and bind wraps a tree already inflated from it. Overloads
 * without a DataBindingComponent forward to their twins with DataBindingUtil's default component.
 * Every path names R.layout.activity_finds_category, and DataBindingUtil turns it into the
 * concrete binding.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnevik.health.R;

public abstract class ActivityFindsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass supplies the three views in this order, and they are stored unchanged.
     * localFieldCount is passed straight through to ViewDataBinding.
     */
    protected ActivityFindsCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView, TabLayout tabLayout, ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFindsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new tree is added to root. When it is false, root only
        // supplies layout params.
        return (ActivityFindsCategoryBinding)DataBindingUtil.<ActivityFindsCategoryBinding>inflate(inflater, R.layout.activity_finds_category, root, attachToRoot, bindingComponent);
    }

    @Nullable 
    public static ActivityFindsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so getRoot() must be added to a container by
        // the caller.
        return (ActivityFindsCategoryBinding)DataBindingUtil.<ActivityFindsCategoryBinding>inflate(inflater, R.layout.activity_finds_category, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFindsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindsCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_finds_category. The layout id lets the
        // library match the root tag and construct the binding.
        return (ActivityFindsCategoryBinding)bind(bindingComponent, view, R.layout.activity_finds_category);
    }
}
