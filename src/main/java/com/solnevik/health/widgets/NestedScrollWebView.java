/*
 * Measures as a ComWebView but, by default, passes an UNSPECIFIED height spec of size 0, so the
 * parent's height limit is not applied and the WebView picks its own height; setAutoMeasure(true)
 * passes the parent's spec through unchanged.
 */
package com.solnevik.health.widgets;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

public class NestedScrollWebView extends ComWebView {

    private boolean autoMeasure = false;

    public NestedScrollWebView(Context context) {
        super(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always uses the parent's spec; the flag changes only the height spec and is read
        // on each measure, so a change applies from the next layout.
        super.onMeasure(widthMeasureSpec, autoMeasure ?
            heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public void setAutoMeasure(boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }
}
