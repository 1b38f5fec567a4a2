/*
 * Dialog shown as a bottom sheet. setContentLayout inflates the layout and makes it the content,
 * then pins the window to the bottom edge at full width and content height with a slide animation
 * style. getContentView returns the inflated root so callers can find its child views.
 */
package com.selmerix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that sits full width at the bottom of the screen and slides in and out.
 */
public class BottomDialog extends Dialog {
    private View contentView;

    public BottomDialog(Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    public void setContentLayout(@LayoutRes int layoutId) {
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.DialogBottomAnim);
        }
    }

    public View getContentView() {
        return contentView;
    }
}
