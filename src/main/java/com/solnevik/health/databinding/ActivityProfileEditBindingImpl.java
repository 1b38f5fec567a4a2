/*
 * Wires the five tappable rows of the profile-edit screen to methods of the bound
 * ProfileEditActivity. The constructor captures the views, builds one PositionClickListener per
 * row with a row number, and calls invalidateAll. The first executeBindings pass then attaches
 * those listeners to the rows. Clicks are handled in onItemClick by row number: it reads mProfile
 * at that moment and calls the matching picker or editor. Two dirty bits are kept, 0x1 from
 * setProfile and 0x2 from invalidateAll, and only 0x2 leads to listener attachment.
 */
package com.solnevik.health.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.ui.setting.info.ProfileEditActivity;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding implements com.solnevik.health.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The five listeners are created once in the constructor and never replaced. Each is built
     * from only this binding and a number, so a later setProfile needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mLocationClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNickNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener mGenderClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBirthClickListener;
    @Nullable
    private final android.view.View.OnClickListener mHeadClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 have no entry here. The constructor takes the five clickable row layouts
        // from those slots and clears their tags.
        sViewsWithIds.put(R.id.head_clv, 6);
        sViewsWithIds.put(R.id.arrow_iv, 7);
        sViewsWithIds.put(R.id.nick_name_tv, 8);
        sViewsWithIds.put(R.id.arrow_iv_, 9);
        sViewsWithIds.put(R.id.gender_tv, 10);
        sViewsWithIds.put(R.id.gender_arrow_iv, 11);
        sViewsWithIds.put(R.id.birth_tv, 12);
        sViewsWithIds.put(R.id.birth_arrow_iv, 13);
        sViewsWithIds.put(R.id.location_tv, 14);
        sViewsWithIds.put(R.id.location_arrow_iv, 15);
    }

    public ActivityProfileEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slot 0 for the root, slots 1 to 5 for the row layouts and slots 6 to 15
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.solnevik.widget.FinalCircleImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.birthLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.headLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameLayout.setTag(null);

        setRootTag(root);
        // Each number pairs with the onItemClick case of the same value: 1 head, 2 nickname, 3
        // gender, 4 birth date, 5 location. The listeners must exist before invalidateAll, because
        // the first executeBindings hands them to setOnClickListener.
        mLocationClickListener = new com.solnevik.health.click.PositionClickListener(this, 5);
        mBirthClickListener = new com.solnevik.health.click.PositionClickListener(this, 4);
        mGenderClickListener = new com.solnevik.health.click.PositionClickListener(this, 3);
        mNickNameClickListener = new com.solnevik.health.click.PositionClickListener(this, 2);
        mHeadClickListener = new com.solnevik.health.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops a pending 0x1, which has no effect
                // because executeBindings only tests 0x2.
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
        // Id 2 is the same property id that setProfile passes to notifyPropertyChanged. The value
        // must be a ProfileEditActivity or null, or the cast throws ClassCastException. Any other
        // id returns false and changes nothing.
        if (2 == variableId) {
            setProfile((ProfileEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileEditActivity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Only bit 0x1 is raised, so the rebind requested here does not reattach listeners.
            // Clicks still reach the new activity because onItemClick reads mProfile when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Flags are copied and zeroed under the lock. A setProfile or invalidateAll that
            // arrives during this pass then marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnevik.health.ui.setting.info.ProfileEditActivity profile = mProfile;
        // Listeners are attached only on a pass where 0x2 is set, and the constructor's
        // invalidateAll guarantees such a pass. A pass with only 0x1 set writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headLayout.setOnClickListener(mHeadClickListener);
            this.nickNameLayout.setOnClickListener(mNickNameClickListener);
            this.genderLayout.setOnClickListener(mGenderClickListener);
            this.birthLayout.setOnClickListener(mBirthClickListener);
            this.locationLayout.setOnClickListener(mLocationClickListener);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg0) {
        // An index outside 1 to 5 matches no case, and the click does nothing.
        switch(index) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference. A tap before setProfile, or after setProfile(null), is ignored.
                com.solnevik.health.ui.setting.info.ProfileEditActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {




                    profile.openImagePicker();
                }
                break;
            }
            case 2: {
                com.solnevik.health.ui.setting.info.ProfileEditActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {




                    profile.openNicknameEdit();
                }
                break;
            }
            case 3: {
                com.solnevik.health.ui.setting.info.ProfileEditActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {




                    profile.openGenderPicker();
                }
                break;
            }
            case 4: {
                com.solnevik.health.ui.setting.info.ProfileEditActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {




                    profile.openDatePicker();
                }
                break;
            }
            case 5: {
                com.solnevik.health.ui.setting.info.ProfileEditActivity profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {




                    profile.openAddressPicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
