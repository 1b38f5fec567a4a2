/*
 * Sizes and draws the dots from density-scaled radius and gap. Banner calls setCount from
 * setPages, which resets the selection and remeasures, and setSelection on each page change, which
 * only redraws because the size depends on count alone.
 */
package com.jalbeno;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per banner item, the selected one in another colour. It reads no custom
 * attribute (this package's attr ids are not kept by the build).
 */
public class CircleIndicatorView extends View {

	/**
	 * One paint for all dots; its colour is set again before each circle.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private final float space;
	private int count;
	private int selection;

	public CircleIndicatorView(Context context) {
		this(context, null);
	}

	public CircleIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// Radius 3dp and gap 6dp in pixels: at density 2, radius 6px and gap 12px.
		radius = 3 * density;
		space = 6 * density;
	}

	public void setCount(int count) {
		this.count = count;
		// Back to the first dot, so an old selection can't point past the new last dot.
		this.selection = 0;
		requestLayout();
		invalidate();
	}

	public void setSelection(int selection) {
		this.selection = selection;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Dot diameters plus the gaps between them: 3 dots at density 2 give 3*12 + 2*12 = 60px; 0
		// dots give 0.
		int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * space);
		setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cy = getPaddingTop() + radius;
		for (int i = 0; i < count; i++) {
			// The selected dot is white and the others half-transparent white.
			paint.setColor(i == selection ? Color.WHITE : 0x80FFFFFF);
			// Centre x steps by one diameter plus one gap: at density 2, dot 1 sits at paddingLeft
			// + 6 + 18 = paddingLeft + 24.
			canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + space), cy, radius, paint);
		}
	}
}
