/*
 * A full-size overlay with a spinner and a centred message, switched among four states by
 * setErrorType. Hidden sets the view GONE; loading shows the spinner; error shows the tap-to-retry
 * text; no data shows the custom text and optional icon. Taps act only in the error state: they
 * switch to loading, then call the retry listener. setNoDataContent changes the no-data text and
 * icon and reapplies the current state.
 */
package com.solnevik.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a page while it loads, failed to load (tap to retry) or has nothing to show.
 */
public class EmptyLayout extends LinearLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ProgressBar progress;
    private final TextView message;
    /**
     * Starts hidden; the constructor also applies this state so the view begins GONE.
     */
    private int errorType = HIDE_LAYOUT;
    private OnClickListener retryListener;
    private String noDataMsg = "暂无数据";
    private int noDataIcon;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(0xff878787);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            // The layout is clickable once this listener is set, so taps in the other states are
            // taken by it and do nothing.
            if (errorType == NETWORK_ERROR && retryListener != null) {
                // Loading is shown before the listener runs, so further taps are ignored until the
                // caller sets another state, such as NETWORK_ERROR again or HIDE_LAYOUT.
                setErrorType(NETWORK_LOADING);
                retryListener.onClick(v);
            }
        });
        setErrorType(HIDE_LAYOUT);
    }

    /** One of NETWORK_ERROR, NETWORK_LOADING, NODATA, HIDE_LAYOUT. */
    public void setErrorType(int type) {
        errorType = type;
        setVisibility(type == HIDE_LAYOUT ? View.GONE : View.VISIBLE);
        progress.setVisibility(type == NETWORK_LOADING ? View.VISIBLE : View.GONE);
        // Every type other than NETWORK_ERROR and NODATA gets the loading text, including
        // HIDE_LAYOUT, where the whole layout is gone.
        message.setText(type == NETWORK_ERROR ? "加载失败，点击重试" : type == NODATA ? noDataMsg : "加载中…");
        message.setCompoundDrawablesWithIntrinsicBounds(0, type == NODATA ? noDataIcon : 0, 0, 0);
    }

    /** What the NODATA state shows: a message (null keeps the default) and a picture above it (0 for none). */
    public void setNoDataContent(String msg, int iconRes) {
        if (msg != null) noDataMsg = msg;
        noDataIcon = iconRes;
        // Reapplies the current state so that a change made while NODATA is showing appears at
        // once.
        setErrorType(errorType);
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
    }
}
