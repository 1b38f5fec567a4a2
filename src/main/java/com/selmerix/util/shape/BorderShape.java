package com.selmerix.util.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Draws only the borders of its bounds; the RectF gives each side's width in pixels
 * (left, top, right, bottom), 0 for none.
 */
public class BorderShape extends Shape {

    private final RectF widths;

    public BorderShape(RectF widths) {
        this.widths = new RectF(widths);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float w = getWidth();
        float h = getHeight();
        if (widths.left > 0) canvas.drawRect(0, 0, widths.left, h, paint);
        if (widths.top > 0) canvas.drawRect(0, 0, w, widths.top, paint);
        if (widths.right > 0) canvas.drawRect(w - widths.right, 0, w, h, paint);
        if (widths.bottom > 0) canvas.drawRect(0, h - widths.bottom, w, h, paint);
    }
}
