/*
 * Binds a layout made of a progress bar, a divider, a title, four PhysiqueResultView sections, two
 * buttons and a guideline under a NestedScrollView root. These views are handed to
 * ActivityAssessmentResultBinding's constructor. mapBindings fills eleven slots: 0 for the root
 * scroll view and 1 to 10 by id. The layout declares no variables or expressions, so the
 * dirty-flag methods only mark one bit and clear it.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;

public class ActivityPhysiqueBindingImpl extends ActivityAssessmentResultBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with IDs
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // Each registration fixes a view's slot number, and the super call depends on those
        // numbers. Ten ids plus the root in slot 0 give the count of 11 used below.
        VIEWS_WITH_IDS.put(R.id.body_status_pb, 1);
        VIEWS_WITH_IDS.put(R.id.line_divider, 2);
        VIEWS_WITH_IDS.put(R.id.physique_type_list_title, 3);
        VIEWS_WITH_IDS.put(R.id.diet_status_rv, 4);
        VIEWS_WITH_IDS.put(R.id.diet_flat_rv, 5);
        VIEWS_WITH_IDS.put(R.id.nutrition_rv, 6);
        VIEWS_WITH_IDS.put(R.id.diet_idea_rv, 7);
        VIEWS_WITH_IDS.put(R.id.btn_test_again, 8);
        VIEWS_WITH_IDS.put(R.id.guideline5, 9);
        VIEWS_WITH_IDS.put(R.id.btn_back, 10);
    }

    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;

    public ActivityPhysiqueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must exceed the highest slot used, which is 10 for btn_back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityPhysiqueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, slot 10
        // (btn_back) is passed before slot 8 (btn_test_again), and diet_flat_rv in slot 5 is the
        // first PhysiqueResultView.
        super(bindingComponent, root, 0
            , (com.solnevik.health.widgets.progress.UpgradeProgressBar) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (com.solnevik.health.widgets.PhysiqueResultView) bindings[5]
            , (com.solnevik.health.widgets.PhysiqueResultView) bindings[7]
            , (com.solnevik.health.widgets.PhysiqueResultView) bindings[4]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.view.View) bindings[2]
            , (com.solnevik.health.widgets.PhysiqueResultView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root scroll view stays private and is used only to clear its marker tag before
        // setRootTag records this binding.
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, and requestRebind then schedules
                // executeBindings.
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
        // This layout has no variables, so every id and value is reported as set and nothing is
        // stored.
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
            // The flags are reset under the lock so hasPendingBindings turns false. No view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
