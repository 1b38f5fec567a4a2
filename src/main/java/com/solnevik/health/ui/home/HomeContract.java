/*
 * Defines the home screen's view and presenter contract: the view receives user info, home detail
 * data, unread-notice state and a signal to stop refreshing, while the presenter adds nothing to
 * the base contract.
 */
package com.solnevik.health.ui.home;

import com.solnevik.health.models.User;
import com.solnevik.health.models.home.HomeDetailModel;
import com.selmerix.core.arch.interfaces.BaseContract;

public interface HomeContract {
    interface View extends BaseContract.View {
        void showUserInfo(User data);

        void showHomeData(HomeDetailModel data);

        void showUnreadNotice(boolean hasUnread);

        void finishRefreshing();
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
