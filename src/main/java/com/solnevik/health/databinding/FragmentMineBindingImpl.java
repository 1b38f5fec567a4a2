/*
 * Binds the profile screen. It wires eight clickable views to numbered click listeners, and each
 * click goes through onItemClick to a method on the MineFragment held in mFragment. The fragment
 * arrives through setVariable or setFragment and is read only at click time, so a click made while
 * no fragment is set does nothing. executeBindings attaches the listeners only when flag 0x2 is
 * present, and only invalidateAll sets that flag. Setting the fragment raises 0x1 and requests a
 * rebind, but that leaves the listeners as they are.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnevik.health.R;
import com.solnevik.health.ui.mine.MineFragment;
import com.solnevik.widget.FinalCircleImageView;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.solnevik.health.click.PositionClickListener.ItemClickCallback {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id table fills slots 9 to 18. Slots 0 to 8 hold views the layout tags for binding,
        // which gives the 19 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_head_iv, 9);
        sViewsWithIds.put(R.id.name_tv, 10);
        sViewsWithIds.put(R.id.info_tv, 11);
        sViewsWithIds.put(R.id.arrow_right_iv, 12);
        sViewsWithIds.put(R.id.profile_title_body_tv, 13);
        sViewsWithIds.put(R.id.profile_body_tv, 14);
        sViewsWithIds.put(R.id.profile_physique_title_tv, 15);
        sViewsWithIds.put(R.id.profile_physique_tv, 16);
        sViewsWithIds.put(R.id.profile_assessmet_title_tv, 17);
        sViewsWithIds.put(R.id.profile_assessmet_tv, 18);
    }
    // views
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ConstraintLayout mboundView1;
    @NonNull private final LinearLayout mboundView2;
    @NonNull private final LinearLayout mboundView3;
    @NonNull private final LinearLayout mboundView4;
    /**
     * Each mCallbackN is built below with the number N, and that number matches case N in
     * onItemClick.
     */
    @Nullable private final android.view.View.OnClickListener mCallback8;
    @Nullable private final android.view.View.OnClickListener mCallback2;
    @Nullable private final android.view.View.OnClickListener mCallback6;
    @Nullable private final android.view.View.OnClickListener mCallback1;
    @Nullable private final android.view.View.OnClickListener mCallback7;
    @Nullable private final android.view.View.OnClickListener mCallback4;
    @Nullable private final android.view.View.OnClickListener mCallback5;
    @Nullable private final android.view.View.OnClickListener mCallback3;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which is why the slot
        // numbers jump around, for example bindings[12] comes first and bindings[13] comes last.
        super(bindingComponent, root, 0 , (ImageView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[5], (FinalCircleImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[13]);
        this.mboundView0 =  (LinearLayout) bindings[0];
        // Each setTag(null) in this block clears the mapping tag on a bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 =  (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 =  (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 =  (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 =  (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.myemplGroup.setTag(null);
        this.myemplTv.setTag(null);
        this.phoneNumberTv.setTag(null);
        this.qqTv.setTag(null);

        setRootTag(root);
        // listeners
        mCallback8 = new com.solnevik.health.click.PositionClickListener(this, 8);
        mCallback2 = new com.solnevik.health.click.PositionClickListener(this, 2);
        mCallback6 = new com.solnevik.health.click.PositionClickListener(this, 6);
        mCallback1 = new com.solnevik.health.click.PositionClickListener(this, 1);
        mCallback7 = new com.solnevik.health.click.PositionClickListener(this, 7);
        mCallback4 = new com.solnevik.health.click.PositionClickListener(this, 4);
        mCallback5 = new com.solnevik.health.click.PositionClickListener(this, 5);
        mCallback3 = new com.solnevik.health.click.PositionClickListener(this, 3);
        // Runs after all eight listeners exist, so the first executeBindings sees flag 0x2 and has
        // listeners to attach.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Any pending 0x1 is dropped, which costs nothing
     * because executeBindings does no work for 0x1.
     */
    @Override  public void invalidateAll(){ synchronized(this) { mDirtyFlags = 0x2L; }  requestRebind(); }
    @Override  public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0) { return true; } }  return false; } 
    @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setFragment passes to notifyPropertyChanged. Any other id
        // leaves variableSet false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setFragment((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MineFragment Fragment) {
        // No view is updated here. onItemClick reads mFragment on each tap, so a newly set
        // fragment handles the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 only records the change. executeBindings acts only on 0x2, so the
            // requestRebind that follows runs a pass that changes no listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // Routes each listener number to one fragment action. For example, phoneNumberTv is wired
        // with mCallback8 and reaches case 8, copyQqNumber, while qqTv is wired with mCallback7
        // and reaches openSettings. A number outside 1 to 8 matches no case and does nothing.
        switch(index) {
            case 1: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openAccountInfo();
                }
                break;
            }
            case 2: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openPrivacyInfo();
                }
                break;
            }
            case 3: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openHealthReport();
                }
                break;
            }
            case 4: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openFeedback();
                }
                break;
            }
            case 5: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openMyDesire();
                }
                break;
            }
            case 6: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openProfileEdit();
                }
                break;
            }
            case 7: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openSettings();
                }
                break;
            }
            case 8: {
                // fragment
                com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.copyQqNumber();
                }
                break;
            }
        }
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
        com.solnevik.health.ui.mine.MineFragment fragment = mFragment;
        // Only the full-invalidate bit wires listeners. A pass triggered by setFragment alone
        // carries just 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Views 1 to 4 get listeners 1 to 4, myemplTv gets 5, myemplGroup 6, qqTv 7 and
            // phoneNumberTv 8.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.myemplGroup.setOnClickListener(mCallback6);
            this.myemplTv.setOnClickListener(mCallback5);
            this.phoneNumberTv.setOnClickListener(mCallback8);
            this.qqTv.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
