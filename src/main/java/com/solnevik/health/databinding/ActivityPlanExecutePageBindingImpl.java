/*
 * Implements the plan-execute page binding for a layout that carries no binding expressions. It
 * maps the layout's views to slots once, hands them to the base class and keeps only a dirty-flag
 * word. invalidateAll sets a flag and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings returns false after each pass.
 */
package com.solnevik.health.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;

public class ActivityPlanExecutePageBindingImpl extends ActivityPlanExecutePageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the array that mapBindings fills. For example,
        // plan_execute_iv goes to slot 1, which the private constructor casts to
        // AppCompatImageView and passes as planExecuteIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_execute_iv, 1);
        sViewsWithIds.put(R.id.plan_detail_tv, 2);
        sViewsWithIds.put(R.id.line_divider_title, 3);
        sViewsWithIds.put(R.id.frame_container_layout, 4);
        sViewsWithIds.put(R.id.radio_view, 5);
    }

    public ActivityPlanExecutePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is slot 0 for the root plus the five id slots 1 to 5 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlanExecutePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.solnevik.health.widgets.aftercare.plan.RadioControllView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag marks root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
