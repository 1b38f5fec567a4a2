package com.selmerix.core.arch;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.permission.PermissionHelper;
import com.selmerix.core.ActivityHost;
import com.selmerix.core.databinding.FrameBaseLayoutBinding;
import com.selmerix.core.utils.UiUtils;
import com.selmerix.util.LoadingDialog;
import com.selmerix.util.LoadingDialogProvider;
import com.solnevik.talkingdata.annotation.Page;

/**
 * Base screen over a data-binding layout. onCreate runs checkData (false finishes the screen),
 * inflates requestLayoutId() into mBinding under an optional toolbar, then initWidgets and
 * setViewData; onDestroy runs preDestroy for a screen that got its widgets.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements ActivityHost, Toolbar.OnMenuItemClickListener {
    protected B mBinding;
    protected Toolbar toolbar;
    /** The page's parent, which views covering the page (such as an EmptyLayout) are added to. */
    protected FrameLayout contentFrame;
    private Handler handler;
    private LoadingDialog loadingDialog;
    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 refuses a fixed orientation on a translucent activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && UiUtils.isTranslucent(this)) {
            UiUtils.clearScreenOrientation(this);
        }
        super.onCreate(savedInstanceState);
        // The title that the screen's @Page names, until the screen sets its own.
        Page page = getClass().getAnnotation(Page.class);
        if (page != null && page.titleRes() > 0) {
            setTitle(page.titleRes());
        }
        if (!prepare(savedInstanceState)) {
            finish();
            return;
        }
        FrameBaseLayoutBinding frame = FrameBaseLayoutBinding.inflate(getLayoutInflater());
        LinearLayout root = (LinearLayout) frame.getRoot();
        contentFrame = new FrameLayout(this);
        root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), requestLayoutId(), contentFrame, true);
        if (isToolBarEnable()) {
            TypedValue size = new TypedValue();
            getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.actionBarSize, size, true);
            // Under an immersive status bar the toolbar reaches up behind it.
            int top = isImmersive() ? ImmersionBar.getStatusBarHeight(this) : 0;
            Toolbar bar = new Toolbar(this);
            bar.setPadding(0, top, 0, 0);
            root.addView(bar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    top + TypedValue.complexToDimensionPixelSize(size.data, getResources().getDisplayMetrics())));
            setupToolbar(bar);
        }
        setContentView(root);
        if (isImmersive()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
        }
        initWidgets(mBinding.getRoot());
        setViewData(savedInstanceState);
    }

    /** The gate before the layout is made; subclasses that add a gate call through to checkData. */
    boolean prepare(Bundle savedInstanceState) {
        return checkData(savedInstanceState);
    }

    @LayoutRes
    protected abstract int requestLayoutId();

    /** Reads the screen's arguments; false finishes the screen before anything is inflated. */
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    protected void initWidgets(View contentView) {
    }

    protected void setViewData(Bundle savedInstanceState) {
    }

    /** Releases what the screen holds; runs in onDestroy only if the widgets were made. */
    protected void preDestroy() {
    }

    protected boolean isToolBarEnable() {
        return true;
    }

    /** True lays the screen under a transparent status bar with dark icons. */
    @Override
    public boolean isImmersive() {
        return true;
    }

    protected boolean homeAsUpEnable() {
        return true;
    }

    /** The toolbar's menu resource, 0 for none. */
    protected int requestMenuId() {
        return 0;
    }

    /** The navigation icon of the toolbar, 0 for the standard back arrow. */
    protected int requestNavigationIcon() {
        return 0;
    }

    protected Drawable requestToolBarBackground() {
        return null;
    }

    /** Makes the bar this screen's toolbar: title, back navigation and menu. */
    protected void setupToolbar(Toolbar bar) {
        toolbar = bar;
        bar.setTitle(getTitle());
        Drawable background = requestToolBarBackground();
        if (background != null) {
            bar.setBackground(background);
        }
        if (homeAsUpEnable()) {
            int icon = requestNavigationIcon();
            bar.setNavigationIcon(icon != 0 ? icon : android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            bar.setNavigationOnClickListener(v -> onBackPressed());
        }
        if (requestMenuId() != 0) {
            bar.inflateMenu(requestMenuId());
            bar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public FragmentActivity getActivityContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /** A main-thread handler whose pending messages are dropped when the screen is destroyed. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogProvider.create(this);
        }
        loadingDialog.show();
    }

    /** The message of the loading dialog. */
    public void setLoadingText(int resId) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogProvider.create(this);
        }
        loadingDialog.setLoadingMsg(getString(resId));
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    /** False once the screen is finishing, when a user action must no longer start anything. */
    public boolean canPerformAction() {
        return !isFinishing() && !isDestroyed();
    }

    /** Unbinds the page's views; mBinding is null afterwards. */
    protected void releaseBinding() {
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            preDestroy();
        }
        hideLoading();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
