/*
 * Holds every page at the pager's centre and flips it top over bottom by its offset.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Flips pages over about the horizontal axis. */
public class TenthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setTranslationX(-position * page.getWidth());
		page.setRotationX(-180 * position);
		// Past half a page the turn exceeds 90 degrees, so that page is hidden and one face shows.
		page.setAlpha(Math.abs(position) < 0.5f ? 1 : 0);
	}
}
