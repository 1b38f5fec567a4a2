/*
 * Runs a fixed setup order for fragments built on a data-binding layout. onCreate passes the
 * arguments to initData. onCreateView inflates the layout named by requestLayoutId into mBinding.
 * onViewCreated then calls initWidgets and setViewData with the saved state. Subclasses override
 * these empty hooks rather than the lifecycle methods, so mBinding is already set when either view
 * hook runs.
 */
package com.selmerix.core.arch;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment over a data-binding layout: initData gets the arguments, then the page is
 * inflated into mBinding, then initWidgets and setViewData run.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Set in onCreateView; it stays null until the view has been inflated.
     */
    protected B mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, requestLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidgets(view);
        setViewData(savedInstanceState);
    }

    @LayoutRes
    protected abstract int requestLayoutId();

    /** Reads the fragment's arguments (null when it has none). */
    protected void initData(Bundle arguments) {
    }

    protected void initWidgets(View contentView) {
    }

    protected void setViewData(Bundle savedInstanceState) {
    }

    public FragmentActivity getActivityContext() {
        return getActivity();
    }
}
