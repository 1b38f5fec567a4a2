/*
 * Exposes the views and nested bindings of the fragment_home layout as public final fields and
 * provides typed inflate and bind entry points. The constructor stores each reference it is given.
 * It registers the five nested bindings with setContainedBinding, which links each one to this
 * binding as its container; the plain views are stored without that step. Three of the nested
 * bindings share the ListItemHomeTitleLayoutBinding type, so only the field names tell top, middle
 * and bottom apart.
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

/** Base type for the fragment_home layout. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull public final com.solnevik.health.widgets.MultiImageView multiImageView;
    /**
     * bannerBinding and the other fields typed as bindings belong to included layouts, not single
     * views.
     */
    @NonNull public final com.solnevik.health.databinding.HomeItemPhysiqueDataBinding bannerBinding;
    @NonNull public final com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding bottomBinding;
    @NonNull public final com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding middleBinding;
    @NonNull public final com.solnevik.health.databinding.HomeItemPhysiqueLayoutBinding sectionBinding;
    @NonNull public final com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding topBinding;
    @NonNull public final com.solnevik.health.widgets.finds.pk.FindsPkView pkView;
    @NonNull public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull public final com.solnevik.health.widgets.home.HomeToolBar toolBar;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.health.widgets.MultiImageView multiImageView, com.solnevik.health.databinding.HomeItemPhysiqueDataBinding bannerBinding, com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding bottomBinding, com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding middleBinding, com.solnevik.health.databinding.HomeItemPhysiqueLayoutBinding sectionBinding, com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding topBinding, com.solnevik.health.widgets.finds.pk.FindsPkView pkView, android.support.v7.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.solnevik.health.widgets.home.HomeToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.multiImageView = multiImageView;
        this.bannerBinding = bannerBinding;
        // Registering ties the nested binding to this one, so a rebind it requests goes through
        // this binding rather than being scheduled on its own.
        setContainedBinding(this.bannerBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
        this.middleBinding = middleBinding;
        setContainedBinding(this.middleBinding);
        this.sectionBinding = sectionBinding;
        setContainedBinding(this.sectionBinding);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
        this.pkView = pkView;
        // pkView, recyclerView, refreshLayout and toolBar are plain views, so they are only
        // stored.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

    @NonNull public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    @NonNull public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps an existing fragment_home tree; the returned binding carries the same public
        // fields as one from inflate.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
