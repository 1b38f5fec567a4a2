/*
 * Binding for a layout with several root views, exposing an ImageView and a label_tv TextView and
 * declaring no variables. Construction maps all roots into one two-slot array, passes the first
 * root and both views to the base class, and registers the binding on every root. Each later pass
 * only clears the dirty flag under this object's lock.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class NavItemBindingImpl extends LayoutNavItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only label_tv is listed by id; the ImageView reaches slot 0 through mapBindings rather
        // than this table.
        sViewsWithIds.put(R.id.label_tv, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes an array of roots; mapBindings walks each one into the same two-slot array.
     */
    public NavItemBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root; bindings[0] must be an ImageView and bindings[1] a
        // TextView, or the casts throw.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]);
        // Passing the whole array records the binding on every root view, not only the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() { synchronized(this) { mDirtyFlags = 0; } }
}
