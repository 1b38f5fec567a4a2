package com.jalbeno.holder;

/** Gives a new holder for each page the banner creates. */
public interface ItemHolderFactory<T> {
	ItemHolder<T> createHolder();
}
