package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class AddAlarmPageBindingImpl extends ActivityAlarmAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour_picker, 1);
        sViewsWithIds.put(R.id.min_picker, 2);
        sViewsWithIds.put(R.id.repeat_body_tv, 4);
        sViewsWithIds.put(R.id.tag_body_tv, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public AddAlarmPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddAlarmPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solnevik.health.widgets.picker.AlarmPicker) bindings[1]
            , (com.solnevik.health.widgets.picker.AlarmPicker) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAlarmPage((com.solnevik.health.ui.alarm.AddAlarmPageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlarmPage(@Nullable com.solnevik.health.ui.alarm.AddAlarmPageActivity alarmPage) {
        this.mAlarmPage = alarmPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.solnevik.health.ui.alarm.AddAlarmPageActivity alarmPage = mAlarmPage;
        // The rows call back into the page it holds; a cleared page leaves them without a listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(alarmPage == null ? null : v -> alarmPage.onRepeatClick());
            this.mboundView5.setOnClickListener(alarmPage == null ? null : v -> alarmPage.onTagClick());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
