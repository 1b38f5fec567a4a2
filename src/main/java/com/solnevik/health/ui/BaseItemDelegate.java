package com.solnevik.health.ui;

/** Binds one item of a multi-type list into its view holder; adapters make one per row. */
public abstract class BaseItemDelegate<VH, T> {
    public abstract void bind(VH holder, T item);
}
