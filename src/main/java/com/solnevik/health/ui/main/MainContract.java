/*
 * Declares the main screen's view and presenter contract, where the view displays an ad with its
 * image.
 */
package com.solnevik.health.ui.main;

import android.graphics.Bitmap;

import com.solnevik.health.models.AdsBean;
import com.selmerix.core.arch.interfaces.BaseContract;

public interface MainContract {

    interface View extends BaseContract.View {
        void showAds(AdsBean adsBean, Bitmap bitmap);
    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
