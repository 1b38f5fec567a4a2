/*
 * Adds the same gap on one side of every item in a linear RecyclerView. The orientation picks
 * vertical or horizontal, and start picks the leading or trailing side.
 */
package com.solnevik.health.utils

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.selmerix.util.DisplayUtil

/**

 * @param start 间距的位置，true 代表 Top或者 Left
 * @param orientation {@link RecyclerView.VERTICAL} or {@link RecyclerView.HORIZONTAL}
 */
class LinearItemDecoration(space: Int, private val orientation: Int = RecyclerView.VERTICAL, start: Boolean = true) : RecyclerView.ItemDecoration() {

    private val fromStart = start

    /**
     * The space is converted from dp to px once, at construction, and reused for each item.
     */
    private val spacing = DisplayUtil.dpToPx(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Any value other than VERTICAL is treated as horizontal. With the defaults, a vertical
        // list with start true gives every item a top gap, the first item included, so a space of
        // 8 dp puts 8 dp above the first row.
        when (orientation) {
            RecyclerView.VERTICAL -> {
                when (fromStart) {
                    true -> outRect.top = spacing
                    else -> outRect.bottom = spacing
                }
            }
            else -> {
                when (fromStart) {
                    true -> outRect.left = spacing
                    else -> outRect.right = spacing
                }
            }
        }
    }
}
