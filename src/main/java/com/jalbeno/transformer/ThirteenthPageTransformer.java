package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Background to foreground: the page on the right grows as it comes in. */
public class ThirteenthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		float scale = Math.max(0f, Math.min(1 - position, 1f));
		page.setScaleX(scale);
		page.setScaleY(scale);
	}
}
