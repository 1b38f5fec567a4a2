/*
 * Concrete binding for activity_login_by_phone. mapBindings collects the root LinearLayout and six
 * views with ids into a seven-slot array, and the constructor passes slots 1 to 6 to the base
 * class. One dirty bit tracks whether a rebind is pending; with no variables or observed fields,
 * executeBindings has nothing to set and only clears that bit.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class ActivityLoginByPhoneBindingImpl extends ActivityLoginByPhoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The order fixes the slots, iv_close at 1 up to tv_guest_login at 6, matching the casts in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
        sViewsWithIds.put(R.id.tv_guest_login, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll sets it to 1; executeBindings returns it to
     * 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: slot 0 for the root and six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solnevik.health.widgets.verify.PhoneEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    /**
     * Nothing is observed, so returning false never triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } }
}
