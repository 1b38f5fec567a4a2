/*
 * Binds the home screen, which contains five included child bindings inside a LinearLayout,
 * alongside a toolbar, a refresh layout, a list and two custom views. The parent's own work is to
 * keep its children in step. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * all five children. A change a child reports through onFieldChange raises that child's bit in
 * mDirtyFlags. executeBindings clears the flags and then runs every child's pending bindings. No
 * variables are declared, so the flags never drive any view updates of the parent's own.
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

public class HomeFragmentBindingImpl extends FragmentHomeBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots cover the root (0), the inner LinearLayout (1), the five includes (2 to 6)
        // and the five id lookups (7 to 11).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes live inside the view at slot 1 and take slots 2 to 6 in array order. They
        // are three list_item_home_title_layout, one home_item_physique_data and one
        // home_item_physique_layout, and the three arrays must stay the same length and order.
        sIncludes.setIncludes(1, new String[] {"list_item_home_title_layout", "list_item_home_title_layout", "home_item_physique_data", "list_item_home_title_layout", "home_item_physique_layout"}, new int[] {2, 3, 4, 5, 6}, new int[] {R.layout.list_item_home_title_layout,R.layout.list_item_home_title_layout,R.layout.home_item_physique_data,R.layout.list_item_home_title_layout,R.layout.home_item_physique_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.desire_mv, 9);
        sViewsWithIds.put(R.id.plan_rlv, 10);
        sViewsWithIds.put(R.id.pk_iv, 11);
    }
    // views
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final LinearLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, and
        // onFieldChange receives them as ids 0 to 4. The casts follow the base parameter order, so
        // slot numbers are out of sequence.
        super(bindingComponent, root, 5 , (com.solnevik.health.widgets.MultiImageView) bindings[9], (com.solnevik.health.databinding.HomeItemPhysiqueDataBinding) bindings[4], (com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding) bindings[3], (com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding) bindings[5], (com.solnevik.health.databinding.HomeItemPhysiqueLayoutBinding) bindings[6], (com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding) bindings[2], (com.solnevik.health.widgets.finds.pk.FindsPkView) bindings[11], (android.support.v7.widget.RecyclerView) bindings[10], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8], (com.solnevik.health.widgets.home.HomeToolBar) bindings[7]);
        this.mboundView0 =  (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20 (flag 5, the whole layout), replacing any child bits, and forwards the
     * invalidation to all five children so each one rebinds fully.
     */
    @Override  public void invalidateAll(){ synchronized(this) { mDirtyFlags = 0x20L; }
        bottomBinding.invalidateAll();
        topBinding.invalidateAll();
        bannerBinding.invalidateAll();
        middleBinding.invalidateAll();
        sectionBinding.invalidateAll(); requestRebind(); }
    /**
     * Reports pending if the parent has any bit set or any child does. The checks stop at the
     * first child that answers true.
     */
    @Override  public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0) { return true; } }
        if (bottomBinding.hasPendingBindings()) { return true; }
        if (topBinding.hasPendingBindings()) { return true; }
        if (bannerBinding.hasPendingBindings()) { return true; }
        if (middleBinding.hasPendingBindings()) { return true; }
        if (sectionBinding.hasPendingBindings()) { return true; }
        return false; } @Override  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, then each child gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        middleBinding.setLifecycleOwner(lifecycleOwner);
        sectionBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local ids 0 to 4 belong to the top, middle, banner, section and bottom bindings. A true
     * result tells the caller that a rebind is needed.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMiddleBinding((com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBannerBinding((com.solnevik.health.databinding.HomeItemPhysiqueDataBinding) object, fieldId);
            case 3 :
                return onChangeSectionBinding((com.solnevik.health.databinding.HomeItemPhysiqueLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBottomBinding((com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding topBinding, int fieldId) {
        // Only field id 0 dirties the parent. Any other id returns false and requests nothing. The
        // sibling handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10; for example, if
        // middle and bottom both report changes, the flags become 0x2 | 0x10 = 0x12 until the next
        // executeBindings clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleBinding(com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding MiddleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerBinding(com.solnevik.health.databinding.HomeItemPhysiqueDataBinding BannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionBinding(com.solnevik.health.databinding.HomeItemPhysiqueLayoutBinding SectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(com.solnevik.health.databinding.ListItemHomeTitleLayoutBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The captured flags are not tested. Every pass runs all five children, whichever bit
        // triggered it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run inside the parent's pass instead of in a separate pass
        // of their own.
        executeBindingsOn(bottomBinding);
        executeBindingsOn(topBinding);
        executeBindingsOn(bannerBinding);
        executeBindingsOn(middleBinding);
        executeBindingsOn(sectionBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBinding
        flag 1 (0x2L): middleBinding
        flag 2 (0x4L): bannerBinding
        flag 3 (0x8L): sectionBinding
        flag 4 (0x10L): bottomBinding
        flag 5 (0x20L): null
    flag mapping end*/
}
