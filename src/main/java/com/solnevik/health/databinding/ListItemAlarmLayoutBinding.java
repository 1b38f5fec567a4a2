/*
 * Exposes the hour text, label text and toggle switch of one list_item_alarm_layout row. A
 * concrete subclass hands the views in once, and they are kept in final fields. inflate creates a
 * new row through DataBindingUtil, while bind attaches to a row view that already exists.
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

/** Base type for the list_item_alarm_layout layout. */
public abstract class ListItemAlarmLayoutBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView itemHourTv;
    @NonNull public final android.widget.TextView itemLabelTv;
    @NonNull public final android.support.v7.widget.SwitchCompat toggleAlarm;

    /**
     * The three views arrive in the order hour text, label text, switch, and each is stored
     * unchanged.
     */
    protected ListItemAlarmLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView itemHourTv, android.widget.TextView itemLabelTv, android.support.v7.widget.SwitchCompat toggleAlarm) {
        super(bindingComponent, root, localFieldCount);
        this.itemHourTv = itemHourTv;
        this.itemLabelTv = itemLabelTv;
        this.toggleAlarm = toggleAlarm;
    }

    @NonNull public static ListItemAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_alarm_layout, root, attachToRoot);
    }

    @NonNull public static ListItemAlarmLayoutBinding bind(@NonNull View view) {
        // Looks the binding up with the default component and the list_item_alarm_layout id.
        return (ListItemAlarmLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_alarm_layout);
    }
}
