/*
 * Turns each page's sideways offset into a vertical one.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Slides pages vertically instead of sideways. */
public class EighteenthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		// Cancels the scroll; a page at position 1 sits one height below, at -1 one height above.
		page.setTranslationX(-position * page.getWidth());
		page.setTranslationY(position * page.getHeight());
	}
}
