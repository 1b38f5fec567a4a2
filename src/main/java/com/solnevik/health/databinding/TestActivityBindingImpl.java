/*
 * Binds a FrameLayout-rooted screen, passing a ConstraintLayout, a TextView and a ViewStub wrapped
 * in a ViewStubProxy to the base class. The stub's layout is inflated later, and once it exists,
 * its binding is run from this binding's executeBindings.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class TestActivityBindingImpl extends ActivityTestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root holds slot 0, so start_cl, title_test_tv and gender_stub take slots 1 to 3 of a
        // 4-entry array.
        sViewsWithIds.put(R.id.start_cl, 1);
        sViewsWithIds.put(R.id.title_test_tv, 2);
        sViewsWithIds.put(R.id.gender_stub, 3);
    }
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TestActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TestActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub is wrapped because its layout is not inflated yet; the proxy will hold the
        // binding created when it is.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[3]));
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding with the proxy so the binding made when the stub inflates is tied
        // to this one. This must happen before any inflation of the stub.
        this.genderStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        // Sets the flag to 0x1 in place of the all-ones start value and requests a rebind.
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    /**
     * Returns true for any id without storing the value.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Until the stub has been inflated, getBinding returns null and only the flag is cleared.
     * Afterwards, each rebind also executes the stub binding's pending bindings through
     * executeBindingsOn.
     */
    @Override protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        if (genderStub.getBinding() != null) executeBindingsOn(genderStub.getBinding());
    }
}
