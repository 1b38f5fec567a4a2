package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Cube seen from outside: pages turn about their shared edge. */
public class SixthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setPivotX(position < 0 ? page.getWidth() : 0);
		page.setPivotY(page.getHeight() / 2f);
		page.setRotationY(90 * position);
	}
}
