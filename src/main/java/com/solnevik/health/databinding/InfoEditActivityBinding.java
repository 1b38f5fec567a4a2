/*
 * Gives typed access to the EditText and the clear-button ImageView of activity_info_edit. inflate
 * creates the views from that layout and bind wraps a view tree already built from it, both with
 * the default component. A subclass looks the two views up and passes them to the protected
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

/** Base type for the activity_info_edit layout. */
public abstract class InfoEditActivityBinding extends ViewDataBinding {
    @NonNull public final android.widget.EditText editText;
    @NonNull public final android.widget.ImageView bottomClearButton;

    /**
     * Keeps the views exactly as passed; localFieldCount is forwarded unchanged.
     */
    protected InfoEditActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText editText, android.widget.ImageView bottomClearButton) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.bottomClearButton = bottomClearButton;
    }

    @NonNull public static InfoEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root at once; with false, root only
        // provides layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_info_edit, root, attachToRoot);
    }

    @NonNull public static InfoEditActivityBinding bind(@NonNull View view) {
        // The cast relies on activity_info_edit being the layout of the passed view.
        return (InfoEditActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_info_edit);
    }
}
