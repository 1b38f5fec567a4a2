/*
 * Loads home-screen data and pushes it to HomeContract.View. start() gets a HomeViewModel from the
 * view's activity the first time it is needed and, only on that creation, loads home detail and
 * user info; resume() reloads the unread-notice state every time. The last home detail is kept in
 * homeDetail so getWishAt can resolve image clicks, and the fragment calls buildPhotoInfo and
 * formatDuration while binding. destroy() drops the view model, so the next start() creates a new
 * one and loads again.
 */
package com.solnevik.health.ui.home;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solnevik.health.arch.home.HomeViewModel;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.models.PhotoInfo;
import com.solnevik.health.models.User;
import com.solnevik.health.models.home.HomeDetailModel;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.core.arch.BasePresenter;
import com.selmerix.http.OkHttpWrapper;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.arch.ViewModelExtentionKt;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.util.date.DateFormatter;
import com.selmerix.util.status.StatusManager;

public class HomePresenter
        extends BasePresenter<HomeContract.View>
        implements HomeContract.Presenter {

    /**
     * Null until ensureViewModel runs; loadHomeDetail reads it, so it must be set before that
     * call.
     */
    private HomeViewModel viewModel;
    /**
     * The last successfully loaded home detail, or null before the first success.
     */
    private HomeDetailModel homeDetail;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    @Override
    public void create() {
        super.create();
        // Sets the shared StatusManager status each time the presenter is created.
        StatusManager.getInstance().setStatus(1);
    }

    @Override
    public void start() {
        super.start();
        ensureViewModel();
    }

    @Override
    public void resume() {
        super.resume();
        // Reloading on every resume refreshes the unread dot whenever the tab returns to the
        // foreground.
        loadUnreadState();
    }

    private void ensureViewModel() {
        // The null check makes the initial detail and user loads run once per view model instead
        // of on every start().
        if (viewModel == null) {
            viewModel = ViewModelExtentionKt.getViewModel(getView().getFinalActivity(),
                    HomeViewModel.class);
            loadHomeDetail();
            loadUserInfo();
        }
    }

    /**
     * 刷新数据
     */
    void refresh() {
        // Creates the view model first in case a refresh arrives before start().
        ensureViewModel();
        loadHomeDetail();
        loadUserInfo();
    }

    /**
     * 加载详细数据
     */
    void loadHomeDetail() {
        // No request is made once the view has detached, which also avoids calling getView() later
        // for a gone view.
        if (!isViewAttached()) {
            return;
        }
        viewModel.getHomePageInfo()
                .subscribe(new ApiObserver(getObserverHost()) {
                    @Override
                    public void onSuccess(@NonNull Object wrapperInfoBaseResponse) {
                        // The response arrives as Object and is cast to
                        // BaseResponse<HomeDetailModel> before handling.
                        handleHomeDetail((BaseResponse<HomeDetailModel>) wrapperInfoBaseResponse);
                    }

                    public void handleHomeDetail(@NonNull BaseResponse<HomeDetailModel> data) {
                        // Stored before the view is updated, so getWishAt sees the same data the
                        // images are built from.
                        homeDetail = data.getData();
                        getView().showHomeData(data.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // A failed load is reported to the user as a toast on the view's activity.
                        OkHttpWrapper.toastError(getView().getFinalActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion tells the view to stop the pull-to-refresh indicator; the
                        // view ignores this when no refresh is running.
                        getView().finishRefreshing();
                    }
                });
    }

    /**
     * 加载用户基本信息
     */
    private void loadUserInfo() {
        RetrofitManager.getService(UserApiService.class)
                .getUserInfo()
                .subscribe(new ApiObserver(getObserverHost()) {
                    @Override
                    public void onSuccess(@NonNull Object baseResponse) {
                        handleUser((BaseResponse<User>) baseResponse);
                    }

                    public void handleUser(@NonNull BaseResponse<User> data) {
                        // The user is stored in UserSession before display, so the session holds
                        // the same user the toolbar shows.
                        UserSession.setCurrentUser(data.getData());
                        getView().showUserInfo(data.getData());
                    }
                });
    }

    private void loadUnreadState() {
        RetrofitManager.getService(UserApiService.class)
                .unReadMsgNotice()
                .subscribe(new ApiObserver(getObserverHost()) {
                    @Override
                    public void onSuccess(@NonNull Object baseResponse) {
                        handleUnread((BaseResponse<Integer>) baseResponse);
                    }

                    public void handleUnread(@NonNull BaseResponse<Integer> data) {
                        // The unread dot shows only when the response data equals 1. Any other
                        // value, including 0 or none, hides it.
                        getView().showUnreadNotice(Integer.valueOf(1).equals(data.getData()));
                    }
                });
    }

    PhotoInfo buildPhotoInfo(String imageUrl) {
        return new PhotoInfo.Builder(imageUrl, 83, 165)
                .build();
    }

    String formatDuration(long millis) {
        // Worked example: 45 minutes gives the minute form "45分钟"; 90 minutes is at least 60 and
        // below 1440, so the hour span is used; 1440 minutes or more uses the day span.
        int minutes = DateFormatter.getMinuteSpan(millis);
        if (minutes < 60) {
            return minutes + "分钟";
        } else if (minutes < 24 * 60) {
            return DateFormatter.getHourSpan(millis) + "小时";
        } else {
            return DateFormatter.getDaySpan(millis) + "天";
        }
    }

    HomeDetailModel.VoUserHomeRecuperationWishesBean getWishAt(int index) {
        // With three wishes, indexes 0 to 2 pass; index 3 is greater than 2 and returns null, as
        // does any call before the first load.
        if (homeDetail == null || index > homeDetail.getVoUserHomeRecuperationWishes().size()-1) {
            return null;
        }
        return homeDetail.getVoUserHomeRecuperationWishes().get(index);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dropping the view model makes the next start() create a new one and repeat the initial
        // loads.
        viewModel = null;
    }
}
