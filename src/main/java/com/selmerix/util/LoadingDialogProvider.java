package com.selmerix.util;

import android.support.v4.app.FragmentActivity;

/**
 * Makes the loading dialog of a screen.
 */
public class LoadingDialogProvider {

    public static LoadingDialog create(FragmentActivity activity) {
        return new LoadingDialog(activity);
    }
}
