package com.jalbeno;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalbeno.holder.ItemHolderFactory;
import com.jalbeno.util.PositionMapper;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * A looping pager of items with a circle indicator (layout {@code banner}) that can auto-play and
 * take any transformer of {@link PageTransformers}. It reads no custom attribute (this package's
 * attr ids are not kept by the build).
 */
public class Banner extends FrameLayout {

	private final ViewPager viewPager;
	private final CircleIndicatorView indicator;
	private final AutoPlayHandler handler = new AutoPlayHandler(new SoftReference<>(this));
	private long delay = AutoPlayHandler.DEFAULT_DELAY;
	private int count;

	public Banner(Context context) {
		this(context, null);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.banner, this, true);
		viewPager = findViewById(R.id.bannerViewPager);
		indicator = findViewById(R.id.circleIndicatorView);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicator.setSelection(PositionMapper.toRealPosition(position, count));
				handler.obtainMessage(AutoPlayHandler.MSG_SET_POSITION, position, 0).sendToTarget();
			}
		});
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	/** Shows the items, each in a view of a holder from the factory, from the first item on. */
	public <T> void setPages(List<T> items, ItemHolderFactory<T> factory) {
		count = items.size();
		viewPager.setAdapter(new BannerPagerAdapter<>(items, factory));
		indicator.setCount(count);
		indicator.setVisibility(count > 1 ? VISIBLE : GONE);
		// the first item in the middle of the loop, so that it can be swiped both ways
		int start = count > 1 ? Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % count : 0;
		viewPager.setCurrentItem(start, false);
		handler.obtainMessage(AutoPlayHandler.MSG_SET_POSITION, start, 0).sendToTarget();
	}

	/** Sets a transformer of {@link PageTransformers}; the pages lose the previous one's changes. */
	public void setPageTransformer(Class<? extends ViewPager.PageTransformer> type) {
		for (int i = 0; i < viewPager.getChildCount(); i++) {
			View page = viewPager.getChildAt(i);
			page.setAlpha(1);
			page.setScaleX(1);
			page.setScaleY(1);
			page.setRotation(0);
			page.setRotationX(0);
			page.setRotationY(0);
			page.setTranslationX(0);
			page.setTranslationY(0);
			page.setPivotX(page.getWidth() / 2f);
			page.setPivotY(page.getHeight() / 2f);
		}
		try {
			viewPager.setPageTransformer(true, type.newInstance());
		} catch (InstantiationException | IllegalAccessException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
	}

	public void setDelay(long delay) {
		this.delay = delay;
		handler.setDelay(delay);
	}

	/** Turns a page every delay while there is more than one item. */
	public void start() {
		stop();
		if (count > 1) handler.sendEmptyMessageDelayed(AutoPlayHandler.MSG_SCROLL, delay);
	}

	public void stop() {
		handler.removeMessages(AutoPlayHandler.MSG_SCROLL);
	}
}
