package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Depth: the page on the right waits in place, small and faint, while the current one slides over it. */
public class ThirdPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		float q = Math.max(0f, Math.min(position, 1f));
		page.setTranslationX(-q * page.getWidth());
		page.setAlpha(1 - q);
		page.setScaleX(1 - q / 4);
		page.setScaleY(1 - q / 4);
	}
}
