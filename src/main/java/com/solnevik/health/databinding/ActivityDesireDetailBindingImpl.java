/*
 * Wires the activity_desire_detail view tree into ActivityDesireDetailBinding. mapBindings fills
 * nine slots: the root FrameLayout in slot 0, and the eight id-registered views in slots 1 to 8.
 * The private constructor passes them to the base in the base's parameter order. The layout has no
 * variables or expressions, so the dirty-flag cycle only sets one bit and clears it.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;

public class ActivityDesireDetailBindingImpl extends ActivityDesireDetailBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with IDS
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 follow these registrations, and slot 0 is the root, which gives the nine
        // slots requested in the constructor. Adding an id means a new slot number, a larger
        // count, and a new argument to super.
        VIEWS_WITH_IDS.put(R.id.head_iv, 1);
        VIEWS_WITH_IDS.put(R.id.version_name_tv, 2);
        VIEWS_WITH_IDS.put(R.id.desire_reason, 3);
        VIEWS_WITH_IDS.put(R.id.desire_medical, 4);
        VIEWS_WITH_IDS.put(R.id.desire_life_advice, 5);
        VIEWS_WITH_IDS.put(R.id.layout_tab, 6);
        VIEWS_WITH_IDS.put(R.id.view_pager, 7);
        VIEWS_WITH_IDS.put(R.id.start_plan, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityDesireDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest slot in use, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityDesireDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[8] (start_plan) becomes startPlan.
        super(bindingComponent, root, 0
            , (com.solnevik.health.widgets.aftercare.DesireDetailView) bindings[5]
            , (com.solnevik.health.widgets.aftercare.DesireDetailView) bindings[4]
            , (com.solnevik.health.widgets.aftercare.DesireDetailView) bindings[3]
            , (com.solnevik.widget.FinalCircleImageView) bindings[1]
            , (com.solnevik.widget.MainTabLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.solnevik.health.widgets.AutoHeightViewPager) bindings[7]
            );
        // The root FrameLayout stays private, and it is referenced only to clear its marker tag
        // before setRootTag records this binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, which executeBindings clears without touching
                // any view.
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
        // This layout has no variables, so every call reports success and stores nothing.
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
            // The flags are read and reset under the lock. No view depends on them, so the method
            // ends there.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
