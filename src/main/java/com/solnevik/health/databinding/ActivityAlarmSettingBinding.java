/*
 * Abstract binding for activity_alarm_setting. It exposes the alarm RecyclerView and the root
 * layout as final fields, set once by the constructor. inflate and bind both resolve the layout
 * through DataBindingUtil with the default component and return this type.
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

/** Base type for the activity_alarm_setting layout. */
public abstract class ActivityAlarmSettingBinding extends ViewDataBinding {
    @NonNull public final android.support.v7.widget.RecyclerView alarmRlv;
    /**
     * Typed as a plain View, so callers get only View methods on the root layout without a cast.
     */
    @NonNull public final android.view.View rootLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the two views are stored in the order the
     * subclass passes them.
     */
    protected ActivityAlarmSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView alarmRlv, android.view.View rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.alarmRlv = alarmRlv;
        this.rootLayout = rootLayout;
    }

    @NonNull public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No component argument is given, so the default DataBindingComponent is used.
        return DataBindingUtil.inflate(inflater, R.layout.activity_alarm_setting, root, attachToRoot);
    }

    @NonNull public static ActivityAlarmSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_alarm_setting layout.
        return (ActivityAlarmSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alarm_setting);
    }
}
