package com.solnevik.health.ui;

import android.support.annotation.NonNull;

/**
 * One row type of a multi-type list: binds an item of type T into the holder VH.
 */
public abstract class BaseItemDelegate<VH, T> {

    public abstract void bind(@NonNull VH helper, @NonNull T item);
}
