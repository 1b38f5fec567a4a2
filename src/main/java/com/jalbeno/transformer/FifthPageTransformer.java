/*
 * Tilts each page by 15 degrees per page of offset.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Rotates pages about their top edge. */
public class FifthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setPivotX(page.getWidth() / 2f);
		// Pivot at the top centre; a page at position 1 turns -15 degrees about it.
		page.setPivotY(0);
		page.setRotation(-15 * position);
	}
}
