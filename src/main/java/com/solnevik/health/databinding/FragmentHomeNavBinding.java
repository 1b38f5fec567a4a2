/*
 * Holds the typed view references for the fragment_home_nav layout: four NavigationButtonKt
 * buttons and the LinearLayout that contains them, each a final field set once in the constructor.
 * Every static inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with that single layout id, and casts the result back to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The constructor is protected,
 * so callers obtain instances only through these factories.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.solnevik.health.ui.nav.NavigationButtonKt;

public abstract class FragmentHomeNavBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final NavigationButtonKt navFinds;
    @NonNull
    public final NavigationButtonKt navGoods;
    @NonNull
    public final NavigationButtonKt navHome;
    @NonNull
    public final NavigationButtonKt navMe;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores the views a subclass located in the layout. _localFieldCount is passed on to
     * ViewDataBinding and sets how many observable local fields the binding tracks.
     */
    protected FragmentHomeNavBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , NavigationButtonKt navFinds, NavigationButtonKt navGoods, NavigationButtonKt navHome, NavigationButtonKt navMe
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navFinds = navFinds;
        this.navGoods = navGoods;
        this.navHome = navHome;
        this.navMe = navMe;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static FragmentHomeNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        // Passes DataBindingUtil.getDefaultComponent(), which is whatever component was set for
        // the whole app and may be null.
        return inflate(inflater, viewGroup, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToParent is false, viewGroup only supplies layout params and the root is not
        // added to it. The cast throws ClassCastException if this layout id resolves to a
        // different binding class.
        return (FragmentHomeNavBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.solnevik.health.R.layout.fragment_home_nav, viewGroup, attachToParent, bindingComponent);
    }
    @Nullable
    public static FragmentHomeNavBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeNavBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root gets no container layout
        // params and the caller must add it to a view hierarchy.
        return (FragmentHomeNavBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.solnevik.health.R.layout.fragment_home_nav, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeNavBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeNavBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The view should be the root of a
        // fragment_home_nav inflation, because the lookup is keyed on that layout id.
        return (FragmentHomeNavBinding)bind(bindingComponent, view, com.solnevik.health.R.layout.fragment_home_nav);
    }
}
