package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Parallax: the page on the left moves off at half speed. */
public class SeventeenthPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setTranslationX(position < 0 ? -position * page.getWidth() / 2 : 0);
	}
}
