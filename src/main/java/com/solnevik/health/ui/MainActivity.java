package com.solnevik.health.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.common.Reselectable;
import com.solnevik.health.databinding.ActivityMainBinding;
import com.solnevik.health.models.AdsBean;
import com.solnevik.health.ui.home.HomeFragment;
import com.solnevik.health.ui.main.MainContract;
import com.solnevik.health.ui.main.MainPresenter;
import com.solnevik.health.ui.nav.NavFragmentKt;
import com.solnevik.health.ui.nav.NavigationButtonKt;
import com.solnevik.health.ui.splash.SplashActivity;
import com.solnevik.health.utils.AppPrefs;
import com.solnevik.health.utils.ExecutorUtils;
import com.solnevik.health.utils.SoundPlayer;
import com.solnevik.health.utils.helper.DialogFragmentHelper;
import com.solnevik.health.utils.manager.WeeklyDataManager;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindMvpActivity;
import com.selmerix.dialog.CommonDialogFragment;
import com.selmerix.util.ToastUtils;
import com.selmerix.util.UiThreadUtils;
import com.selmerix.util.queue.QueueTask;
import com.selmerix.util.queue.TaskQueue;

import me.jessyan.autosize.AutoSize;

import org.jetbrains.annotations.NotNull;

@Page(name = "Shouye.yemian.IM")
public class MainActivity extends BaseBindMvpActivity<MainPresenter, ActivityMainBinding> implements MainContract.View, NavFragmentKt.OnNavigationReselectListener {

    private NavFragmentKt navFragment;
    private boolean backPressedOnce;
    /**
     * Posted after the first back press; it closes the two-second exit window.
     */
    private Runnable resetBackPressed = () -> backPressedOnce = false;

    /**
     * When launched from the splash screen, that screen is finished, so back does not return to
     * it.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, MainActivity.class));

        if (context instanceof SplashActivity) {
            ((SplashActivity) context).finish();
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Reapplies the AutoSize density before each view is created, so inflated sizes use the
        // adapted density.
        AutoSize.autoConvertDensityOfGlobal(this);

        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        FragmentManager fragmentManager=getSupportFragmentManager();
        // The layout must contain the nav fragment, or setup below throws.
        navFragment = (NavFragmentKt) fragmentManager.findFragmentById(R.id.fag_nav);
        navFragment.setup(this, fragmentManager, R.id.main_container, this,null);
        presenter.loadAds();
        WeeklyDataManager.getInstance().initDataWeekly(this, null);
        // Sounds load off the main thread; onDestroy releases the player.
        ExecutorUtils.getExecutor().execute(() -> SoundPlayer.getInstance().loadSounds(this));
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Re-delivering an intent to the running activity refreshes home, but only while the home
        // tab is showing.
        refreshHome();
    }

    private void refreshHome() {
        if (navFragment == null)
            return;

        NavigationButtonKt nb = navFragment.getMCurrentNavButton();
        if (nb != null) {
            Fragment topFragment = nb.getFragment();
            if (topFragment instanceof HomeFragment)
                ((HomeFragment) topFragment).refreshData();
        }
    }

    @Override
    public void showAds(AdsBean adsBean, Bitmap bitmap) {
        CommonDialogFragment dialog = new CommonDialogFragment.Builder().setCancelOnTouchOutside(false).setGravity(Gravity.CENTER).build();
        // Every dismissal saves the previous-show time, including the close from the ad content's
        // own callback.
        dialog.setOnDismissListener(dialog1 -> AppPrefs.getInstance().savePreviousTime());
        View adsContentView = DialogFragmentHelper.createAdsDialog(this, adsBean, bitmap, view -> {
            dialog.dismiss();
        });
        // Shown through the shared task queue rather than directly.
        TaskQueue.getInstance().enqueue(0, new QueueTask() {
            @Override
            public void execute() {
                dialog.showView(getSupportFragmentManager(), adsContentView);
            }
        });
    }

    @Override
    public void onReselect(@NotNull NavigationButtonKt navigationButton) {
        Fragment fragment = navigationButton.getFragment();
        if (fragment != null && fragment instanceof Reselectable) {
            ((Reselectable) fragment).onReselected();
        }

    }


    @Override
    public void onBackPressed() {
        // The nav fragment handles back first. navFragment is set in setViewData.
        if (navFragment.backPress())
            return;


        // A second press within two seconds exits. The first press only shows a toast and sets the
        // flag.
        if (backPressedOnce) {
            finish();
            return;
        }

        backPressedOnce = true;
        ToastUtils.show(this, R.string.press_back_again_to_exit);
        UiThreadUtils.postDelayed(resetBackPressed, 2000L);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundPlayer.getInstance().release();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_main;
    }
}
