/*
 * Wraps an untitled, non-cancelable Dialog built entirely in the constructor. The content is a
 * padded panel holding a spinner and a message line that stays hidden until setLoadingMsg gets
 * non-empty text. show and dismiss check whether the activity is finishing and whether the dialog
 * is showing, so repeated calls do nothing.
 */
package com.selmerix.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal spinner with an optional message, built in code; show/dismiss are ignored once
 * the activity is finishing.
 */
public class LoadingDialog {

    private final Activity activity;
    private final Dialog dialog;
    private final TextView messageView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it; only dismiss does.
        dialog.setCancelable(false);
        int pad = DisplayUtil.dpToPx(16);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // ARGB black with alpha 0xCC, about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DisplayUtil.dpToPx(8));
        content.setBackground(bg);
        content.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        messageView.setTextColor(Color.WHITE);
        messageView.setVisibility(View.GONE);
        content.addView(messageView);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            // An empty drawable replaces the window's default frame, so only the rounded panel
            // shows.
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }

    public void setLoadingMsg(String msg) {
        messageView.setText(msg);
        // GONE rather than INVISIBLE, so the panel shrinks to just the spinner when there is no
        // message.
        messageView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    public void show() {
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing() && !activity.isFinishing()) dialog.dismiss();
    }
}
