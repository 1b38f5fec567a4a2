/*
 * Binds the activity_document view tree and forwards taps on four views to the
 * MineDocumentActivity variable. mapBindings fills eleven slots. Slots 0 to 4 are the layout's
 * marked views: four LinearLayouts and the label TextView. Slots 5 to 10 are found by id. The
 * constructor builds four PositionClickListener objects with this class as their callback.
 * executeBindings attaches them on a full rebind, and onItemClick maps each position to one
 * activity handler. Dirty bit 0x2 means a full rebind and bit 0x1 means the activity changed.
 */
package com.solnevik.health.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding implements com.solnevik.health.click.PositionClickListener.ItemClickCallback {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with IDS
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // Only slots 5 to 10 are registered by id. Slots 0 to 4 come from views the layout marks
        // for binding, so eleven slots are needed in total.
        VIEWS_WITH_IDS.put(R.id.profile_title_body_tv, 5);
        VIEWS_WITH_IDS.put(R.id.profile_body_tv, 6);
        VIEWS_WITH_IDS.put(R.id.profile_physique_title_tv, 7);
        VIEWS_WITH_IDS.put(R.id.profile_physique_tv, 8);
        VIEWS_WITH_IDS.put(R.id.profile_assessmet_title_tv, 9);
        VIEWS_WITH_IDS.put(R.id.profile_assessmet_tv, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final android.widget.LinearLayout physiqueLayout;
    @NonNull
    private final android.widget.LinearLayout assessmentLayout;
    @NonNull
    private final android.widget.LinearLayout profileLayout;
    /**
     * All four listeners are built once in the constructor with positions that match the
     * onItemClick switch. clickListener1 goes on physiqueLayout, clickListener2 on
     * assessmentLayout, clickListener3 on profileLayout and clickListener4 on profileLabelTv.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    public ActivityDocumentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityDocumentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: 9 assessmentTitleTv, 10 the
        // assessment text, 6 the body text, 4 profileLabelTv, 7 physiqueTitleTv, 8 the physique
        // text, 5 bodyTitleTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 3 are held privately because only executeBindings uses them, to attach
        // listeners. Each setTag(null) removes the layout's marker tag.
        this.bodyLayout = (android.widget.LinearLayout) bindings[0];
        this.bodyLayout.setTag(null);
        this.physiqueLayout = (android.widget.LinearLayout) bindings[1];
        this.physiqueLayout.setTag(null);
        this.assessmentLayout = (android.widget.LinearLayout) bindings[2];
        this.assessmentLayout.setTag(null);
        this.profileLayout = (android.widget.LinearLayout) bindings[3];
        this.profileLayout.setTag(null);
        // The label TextView is slot 4, a marked view rather than an id lookup, so its marker tag
        // is cleared here as well.
        this.profileLabelTv.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new com.solnevik.health.click.PositionClickListener(this, 1);
        clickListener4 = new com.solnevik.health.click.PositionClickListener(this, 4);
        clickListener2 = new com.solnevik.health.click.PositionClickListener(this, 2);
        clickListener3 = new com.solnevik.health.click.PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the listeners. Setting 0x1 here instead would leave every view without a
                // click handler.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted. A value that is not a MineDocumentActivity throws
        // ClassCastException at the cast. Any other id returns false so the caller knows it was
        // ignored.
        if (2 == variableId) {
            setActivity((com.solnevik.health.ui.mine.MineDocumentActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.solnevik.health.ui.mine.MineDocumentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Sets only bit 0x1. Because it uses OR, a pending 0x2 from invalidateAll survives, so
            // a first bind that has not run yet still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id setVariable maps to the activity, before
        // scheduling executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read but no view depends on it. The listeners look up this.activity when
        // a tap happens instead.
        com.solnevik.health.ui.mine.MineDocumentActivity Activity = activity;
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setActivity leaves the flags at 0x1. Since 0x1 & 0x2 is 0, nothing is reattached, and
        // the existing listeners see the new activity on the next tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.physiqueLayout.setOnClickListener(clickListener1);
            this.profileLayout.setOnClickListener(clickListener3);
            this.profileLabelTv.setOnClickListener(clickListener4);
            this.assessmentLayout.setOnClickListener(clickListener2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View target){
        // Each case copies the field once and checks it for null, so a tap before setActivity, or
        // after it is set to null, does nothing. A position outside 1 to 4 matches no case.
        switch(position){
            case 1:
            {
                com.solnevik.health.ui.mine.MineDocumentActivity activity = this.activity;
                    boolean activityJavaLangObjectNull = false;
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        // Position 1 comes from clickListener1, which is attached to
                        // physiqueLayout.
                        activity.onPhysiqueClick();
                    }
                break;
            }
            case 2:
            {
                com.solnevik.health.ui.mine.MineDocumentActivity activity = this.activity;
                    boolean activityJavaLangObjectNull = false;
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        // Position 2 comes from clickListener2, which is attached to
                        // assessmentLayout.
                        activity.onNutritionalAssessmentClick();
                    }
                break;
            }
            case 3:
            {
                com.solnevik.health.ui.mine.MineDocumentActivity activity = this.activity;
                    boolean activityJavaLangObjectNull = false;
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        // Position 3 comes from clickListener3, which is attached to
                        // profileLayout.
                        activity.onBodyPhysiqueClick();
                    }
                break;
            }
            case 4:
            {
                com.solnevik.health.ui.mine.MineDocumentActivity activity = this.activity;
                    boolean activityJavaLangObjectNull = false;
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        // Position 4 comes from clickListener4, which is attached to
                        // profileLabelTv.
                        activity.onDesireClick();
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
