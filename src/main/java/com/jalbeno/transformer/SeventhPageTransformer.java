package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Cube seen from inside: pages turn about their far edge. */
public class SeventhPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setPivotX(position < 0 ? 0 : page.getWidth());
		page.setPivotY(page.getHeight() / 2f);
		page.setRotationY(-90 * position);
	}
}
