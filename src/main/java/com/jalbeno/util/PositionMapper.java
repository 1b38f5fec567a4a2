package com.jalbeno.util;

/** Maps a position of the looping pager to the index of its item. */
public final class PositionMapper {
	private PositionMapper() {
	}

	public static int toRealPosition(int position, int count) {
		return position % count;
	}
}
