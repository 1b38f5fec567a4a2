/*
 * Scales each page in both directions by one minus its offset, about a pivot on its vertical
 * middle.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Scales pages in and out from their shared edge. */
public class SixteenthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		float scale = Math.max(0f, 1 - Math.abs(position));
		// Left pages keep their left edge fixed, right pages their right; offset 0.4 gives scale
		// 0.6.
		page.setPivotX(position < 0 ? 0 : page.getWidth());
		page.setPivotY(page.getHeight() / 2f);
		page.setScaleX(scale);
		page.setScaleY(scale);
	}
}
