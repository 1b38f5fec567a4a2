/*
 * Concrete binding for the physique list section: a root LinearLayout with title_physique_tv and
 * item_list_rfl, and no variables. Construction maps the tree into a three-slot array, hands the
 * views to the base class, records the binding on the root and requests a rebind. Every rebind
 * only resets the dirty flag, read and written under this object's lock.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class ListItemPhysiqueLayoutBindingImpl extends ListItemPhysiqueLayoutBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_physique_tv, 1);
        sViewsWithIds.put(R.id.item_list_rfl, 2);
    }
    // views
    @NonNull private final android.widget.LinearLayout mboundView0;

    public ListItemPhysiqueLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3: root at slot 0, title at 1, list at 2, matching the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPhysiqueLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView first, so bindings[2] comes before
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind and getBinding on that view return it
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, when the flag is 1, until executeBindings sets it to 0.
        synchronized(this) { if (mDirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
