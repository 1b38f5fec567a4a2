/*
 * Holds the typed view references for the gender_view_layout: an image button and a caption for
 * each of two choices, plus a Guideline, each stored once in a final field. The static inflate and
 * bind overloads all map that one layout id to a binding through DataBindingUtil or
 * ViewDataBinding.bind and cast the result to this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The protected constructor leaves these factories as
 * the way callers obtain instances.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class GenderViewLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton genderManIv;
    @NonNull
    public final TextView genderManTv;
    @NonNull
    public final ImageButton genderWomenIv;
    @NonNull
    public final TextView genderWomenTv;
    @NonNull
    public final Guideline centerGuideline;

    /**
     * The parameter names differ from the field names (genderManImage fills genderManIv,
     * genderWomenText fills genderWomenTv), so a subclass must match arguments by position.
     * _localFieldCount goes to ViewDataBinding as the number of tracked observable fields.
     */
    protected GenderViewLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageButton genderManImage, TextView genderManText, ImageButton genderWomenImage, TextView genderWomenText
        , Guideline centerGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderManIv = genderManImage;
        this.genderManTv = genderManText;
        this.genderWomenIv = genderWomenImage;
        this.genderWomenTv = genderWomenText;
        this.centerGuideline = centerGuideline;
    }
    @NonNull
    public static GenderViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, viewGroup, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenderViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToParent false, viewGroup only supplies layout params. The cast throws
        // ClassCastException if the layout id resolves to a different binding class.
        return (GenderViewLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.solnevik.health.R.layout.gender_view_layout, viewGroup, attachToParent, bindingComponent);
    }
    @Nullable
    public static GenderViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenderViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and has no container layout
        // params.
        return (GenderViewLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.solnevik.health.R.layout.gender_view_layout, null, false, bindingComponent);
    }
    @NonNull
    public static GenderViewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenderViewLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a gender_view_layout inflation, because the lookup is keyed
        // on that layout id.
        return (GenderViewLayoutBinding)bind(bindingComponent, view, com.solnevik.health.R.layout.gender_view_layout);
    }
}
