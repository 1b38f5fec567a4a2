/*
 * Concrete binding for the add-alarm page layout that wires two row click listeners to an
 * AddAlarmPageActivity. Setting the page through setAlarmPage or setVariable marks bit 0x1 dirty
 * and requests a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears
 * the flags under the lock, and reattaches both listeners when either bit is set. Views with IDs
 * go to the base class fields, while the three ID-less LinearLayouts are kept here.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class AddAlarmPageBindingImpl extends ActivityAlarmAddBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slots 0, 3 and 5 are not listed and
     * hold the LinearLayouts kept as fields below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hour_picker, 1);
        sViewsWithIds.put(R.id.min_picker, 2);
        sViewsWithIds.put(R.id.repeat_body_tv, 4);
        sViewsWithIds.put(R.id.tag_body_tv, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddAlarmPageBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    @Override public void invalidateAll() {
        // Bit 0x2 stands for a full refresh; the 0x3 mask in executeBindings covers it alongside
        // the page bit.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Only variable ID 2 is accepted; any other ID returns false and the value is ignored.
        if (2 == variableId) { setAlarmPage((com.solnevik.health.ui.alarm.AddAlarmPageActivity) variable); return true; }
        return false;
    }

    @Override public void setAlarmPage(com.solnevik.health.ui.alarm.AddAlarmPageActivity alarmPage) {
        this.mAlarmPage = alarmPage;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        final com.solnevik.health.ui.alarm.AddAlarmPageActivity alarmPage = mAlarmPage;
        // The rows call back into the page it holds; a cleared page leaves them without a listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(alarmPage == null ? null : v -> alarmPage.onRepeatClick());
            this.mboundView5.setOnClickListener(alarmPage == null ? null : v -> alarmPage.onTagClick());
        }
    }
}
