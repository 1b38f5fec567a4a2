/*
 * Binds the result screen: a NestedScrollView root wrapping a LinearLayout that holds a chart, a
 * list, text views, four PhysiqueDetailView panels, two buttons and an included
 * item_physique_char_explain_layout. The include is bound as its own
 * PhysiqueCharExplainLayoutBinding and watched as local field 0. Invalidation, pending checks, the
 * lifecycle owner and rebinds are all forwarded to it. The dirty flag uses two bits: 0x2 for a
 * full invalidate and 0x1 for a change reported by the include.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class PhysiqueResultBindingImpl extends ActivityPhysiqueResultBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are matched among the direct children of their parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside slot 1, the LinearLayout, the include named item_physique_char_explain_layout is
        // bound into slot 5 as a binding of that layout. So bindings[5] holds a binding object
        // rather than a View.
        sIncludes.setIncludes(1, new String[] {"item_physique_char_explain_layout"}, new int[] {5}, new int[] {R.layout.item_physique_char_explain_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.physique_result_tv, 2);
        sViewsWithIds.put(R.id.bar_chart, 3);
        sViewsWithIds.put(R.id.rlv, 4);
        sViewsWithIds.put(R.id.physique_content_tv, 6);
        sViewsWithIds.put(R.id.physical_result_basic_view, 7);
        sViewsWithIds.put(R.id.physical_result_reason_view, 8);
        sViewsWithIds.put(R.id.physical_sick_view, 9);
        sViewsWithIds.put(R.id.physical_principle_view, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.btn_test_again, 12);
    }
    // views
    @NonNull private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull private final android.widget.LinearLayout mboundView1;

    public PhysiqueResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 to 12. Slot 0 is the root and 1 its LinearLayout, 5 is the
        // include, and the other ten come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PhysiqueResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the included binding; its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (PhysiqueCharExplainLayoutBinding) bindings[5]
            , (com.solnevik.health.widgets.BarChartView) bindings[3]
            , (com.solnevik.health.widgets.PhysiqueDetailView) bindings[10]
            , (com.solnevik.health.widgets.PhysiqueDetailView) bindings[7]
            , (com.solnevik.health.widgets.PhysiqueDetailView) bindings[8]
            , (com.solnevik.health.widgets.PhysiqueDetailView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        // The include keeps its own dirty flag, so a full invalidate has to raise that flag as
        // well as this one.
        includeExplainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) { return true; } }
        // Pending work in the include counts as pending here even when this binding's own flag is
        // 0.
        if (includeExplainLayout.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        includeExplainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole include changed.
        if (localFieldId == 0 && fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        // This binding sets no views itself. executeBindingsOn runs the include's pending
        // bindings, if any, after this flag is cleared.
        executeBindingsOn(includeExplainLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
