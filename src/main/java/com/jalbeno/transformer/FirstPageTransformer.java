/*
 * Sets each page's alpha from its offset alone.
 */
package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Fades pages out as they leave. */
public class FirstPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		// Offset 0.25 gives alpha 0.75; a page one or more pages away has alpha 0.
		page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
	}
}
