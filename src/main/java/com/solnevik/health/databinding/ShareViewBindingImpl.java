/*
 * Shows a share item in a LinearLayout row by copying its icon, title and selected state into an
 * ImageView and a TextView. setItem, or setVariable with BR.item, stores the item, sets flag bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock, then writes the views when either bit is set and an item is present.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.selmerix.core.BR;
import com.solnevik.health.R;

public class ShareViewBindingImpl extends ItemShareViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, yet the image and text views still arrive in slots 1 and 2 of the 3-entry
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShareViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        // Uses bit 0x2 rather than 0x1 so a full invalidation stays distinct from an item change,
        // though executeBindings handles both the same way.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding does not take that
        // variable.
        if (BR.item == variableId) { setItem((com.solnevik.health.share.ShareItem) variable); return true; }
        return false;
    }

    @Override public void setItem(com.solnevik.health.share.ShareItem item) {
        this.mItem = item;
        // OR-ing the bit keeps a pending 0x2 from invalidateAll, so both causes survive until the
        // next rebind.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a setItem made while the views are
        // being updated leaves a fresh dirty bit instead of being lost.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // For example, right after construction the flags are 0x2 and mItem is null, so nothing is
        // written. After setItem the flags become 0x3 (or 0x1 once that first rebind has run) and
        // all three view properties are set. A later null item leaves the views showing the
        // previous one.
        com.solnevik.health.share.ShareItem item = mItem;
        // The title shows only on items marked selected (the share bar's enableShowTitle).
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.solnevik.health.share.ShareItem.setSrc(this.mboundView1, item.iconRes);
            this.mboundView2.setText(item.title);
            this.mboundView2.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
