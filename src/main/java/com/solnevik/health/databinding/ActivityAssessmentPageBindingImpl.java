/*
 * Concrete binding for activity_assessment_page. The public constructor uses mapBindings to find
 * the views, storing the root at index 0 and the two views with ids at the indexes held in
 * sViewsWithIds. It then tags the root, marks the binding dirty and asks for a rebind. The binding
 * has no variables and no observed fields, so executeBindings only clears the dirty flag.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class ActivityAssessmentPageBindingImpl extends ActivityAssessmentPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. rlv goes to 1 and submit_button to 2,
     * which matches the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlv, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAssessmentPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the size of the bindings array: the root plus two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAssessmentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can tag it with this binding, which lets
        // DataBindingUtil.getBinding find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        // Marks the single dirty bit under the lock, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    /**
     * Stores nothing for any id, because this binding has no variable fields.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    /**
     * Returns false because the local field count is 0, so no observed field can change.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * There are no expressions to apply, so executing the bindings only clears the dirty flag.
     */
    @Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } }
}
