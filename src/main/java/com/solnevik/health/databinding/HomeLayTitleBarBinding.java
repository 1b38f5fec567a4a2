/*
 * Base binding for the home_lay_title_bar layout, exposing its icon, title, notice icon and
 * circular head image as final fields. The single inflate overload goes straight to
 * DataBindingUtil.inflate without a component argument. bind asks ViewDataBinding.bind for the
 * binding of an existing view using the default component.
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

/** Base type for the home_lay_title_bar layout. */
public abstract class HomeLayTitleBarBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.ImageView noticeIv;
    @NonNull public final android.widget.ImageView circleHead;

    /**
     * The four views are stored in the order given, so the subclass must pass them as icon, title,
     * notice image, then head image.
     */
    protected HomeLayTitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.ImageView noticeIv, android.widget.ImageView circleHead) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.noticeIv = noticeIv;
        this.circleHead = circleHead;
    }

    @NonNull public static HomeLayTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload takes no component, so DataBindingUtil falls back to its default
        // component. The return type is inferred from the declared result.
        return DataBindingUtil.inflate(inflater, R.layout.home_lay_title_bar, root, attachToRoot);
    }

    @NonNull public static HomeLayTitleBarBinding bind(@NonNull View view) {
        // The view must be the root of an inflated home_lay_title_bar layout, or the cast fails.
        return (HomeLayTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_lay_title_bar);
    }
}
