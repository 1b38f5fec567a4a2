// Stand-in for com.compat.view.ViewPropertyHelper: sets view properties (alpha, translation).
package com.compat.view;

import android.view.View;

public final class ViewPropertyHelper {
    private ViewPropertyHelper() {
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
