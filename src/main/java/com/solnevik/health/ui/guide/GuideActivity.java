package com.solnevik.health.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.databinding.GuideActivityBinding;
import com.solnevik.health.ui.MainActivity;
import com.solnevik.health.ui.splash.SplashActivity;
import com.solnevik.health.utils.AppPrefs;
import com.selmerix.core.arch.BaseBindingActivity;

/**
 * First-run guide: its start button records the guide as finished and opens the main screen.
 */
public class GuideActivity extends BaseBindingActivity<GuideActivityBinding> {

    /** Like MainActivity.start, finishes a splash caller so back does not return to it. */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
        if (context instanceof SplashActivity) {
            ((SplashActivity) context).finish();
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected void initWidgets(View contentView) {
        contentView.findViewById(R.id.guide_start).setOnClickListener(v -> {
            AppPrefs.getInstance().setGuideFinished();
            MainActivity.start(this);
            finish();
        });
    }
}
