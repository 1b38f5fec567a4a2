/*
 * Loads the profile for MineFragment. start() lazily gets a UserViewModel scoped to the view's
 * activity and requests user info. Success caches the user in UserSession and displays it. Failure
 * displays whatever UserSession already holds.
 */
package com.solnevik.health.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solnevik.health.arch.user.UserViewModel;
import com.solnevik.health.models.User;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.core.arch.BasePresenter;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.arch.ViewModelExtentionKt;
import com.selmerix.http.bean.BaseResponse;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    private UserViewModel userViewModel;

    @Override
    public void start() {
        super.start();
        // The view model lookup needs the view's activity, so nothing happens while detached.
        if (!isViewAttached()) return;
        // Created once and reused on later start() calls; each call still reloads the user.
        if (userViewModel == null) {
            userViewModel = ViewModelExtentionKt.getViewModel(getView().getFinalActivity(),
                    UserViewModel.class);
        }
        loadUser();
    }

    private void loadUser() {
        userViewModel.getUserInfo().subscribe(new ApiObserver<BaseResponse<User>>(true) {
            @Override
            public void onSuccess(@NonNull BaseResponse<User> response) {
                // Cached before display, so later screens and the failure path read the latest
                // user.
                UserSession.setCurrentUser(response.getData());
                getView().showUser(response.getData());
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // On failure the view falls back to the cached user, which MineFragment.showUser
                // replaces with a blank User if null.
                getView().showUser(UserSession.getCurrentUser());
            }
        });
    }

    @Override
    public boolean initData(Intent intent) {
        return true;
    }
}
