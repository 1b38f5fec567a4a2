/*
 * Declares the six views of the activity_login_by_phone layout as public final fields that a
 * subclass fills at construction. It also offers static inflate and bind entry points, both of
 * which go through the data binding library with the default component.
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

/** Base type for the activity_login_by_phone layout. */
public abstract class ActivityLoginByPhoneBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView ivClose;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final com.solnevik.health.widgets.verify.PhoneEditText etPhone;
    @NonNull public final android.widget.ImageView ivClear;
    @NonNull public final android.widget.Button btnSend;
    @NonNull public final android.widget.TextView tvGuestLogin;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged, and each view argument is stored
     * as given, in the order the generated subclass supplies them.
     */
    protected ActivityLoginByPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, com.solnevik.health.widgets.verify.PhoneEditText etPhone, android.widget.ImageView ivClear, android.widget.Button btnSend, android.widget.TextView tvGuestLogin) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.etPhone = etPhone;
        this.ivClear = ivClear;
        this.btnSend = btnSend;
        this.tvGuestLogin = tvGuestLogin;
    }

    /**
     * With attachToRoot false the new view is not added to root, which then only supplies layout
     * parameters.
     */
    @NonNull public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_by_phone, root, attachToRoot);
    }

    /**
     * view must be the root of an already inflated activity_login_by_phone layout, since the
     * layout id tells the library which binding to build.
     */
    @NonNull public static ActivityLoginByPhoneBinding bind(@NonNull View view) {
        return (ActivityLoginByPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_by_phone);
    }
}
