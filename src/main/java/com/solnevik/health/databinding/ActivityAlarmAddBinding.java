/*
 * Abstract binding for activity_alarm_add. It holds two AlarmPicker fields for hour and minute,
 * two TextViews for the repeat and tag values, and one bindable variable for the
 * AddAlarmPageActivity. A concrete subclass implements setAlarmPage. getAlarmPage only reads the
 * protected mAlarmPage field, so it returns null until a subclass stores a page there. Both
 * inflate and bind use the default DataBindingComponent.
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

/** Base type for the activity_alarm_add layout. */
public abstract class ActivityAlarmAddBinding extends ViewDataBinding {
    /**
     * Hour and minute use the same picker type, so they differ only by which view the subclass
     * passes in.
     */
    @NonNull public final com.solnevik.health.widgets.picker.AlarmPicker hourPicker;
    @NonNull public final com.solnevik.health.widgets.picker.AlarmPicker minPicker;
    @NonNull public final android.widget.TextView repeatBodyTv;
    @NonNull public final android.widget.TextView tagBodyTv;
    @android.databinding.Bindable protected com.solnevik.health.ui.alarm.AddAlarmPageActivity mAlarmPage;

    protected ActivityAlarmAddBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.solnevik.health.widgets.picker.AlarmPicker hourPicker, com.solnevik.health.widgets.picker.AlarmPicker minPicker, android.widget.TextView repeatBodyTv, android.widget.TextView tagBodyTv) {
        super(bindingComponent, root, localFieldCount);
        this.hourPicker = hourPicker;
        this.minPicker = minPicker;
        this.repeatBodyTv = repeatBodyTv;
        this.tagBodyTv = tagBodyTv;
    }

    /**
     * The concrete subclass implements this and decides how the page is stored and rebound; null
     * is accepted.
     */
    public abstract void setAlarmPage(@Nullable com.solnevik.health.ui.alarm.AddAlarmPageActivity alarmPage);

    @Nullable public com.solnevik.health.ui.alarm.AddAlarmPageActivity getAlarmPage() { return mAlarmPage; }

    @NonNull public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, so DataBindingUtil uses the default one.
        return DataBindingUtil.inflate(inflater, R.layout.activity_alarm_add, root, attachToRoot);
    }

    @NonNull public static ActivityAlarmAddBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_alarm_add layout, and the cast narrows
        // the result to this type.
        return (ActivityAlarmAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alarm_add);
    }
}
