/*
 * Wires the activity_desire view tree into ActivityDesireBinding. mapBindings fills two slots:
 * slot 0 is the root ConstraintLayout, which stays private, and slot 1 is the list found by the
 * rlv id, which becomes the public recyclerView. No variables or expressions exist, so the
 * dirty-flag methods only mark one bit and clear it again.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;

public class ActivityDesireBindingImpl extends ActivityDesireBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with IDS
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // The rlv id maps to slot 1, and slot 0 is reserved for the root, so mapBindings is asked
        // for 2 slots.
        VIEWS_WITH_IDS.put(R.id.rlv, 1);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;

    public ActivityDesireBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityDesireBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // The root is held only so its marker tag can be cleared here. No binding expression
        // writes to it.
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single full-rebind bit before requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is reported as accepted, and nothing is stored, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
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
            // The snapshot is taken under the lock so that flags set by a concurrent invalidateAll
            // are either seen or left pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
