/*
 * Gives typed access to the activity_document layout: seven TextViews and a bindable
 * MineDocumentActivity variable. Callers get a binding from inflate or bind, then hand it the
 * activity through setActivity. The subclass implements that setter, and it routes taps on the
 * layout's views to handler methods on the activity. getActivity returns whatever was last set.
 */
package com.solnevik.health.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnevik.health.R;
import com.solnevik.health.ui.mine.MineDocumentActivity;

public abstract class ActivityDocumentBinding extends ViewDataBinding {
    @Bindable
    protected MineDocumentActivity activity;
    @NonNull
    public final TextView assessmentTitleTv;
    @NonNull
    public final TextView profileAssessmetTv;
    @NonNull
    public final TextView profileBodyTv;
    @NonNull
    public final TextView profileLabelTv;
    @NonNull
    public final TextView physiqueTitleTv;
    @NonNull
    public final TextView profilePhysiqueTv;
    @NonNull
    public final TextView bodyTitleTv;
    /**
     * The parameter-to-field mapping is not one-to-one by name: assessmentTv fills
     * profileAssessmetTv, bodyTv fills profileBodyTv, and physiqueTv fills profilePhysiqueTv.
     * Every parameter is a TextView, so the subclass must keep this exact order.
     */
    protected ActivityDocumentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView assessmentTitleTv, TextView assessmentTv, TextView bodyTv
        , TextView profileLabelTv, TextView physiqueTitleTv, TextView physiqueTv
        , TextView bodyTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.assessmentTitleTv = assessmentTitleTv;
        this.profileAssessmetTv = assessmentTv;
        this.profileBodyTv = bodyTv;
        this.profileLabelTv = profileLabelTv;
        this.physiqueTitleTv = physiqueTitleTv;
        this.profilePhysiqueTv = physiqueTv;
        this.bodyTitleTv = bodyTitleTv;
    }
    /**
     * The subclass stores the value, flags it dirty and schedules a rebind. Null is accepted, and
     * it turns the four click handlers into no-ops.
     */
    public abstract void setActivity(@Nullable MineDocumentActivity activity);

    @Nullable
    public MineDocumentActivity getActivity() {
        // Returns null until setActivity has been called.
        return activity;
    }

    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout params for the inflated tree.
        return (ActivityDocumentBinding)DataBindingUtil.<ActivityDocumentBinding>inflate(inflater, R.layout.activity_document, root, attachToRoot, bindingComponent);
    }

    @Nullable 
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is inflated detached, with no parent, so the caller must attach getRoot()
        // itself.
        return (ActivityDocumentBinding)DataBindingUtil.<ActivityDocumentBinding>inflate(inflater, R.layout.activity_document, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_document, and the layout id is used to match its tag.
        return (ActivityDocumentBinding)bind(bindingComponent, view, R.layout.activity_document);
    }
}
