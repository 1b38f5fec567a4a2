/*
 * Shows the about page with the app name and version, and opens a build info dialog after a run of
 * quick taps on the version area. setViewData fills in the text and attaches the tap listener. The
 * listener keeps its tap count and last tap time in its own fields, so they last as long as the
 * activity.
 */
package com.solnevik.health.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.databinding.AboutBinding;
import com.solnevik.health.utils.ChannelUtils;
import com.solnevik.health.utils.DialogUtils;
import com.solnevik.health.utils.RxUtils;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindingActivity;

@Page(titleRes = R.string.activity_about_title)
public class AboutActivity extends BaseBindingActivity<AboutBinding> {

    /**
     * Opens the page from any context without passing extras.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    /**
     * The tap listener is attached here, where the view binding already exists.
     */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        String name = getString(R.string.app_name_main);
        String version = "2.0";
        // The format resource takes two arguments: the app name, then the version string.
        mBinding.versionText.setText(String.format(getString(R.string.profile_about_version_name), name, version));
        mBinding.versionInfoTrigger.setOnClickListener(versionClickListener);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    // Seven quick taps (each within 1.5s of the previous) show the build info dialog
    private View.OnClickListener versionClickListener = new View.OnClickListener() {
        private int clickCount = 0;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            // elapsedRealtime does not follow wall clock changes, so setting the clock cannot
            // stretch or break the 1500 ms window.
            long currentTimeMillis = SystemClock.elapsedRealtime();
            // The first tap only starts the sequence and records its time.
            if (clickCount == 0) {
                clickCount = 1;
                lastClickTime = currentTimeMillis;
                return;
            }

            // A gap over 1500 ms sets the count to 0 without recording the time, so the next tap
            // starts over as tap one. Example: taps at 0, 1000 and 3000 ms give counts 1, 2, then
            // 0.
            if (currentTimeMillis - lastClickTime > 1500) {
                clickCount = 0;
            } else {
                lastClickTime = currentTimeMillis;
                clickCount++;
                // On the seventh tap in a row the count goes back to 0, so a further seven taps
                // open the dialog again.
                if (clickCount > 0 && 7 == clickCount) {
                    clickCount = 0;
                    String info = "版本号：19031216\n版本名：2.0 release\n渠道名："
                            + ChannelUtils.getChannel();
                    // The build text is fixed apart from the channel name, which is read at tap
                    // time; the dialog's stream is subscribed with its result ignored.
                    RxUtils.subscribeIoIgnore(DialogUtils.showMessage(AboutActivity.this, info));
                }
            }
        }
    };

}
