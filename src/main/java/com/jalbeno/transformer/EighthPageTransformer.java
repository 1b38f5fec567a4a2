/*
 * Shrinks each page's width with its distance from the centre.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Accordion: pages fold towards their shared edge. */
public class EighthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		// Left pages keep their left edge fixed, right pages their right edge; at ±1 the width is
		// 0.
		page.setPivotX(position < 0 ? 0 : page.getWidth());
		page.setScaleX(Math.max(0f, 1 - Math.abs(position)));
	}
}
