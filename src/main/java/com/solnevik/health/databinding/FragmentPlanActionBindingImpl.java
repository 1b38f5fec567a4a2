/*
 * Builds the fragment_plan_action binding. mapBindings fills a six-slot array from the id table,
 * five of the views go to the base class, and the root ConstraintLayout is kept privately. Nothing
 * in the layout is bound to a variable, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a single dirty bit. setVariable and onFieldChange have no ids to
 * handle.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnevik.health.R;

public class FragmentPlanActionBindingImpl extends FragmentPlanActionBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The five ids fill slots 1 to 5 and the root takes slot 0, which gives the 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_title_tv, 1);
        sViewsWithIds.put(R.id.alarm_change_tv, 2);
        sViewsWithIds.put(R.id.alarm_detail_time_ll, 3);
        sViewsWithIds.put(R.id.alarm_detail_plan_title_tv, 4);
        sViewsWithIds.put(R.id.action_ll, 5);
    }
    // views
    @NonNull private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentPlanActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPlanActionBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order. For example, bindings[5] (action_ll) becomes
        // actionLayout and bindings[1] (alarm_title_tv) becomes alarmTitleText. The 0 means no
        // observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0 , (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[1]);
        // The root ConstraintLayout is held here only, because the base class exposes no field for
        // it.
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 keeps hasPendingBindings true until executeBindings resets the flags to 0.
     */
    @Override  public void invalidateAll(){ synchronized(this) { mDirtyFlags = 0x1L; }  requestRebind(); }
    @Override  public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0) { return true; } }  return false; } 
    @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, but no view depends on them, so the pass
        // ends there.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
