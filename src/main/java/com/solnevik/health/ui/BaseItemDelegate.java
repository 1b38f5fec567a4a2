package com.solnevik.health.ui;

import android.support.annotation.NonNull;

/**
 * Binds one item type of a multi-type list: the adapter picks the delegate by view type and hands it the holder and item.
 */
public abstract class BaseItemDelegate<VH, T> {

    public abstract void bind(@NonNull VH holder, @NonNull T item);
}
