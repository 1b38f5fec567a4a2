/*
 * Exposes the cover image and title text of the list_item_collect_small_layout row. A concrete
 * subclass supplies both views to the protected constructor, which keeps them in final fields.
 * inflate builds a new row through DataBindingUtil and bind wraps an existing root view; both
 * resolve the concrete type from the layout id.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnevik.health.R;

/** Base type for the list_item_collect_small_layout layout. */
public abstract class ListItemCollectSmallBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView coverSmallIv;
    @NonNull public final android.widget.TextView titleCollectSmallTv;

    /**
     * The image comes before the title in the argument list, and their differing types keep a
     * subclass from passing them the wrong way round.
     */
    protected ListItemCollectSmallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView coverSmallIv, android.widget.TextView titleCollectSmallTv) {
        super(bindingComponent, root, localFieldCount);
        this.coverSmallIv = coverSmallIv;
        this.titleCollectSmallTv = titleCollectSmallTv;
    }

    @NonNull public static ListItemCollectSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_collect_small_layout, root, attachToRoot);
    }

    @NonNull public static ListItemCollectSmallBinding bind(@NonNull View view) {
        return (ListItemCollectSmallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_collect_small_layout);
    }
}
