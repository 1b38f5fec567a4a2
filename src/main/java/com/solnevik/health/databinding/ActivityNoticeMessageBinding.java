/*
 * Base binding for activity_notice_message, which exposes no views with ids, only the root held by
 * ViewDataBinding. It offers inflate and bind entry points that use the default component.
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

/** Base type for the activity_notice_message layout. */
public abstract class ActivityNoticeMessageBinding extends ViewDataBinding {

    /**
     * There are no view fields, so only the root and localFieldCount reach ViewDataBinding.
     */
    protected ActivityNoticeMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_message, root, attachToRoot);
    }

    /**
     * view must be the root of an inflated activity_notice_message layout.
     */
    @NonNull public static ActivityNoticeMessageBinding bind(@NonNull View view) {
        return (ActivityNoticeMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_message);
    }
}
