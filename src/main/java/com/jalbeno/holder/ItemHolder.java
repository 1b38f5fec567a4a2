package com.jalbeno.holder;

import android.content.Context;
import android.view.View;

/** Makes one banner page's view and binds an item to it. */
public interface ItemHolder<T> {
	View createView(Context context);

	void bindData(Context context, int position, T data);
}
