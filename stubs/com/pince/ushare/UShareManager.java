// Stand-in for the pince ushare wrapper's UShareManager: the activity hooks of the share SDK.
package com.pince.ushare;

import android.content.Context;
import android.content.Intent;

public final class UShareManager {
    private UShareManager() {
    }

    /** The stand-in share ends inside ShareAction.share() and opens no platform screen, so no result is waited for here. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Nothing is held for an activity by the stand-in share, so there is nothing to let go of. */
    public static void release(Context context) {
    }
}
