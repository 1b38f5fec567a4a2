/*
 * Loads a home-screen ad at most once per day: loadAds fetches it from HomeApiService,
 * DialogFragmentHelper loads its bitmap, and the view shows both.
 */
package com.solnevik.health.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.solnevik.health.arch.home.HomeApiService;
import com.solnevik.health.models.AdsBean;
import com.solnevik.health.utils.AppPrefs;
import com.solnevik.health.utils.helper.DialogFragmentHelper;
import com.selmerix.core.arch.BasePresenter;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.util.Callback;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public void loadAds() {
        // Skips the request when AppPrefs reports the same day as the previous check, or when no
        // view is attached to receive the result.
        if (AppPrefs.getInstance().isSameDayAsPrevious() || !isViewAttached())
            return;
        // getObserverHost() ties the observer to the presenter's host.
        RetrofitManager.getService(HomeApiService.class).getAds().subscribe(new ApiObserver<BaseResponse<AdsBean>>(getObserverHost()) {
            @Override
            public void onSuccess(@NonNull BaseResponse<AdsBean> response) {
                DialogFragmentHelper.loadBitmap(getView().getFinalActivity(), response.getData(), new Callback<Bitmap>() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        // Runs only once the bitmap callback fires, so the ad is shown together
                        // with its loaded image.
                        MainPresenter.this.getView().showAds(response.getData(), bitmap);
                    }
                });
            }
        });
    }

    @Override
    public boolean initData(Intent intent) {
        return true;
    }
}
