/*
 * Shrinks and fades each page together by its offset from the centre.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Zooms leaving pages down to nothing. */
public class TwelfthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		// Offset 0.3 gives scale and alpha 0.7; a page a full page away or more has both at 0.
		float scale = Math.max(0f, 1 - Math.abs(position));
		page.setScaleX(scale);
		page.setScaleY(scale);
		page.setAlpha(scale);
	}
}
