/*
 * Clips the image to a circle centred in the view whose diameter is the shorter side, then strokes
 * a white ring one dp wide along its edge. The clip path is rebuilt in onSizeChanged and used in
 * each onDraw.
 */
package com.solnevik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView shown as a circle (avatars): the image is cut to the largest centred circle, with a thin white
 * ring around it.
 */
public class FinalCircleImageView extends AppCompatImageView {
    private final Path circle = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FinalCircleImageView(Context context) {
        this(context, null);
    }

    public FinalCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinalCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // CENTER_CROP fills the whole view, so no part of the circle is left empty for images of
        // another aspect ratio.
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xffffffff);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
        // Half the stroke width is subtracted so the whole ring lies inside the view; e.g. 100×80
        // px at density 2 gives radius 40 − 1 = 39.
        float radius = Math.min(getWidth(), getHeight()) / 2f - borderPaint.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
    }
}
