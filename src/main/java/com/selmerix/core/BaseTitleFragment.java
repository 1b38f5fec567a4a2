package com.selmerix.core;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.selmerix.core.arch.BasePresenter;
import com.selmerix.core.arch.interfaces.BaseContract;
import com.selmerix.core.databinding.FrameFragmentBaseTitleBinding;
import com.selmerix.core.utils.UiUtils;
import com.selmerix.util.LoadingDialog;
import com.selmerix.util.LoadingDialogProvider;
import com.solnevik.widget.EmptyLayout;

/**
 * Base fragment of a page under an optional title bar, driven by a presenter P (the type
 * argument). The presenter is made, attached and given the arguments as an Intent; if it accepts
 * them, the page layout is inflated into the lay_content stub as binding, then initWidgets and
 * setViewData run and the presenter is told of create/start/resume/destroy. lazyLoad runs once,
 * the first time the page is shown.
 */
public abstract class BaseTitleFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment
        implements BaseContract.View {
    protected P presenter;
    protected B binding;
    protected Toolbar toolbar;
    private FrameFragmentBaseTitleBinding frameBinding;
    private EmptyLayout emptyLayout;
    private LoadingDialog loadingDialog;
    private boolean lazyLoaded;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        frameBinding = FrameFragmentBaseTitleBinding.inflate(inflater, container, false);
        presenter = UiUtils.createPresenter(presenter, getClass());
        Intent intent = new Intent();
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        if (presenter != null) {
            presenter.attachView(this);
            if (!presenter.initData(intent)) {
                return frameBinding.getRoot();
            }
        }
        setupTitleBar((Toolbar) frameBinding.titleBar);
        if (showTopDivider()) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0xffe6e6e6);
            ((LinearLayout) frameBinding.getRoot()).addView(divider, 1, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        ViewStub stub = frameBinding.layContent.getViewStub();
        stub.setLayoutResource(getLayoutId());
        stub.inflate();
        binding = (B) frameBinding.layContent.getBinding();
        return frameBinding.getRoot();
    }

    private void setupTitleBar(Toolbar bar) {
        toolbar = bar;
        if (!isTitleBarEnabled()) {
            bar.setVisibility(View.GONE);
            return;
        }
        bar.setBackgroundColor(getTitleBarColor());
        if (immersionBarEnabled()) {
            // The page lies under a transparent status bar, so the title bar starts below it.
            int top = ImmersionBar.getStatusBarHeight(bar.getContext());
            bar.setPadding(0, top, 0, 0);
            bar.setMinimumHeight(bar.getMinimumHeight() + top);
        }
        if (getTitleRes() != 0) {
            bar.setTitle(getTitleRes());
        }
        if (getTitleLayoutId() != -1) {
            LayoutInflater.from(getContext()).inflate(getTitleLayoutId(), bar, true);
        }
        bar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        initWidgets(binding.getRoot());
        setViewData(savedInstanceState);
        if (presenter != null) {
            presenter.create();
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /** A layout put into the title bar, -1 for none. */
    protected int getTitleLayoutId() {
        return -1;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    protected int getTitleBarColor() {
        return Color.WHITE;
    }

    protected int getTitleRes() {
        return 0;
    }

    /** The navigation icon a page puts on its title bar to go back. */
    protected int getBackIcon() {
        return android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material;
    }

    protected boolean showTopDivider() {
        return false;
    }

    protected void initWidgets(View contentView) {
    }

    protected void setViewData(Bundle savedInstanceState) {
    }

    /** Runs once, the first time the page is shown. */
    protected void lazyLoad() {
    }

    /** Called when the user taps the error state of the EmptyLayout. */
    protected void onRetryLoading() {
    }

    /** The view the EmptyLayout covers: a FrameLayout of the page, or null for the whole page. */
    protected View getInitPageView() {
        return null;
    }

    /** Made on first use over getInitPageView(), hidden until given a state; null before the page exists. */
    public EmptyLayout getEmptyLayout() {
        if (emptyLayout == null && binding != null) {
            View page = getInitPageView();
            ViewGroup parent = page instanceof ViewGroup ? (ViewGroup) page : (ViewGroup) binding.getRoot().getParent();
            emptyLayout = new EmptyLayout(getContext());
            emptyLayout.setRetryListener(v -> onRetryLoading());
            parent.addView(emptyLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return emptyLayout;
    }

    protected boolean immersionBarEnabled() {
        return true;
    }

    /** Sets the status bar for this page while it is shown. */
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
    }

    private void onShown() {
        if (binding == null) {
            return;
        }
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onShown();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null && binding != null) {
            presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null && binding != null) {
            presenter.resume();
        }
        if (getUserVisibleHint() && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    public FragmentActivity getActivityContext() {
        return getActivity();
    }

    @Override
    public ActivityHost getActivityHandler() {
        return getActivity() instanceof ActivityHost ? (ActivityHost) getActivity() : null;
    }

    @Override
    public FragmentActivity getFinalActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogProvider.create(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
