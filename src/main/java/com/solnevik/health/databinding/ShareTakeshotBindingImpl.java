/*
 * Binds the share screen. It places eighteen views of the inflated layout into fixed slots and
 * passes them to ActivityShareBinding, whose fields give callers typed access. No variables or
 * expressions are bound, so the dirty flag only marks a requested rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solnevik.health.R;

public class ShareTakeshotBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot each id receives decides which constructor argument it fills. For example,
        // share_close_iv is slot 16, which is cast to ImageView and passed as the third view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.takeshot_root_view, 1);
        sViewsWithIds.put(R.id.share_iv, 2);
        sViewsWithIds.put(R.id.takeshot_view, 3);
        sViewsWithIds.put(R.id.share_head_iv, 4);
        sViewsWithIds.put(R.id.share_name_tv, 5);
        sViewsWithIds.put(R.id.share_type_tv, 6);
        sViewsWithIds.put(R.id.multi_view, 7);
        sViewsWithIds.put(R.id.share_desc_name_tv, 8);
        sViewsWithIds.put(R.id.share_person_type_tv, 9);
        sViewsWithIds.put(R.id.share_figure_desc_iv, 10);
        sViewsWithIds.put(R.id.share_figure_iv, 11);
        sViewsWithIds.put(R.id.share_qucode_iv, 12);
        sViewsWithIds.put(R.id.share_right_qrcode_desc, 13);
        sViewsWithIds.put(R.id.share_left_qrcode_desc, 14);
        sViewsWithIds.put(R.id.share_view, 15);
        sViewsWithIds.put(R.id.share_close_iv, 16);
        sViewsWithIds.put(R.id.share_down_iv, 17);
    }

    public ShareTakeshotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 is the root, and slots 1 to 17 come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShareTakeshotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout at slot 0 goes to the parent constructor as its second view
        // argument instead of being kept in a field of this class.
        super(bindingComponent, root, 0
            , (com.solnevik.health.widgets.MultiLayoutView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.solnevik.widget.FinalCircleImageView) bindings[11]
            , (com.solnevik.widget.FinalCircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.solnevik.health.share.ShareBottomView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // rootLayout is inherited from the parent binding. Its layout tag is cleared before
        // setRootTag marks root with this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. hasPendingBindings reports true
                // until the next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
