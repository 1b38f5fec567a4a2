/*
 * Turns an inflated fragment_home_nav tree into a binding object. mapBindings fills a five-slot
 * array, the four navigation buttons and the root layout are passed to the base class, and the
 * constructor then marks the binding dirty. The layout declares no variables or expressions. The
 * dirty-flag cycle therefore only records that a rebind was requested, and executeBindings clears
 * the flag without touching any view.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solnevik.health.R;

public class FragmentHomeNavBindingImpl extends FragmentHomeNavBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids fill slots 1 to 4 and the root layout takes slot 0. That is why 5 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_item_home, 1);
        sViewsWithIds.put(R.id.nav_item_finds, 2);
        sViewsWithIds.put(R.id.nav_item_goods, 3);
        sViewsWithIds.put(R.id.nav_item_me, 4);
    }

    public FragmentHomeNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNavBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not in slot order. For
        // example, bindings[2] (nav_item_finds) becomes navFinds and bindings[1] (nav_item_home)
        // becomes navHome. The 0 means no observable local fields are tracked, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0 , (com.solnevik.health.ui.nav.NavigationButtonKt) bindings[2], (com.solnevik.health.ui.nav.NavigationButtonKt) bindings[3], (com.solnevik.health.ui.nav.NavigationButtonKt) bindings[1], (com.solnevik.health.ui.nav.NavigationButtonKt) bindings[4], (LinearLayout) bindings[0]);
        // Removes the tag the root layout carried for mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x1 makes hasPendingBindings report true until executeBindings runs and resets the
     * flags to 0.
     */
    @Override  public void invalidateAll(){ synchronized(this) { mDirtyFlags = 0x1L; }  requestRebind(); }
    @Override  public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0) { return true; } }  return false; } 
    @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
