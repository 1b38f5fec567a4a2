/*
 * Declares the profile screen contract, where the view renders a User.
 */
package com.solnevik.health.ui.mine;

import com.solnevik.health.models.User;
import com.selmerix.core.arch.interfaces.BaseContract;

public interface MineContract {
    interface View extends BaseContract.View {
        void showUser(User userBean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
