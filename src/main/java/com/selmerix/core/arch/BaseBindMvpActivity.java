/*
 * Ties a presenter to the screen's lifecycle. The base onCreate calls prepare before inflating, so
 * the presenter exists before initWidgets and setViewData run. A null mBinding marks a screen that
 * failed the gate, and whenever mBinding is set the presenter was made, so the lifecycle calls
 * check only mBinding.
 */
package com.selmerix.core.arch;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.selmerix.core.ActivityHost;
import com.selmerix.core.arch.interfaces.BaseContract;
import com.selmerix.core.utils.UiUtils;
import com.solnevik.widget.EmptyLayout;

/**
 * A BaseBindingActivity driven by a presenter P (the type argument): made and attached before the
 * widgets, given the Intent through initData (false finishes the screen), then told of
 * create/start/resume/destroy.
 */
public abstract class BaseBindMvpActivity<P extends BasePresenter, B extends ViewDataBinding>
        extends BaseBindingActivity<B> implements BaseContract.View {
    protected P presenter;
    private EmptyLayout emptyLayout;

    @SuppressWarnings("unchecked")
    @Override
    boolean prepare(Bundle savedInstanceState) {
        // A null result refuses the screen before anything is inflated.
        presenter = UiUtils.createPresenter(presenter, getClass());
        if (presenter == null) {
            return false;
        }
        presenter.attachView(this);
        // initData sees the Intent first; if it refuses, checkData never runs, and either false
        // makes the base finish the screen.
        return presenter.initData(getIntent()) && super.prepare(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base has already inflated the page and run initWidgets and setViewData, so create
        // sees a built page.
        super.onCreate(savedInstanceState);
        if (mBinding != null) {
            presenter.create();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBinding != null) {
            presenter.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Checked on presenter, not mBinding, so a presenter attached but refused by initData is
        // still destroyed.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /** Covers the page; made on first use, hidden until given a state. Its retry calls onRetryLoading. */
    public EmptyLayout getEmptyLayout() {
        // Made once and added after the page, so it is drawn over it; contentFrame is set only
        // once the gate passed.
        if (emptyLayout == null) {
            emptyLayout = new EmptyLayout(this);
            emptyLayout.setRetryListener(v -> onRetryLoading());
            contentFrame.addView(emptyLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return emptyLayout;
    }

    protected void onRetryLoading() {
    }

    @Override
    public ActivityHost getActivityHandler() {
        // The screen is its own host and activity for the presenter.
        return this;
    }

    @Override
    public FragmentActivity getFinalActivity() {
        return this;
    }
}
