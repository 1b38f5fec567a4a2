/*
 * Holds typed references to two TextViews and a Button of the include_chose_gender layout. It
 * gives two ways to get them: inflate builds new views from the layout resource, and bind wraps
 * views that were already inflated from it. Both use the default binding component, and a subclass
 * supplies the looked-up views through the protected constructor.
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

/** Base type for the include_chose_gender layout. */
public abstract class IncludeChoseGenderBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView genderLabel;
    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.Button button;

    /**
     * The views arrive already found and cast; localFieldCount goes straight to ViewDataBinding.
     */
    protected IncludeChoseGenderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView genderLabel, android.widget.TextView title, android.widget.Button button) {
        super(bindingComponent, root, localFieldCount);
        this.genderLabel = genderLabel;
        this.title = title;
        this.button = button;
    }

    @NonNull public static IncludeChoseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.include_chose_gender, root, attachToRoot);
    }

    @NonNull public static IncludeChoseGenderBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from include_chose_gender.
        return (IncludeChoseGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_chose_gender);
    }
}
