/*
 * Drives banner auto-scrolling: each MSG_SCROLL advances a locally tracked page index, moves the
 * banner's pager there and re-posts itself after the delay, while MSG_SET_POSITION resyncs that
 * index from arg1.
 */
package com.jalbeno;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

final class AutoPlayHandler extends Handler {

	static final long DEFAULT_DELAY = 2000L;
	final static int MSG_SCROLL = 1;
	final static int MSG_SET_POSITION = 4;

	private SoftReference<Banner> bannerRef;
	private long delay = DEFAULT_DELAY;
	private int position = 0;

	AutoPlayHandler(SoftReference<Banner> targetRef) {
		super();
		this.bannerRef = targetRef;
	}

	void setDelay(long delay) {
		this.delay = delay;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Once the banner has been collected this returns without re-posting, which ends the
		// scroll loop.
		Banner banner = bannerRef.get();
		if (banner == null) return;
		switch (msg.what) {
		case MSG_SCROLL:
			position++;
			banner.getViewPager().setCurrentItem(position);
			sendEmptyMessageDelayed(AutoPlayHandler.MSG_SCROLL, delay);
			break;
		case MSG_SET_POSITION:
			position = msg.arg1;
			break;
		}
	}
}
