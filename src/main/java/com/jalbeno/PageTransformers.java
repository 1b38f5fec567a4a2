/*
 * Collects eighteen ViewPager.PageTransformer implementations as public static Class references so
 * a caller can choose a page transition by field name and create the transformer itself; nothing
 * here builds or applies a transformer, so the pager only sees one once the caller instantiates it
 * and passes it on.
 */
package com.jalbeno;

import android.support.v4.view.ViewPager;

import com.jalbeno.transformer.EighteenthPageTransformer;
import com.jalbeno.transformer.EighthPageTransformer;
import com.jalbeno.transformer.EleventhPageTransformer;
import com.jalbeno.transformer.FifteenthPageTransformer;
import com.jalbeno.transformer.FifthPageTransformer;
import com.jalbeno.transformer.FirstPageTransformer;
import com.jalbeno.transformer.FourteenthPageTransformer;
import com.jalbeno.transformer.FourthPageTransformer;
import com.jalbeno.transformer.NinthPageTransformer;
import com.jalbeno.transformer.SecondPageTransformer;
import com.jalbeno.transformer.SeventeenthPageTransformer;
import com.jalbeno.transformer.SeventhPageTransformer;
import com.jalbeno.transformer.SixteenthPageTransformer;
import com.jalbeno.transformer.SixthPageTransformer;
import com.jalbeno.transformer.TenthPageTransformer;
import com.jalbeno.transformer.ThirdPageTransformer;
import com.jalbeno.transformer.ThirteenthPageTransformer;
import com.jalbeno.transformer.TwelfthPageTransformer;

/**
 * The fields are static but not final, so assigning one replaces that choice for every later
 * reader in the process; the bounded wildcard type still only accepts subclasses of
 * ViewPager.PageTransformer, so a wrong class fails at compile time.
 */
public class PageTransformers {
	/**
	 * Each field holds a class rather than an instance, so every use needs its own construction,
	 * for example reflectively through newInstance, which fails at run time if the class lacks an
	 * accessible no-argument constructor.
	 */
	public static Class<? extends ViewPager.PageTransformer> firstTransformer = FirstPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> secondTransformer = SecondPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> thirdTransformer = ThirdPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> fourthTransformer = FourthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> fifthTransformer = FifthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> sixthTransformer = SixthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> seventhTransformer = SeventhPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> eighthTransformer = EighthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> ninthTransformer = NinthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> tenthTransformer = TenthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> eleventhTransformer = EleventhPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> twelfthTransformer = TwelfthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> thirteenthTransformer = ThirteenthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> fourteenthTransformer = FourteenthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> fifteenthTransformer = FifteenthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> sixteenthTransformer = SixteenthPageTransformer.class;
	public static Class<? extends ViewPager.PageTransformer> seventeenthTransformer = SeventeenthPageTransformer.class;
	/**
	 * Field names follow the imported class names one to one, so adding a transformer means adding
	 * both an import and a matching field here.
	 */
	public static Class<? extends ViewPager.PageTransformer> eighteenthTransformer = EighteenthPageTransformer.class;
}
