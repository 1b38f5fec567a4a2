/*
 * Backs an endlessly scrolling pager: with two or more items it reports Integer.MAX_VALUE pages
 * and maps each virtual position back to a real item index through PositionMapper, building a new
 * holder and view for every page and storing the holder in the view's tag.
 */
package com.jalbeno;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalbeno.holder.ItemHolder;
import com.jalbeno.holder.ItemHolderFactory;
import com.jalbeno.util.PositionMapper;

import java.util.List;

public class BannerPagerAdapter<T> extends PagerAdapter {

	private List<T> items;
	private int itemCount;
	private ItemHolderFactory viewFactory;

	public BannerPagerAdapter(@NonNull List<T> items, ItemHolderFactory viewFactory) {
		this.items = items;
		this.itemCount = items.size();
		this.viewFactory = viewFactory;
	}

	public void setItems(@NonNull List<T> items) {
		this.itemCount = items.size();
		this.items = items;
	}

	@Override
	public int getCount() {
		// An empty list reports 0 pages and a single item 1; only with two or more does the huge
		// count let the pager keep moving forward.
		if (items == null) return 0;
		// 当只有一项时禁止滚动
		return items.size() <= 1 ? items.size() : Integer.MAX_VALUE;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		int realPosition = PositionMapper.toRealPosition(position, itemCount);
		View bindView = bindView(realPosition, null, container);

		container.addView(bindView);
		return bindView;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	private View bindView(int position, View inflateView, ViewGroup parentView) {
		ItemHolder holder;
		if (inflateView == null) {
			holder = viewFactory.createHolder();
			inflateView = holder.createView(parentView.getContext());
			inflateView.setTag(holder);
		} else {
			holder = (ItemHolder) inflateView.getTag();
		}
		// Binding is skipped for an empty list because items.get would throw, yet the unbound view
		// is still added and returned.
		if (holder != null && items != null && items.size() > 0) {
			holder.bindData(parentView.getContext(), position, items.get(position));
		}
		return inflateView;
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
		// pages are rebuilt and rebound after setItems.
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}
}
