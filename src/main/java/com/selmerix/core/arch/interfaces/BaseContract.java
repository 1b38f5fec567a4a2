package com.selmerix.core.arch.interfaces;

import android.support.v4.app.FragmentActivity;

import com.selmerix.core.ActivityHost;

/**
 * The view and presenter roles of the MVP screens.
 */
public interface BaseContract {

    interface View {
        /** The activity-like host the presenter may start screens and show toasts through. */
        ActivityHost getActivityHandler();

        FragmentActivity getFinalActivity();

        void showLoading();

        void hideLoading();
    }

    interface Presenter<V extends View> {
    }
}
