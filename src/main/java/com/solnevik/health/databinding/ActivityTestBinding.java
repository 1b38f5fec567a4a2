/*
 * Typed holder for the activity_test layout: the constructor stores three view references once,
 * and two static factories either inflate the layout or bind an existing view tree, both through
 * the default binding component.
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

/** Base type for the activity_test layout. */
public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull public final android.support.constraint.ConstraintLayout startCl;
    @NonNull public final android.widget.TextView titleTestTv;
    /**
     * A proxy rather than a view, because the stub is replaced by its content only once it is
     * inflated.
     */
    @NonNull public final android.databinding.ViewStubProxy genderStub;

    protected ActivityTestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.constraint.ConstraintLayout startCl, android.widget.TextView titleTestTv, android.databinding.ViewStubProxy genderStub) {
        super(bindingComponent, root, localFieldCount);
        this.startCl = startCl;
        this.titleTestTv = titleTestTv;
        this.genderStub = genderStub;
    }

    /**
     * Omitting the component argument makes DataBindingUtil use its default component.
     */
    @NonNull public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_test, root, attachToRoot);
    }

    @NonNull public static ActivityTestBinding bind(@NonNull View view) {
        return (ActivityTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test);
    }
}
