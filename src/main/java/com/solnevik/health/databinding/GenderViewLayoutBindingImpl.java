/*
 * Builds the gender_view_layout binding. mapBindings fills a six-slot array from the id table, the
 * two buttons, two captions and the guideline go to the base class, and the root ConstraintLayout
 * is kept privately. The layout binds no variables or expressions, so the dirty-flag methods only
 * set, report and clear one bit. onFieldChange and setVariable have nothing to dispatch.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class GenderViewLayoutBindingImpl extends GenderViewLayoutBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and these ids fill slots 1 to 5, which gives the 6 passed to
        // mapBindings. guideline5 lands in slot 3 and reaches the base class as centerGuideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gender_man_iv, 1);
        sViewsWithIds.put(R.id.gender_women_iv, 2);
        sViewsWithIds.put(R.id.guideline5, 3);
        sViewsWithIds.put(R.id.gender_man_tv, 4);
        sViewsWithIds.put(R.id.gender_women_tv, 5);
    }
    // views
    @NonNull private final android.support.constraint.ConstraintLayout mboundView0;

    public GenderViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GenderViewLayoutBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters. For example, genderManTv is
        // the second argument but sits in slot 4.
        super(bindingComponent, root, 0 , (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[4], (android.widget.ImageButton) bindings[2], (android.widget.TextView) bindings[5], (android.support.constraint.Guideline) bindings[3]);
        // The root is held only here, because the base class has no field for it. Clearing its tag
        // removes the marker used during mapping.
        this.mboundView0 =  (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 keeps hasPendingBindings true until executeBindings runs.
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
        // The flags are read and zeroed under the lock, and no view depends on them, so nothing
        // else happens.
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
