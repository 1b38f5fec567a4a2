/*
 * Image view that asks for a square size by measuring its height against the same spec as its
 * width.
 */
package com.solnevik.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reusing the width spec as the height spec gives both sides one constraint, so an exact
        // 200px width spec asks for 200x200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
