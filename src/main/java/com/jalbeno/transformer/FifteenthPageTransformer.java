package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Tablet: pages turn a little about their centre. */
public class FifteenthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setRotationY(-30 * position);
	}
}
