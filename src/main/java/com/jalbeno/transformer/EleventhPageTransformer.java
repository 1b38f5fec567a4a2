package com.jalbeno.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Stack: the page on the left stays in place and the next one slides over it. */
public class EleventhPageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		page.setTranslationX(position < 0 ? -position * page.getWidth() : 0);
	}
}
