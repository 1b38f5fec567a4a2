/*
 * Binds the plan detail page and keeps an included toolbar layout in step with it. The static
 * tables put the included toolbar binding in slot 1 and the page's own views in slots 2 to 11. The
 * page observes the toolbar binding as local field 0. Invalidation, pending checks, the lifecycle
 * owner and binding execution are each forwarded to the toolbar binding, so the page and its
 * toolbar rebind together.
 */
package com.solnevik.health.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;

public class PlanDetailBindingImpl extends ActivityPlanDetailPageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        // IncludedLayouts is sized for the 12 slots. The include is declared on view 0, the root,
        // under the name include_tool_bar_layout, and its binding goes to slot 1 using
        // R.layout.include_tool_bar_layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_tool_bar_layout"}, new int[] {1}, new int[] {R.layout.include_tool_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_scroll, 2);
        sViewsWithIds.put(R.id.plan_detail_iv, 3);
        sViewsWithIds.put(R.id.plan_detail_tv, 4);
        sViewsWithIds.put(R.id.plan_times_tv, 5);
        sViewsWithIds.put(R.id.plan_online_tv, 6);
        sViewsWithIds.put(R.id.plan_online_subtitle_tv, 7);
        sViewsWithIds.put(R.id.rlv, 8);
        sViewsWithIds.put(R.id.layout_tab, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.start_plan, 11);
    }

    public PlanDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlanDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count: one observed field, the toolbar binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (com.solnevik.health.databinding.IncludeToolBarLayoutBinding) bindings[1]
            , (com.solnevik.widget.MainTabLayout) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.solnevik.health.widgets.SpecTextView) bindings[6]
            , (com.solnevik.health.widgets.NestPlanScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.solnevik.health.widgets.AutoHeightViewPager) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the toolbar.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the page, even when this binding's own
        // flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as the page.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolBar((com.solnevik.health.databinding.IncludeToolBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolBar(com.solnevik.health.databinding.IncludeToolBarLayoutBinding IncludedToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true. Any other field id from the toolbar
            // returns false and marks nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The toolbar's bindings run inside this pass, after the page's flags are cleared. The
        // page itself has no bound expressions to write.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
