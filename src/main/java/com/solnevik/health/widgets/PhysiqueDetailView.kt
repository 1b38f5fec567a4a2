package com.solnevik.health.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A detail block of the physique result: a title, an optional subtitle, then one line a list entry.
 */
class PhysiqueDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleTv = text(16f, 0xff333333.toInt()).apply { setTypeface(typeface, Typeface.BOLD) }
    private val subTitleTv = text(14f, 0xff42b280.toInt())
    private val listTv = text(14f, 0xff666666.toInt())

    init {
        orientation = VERTICAL
    }

    private fun text(sp: Float, color: Int) = addTextLine(sp, color).apply { setLineSpacing(0f, 1.3f) }

    fun setData(title: CharSequence?, subTitle: String? = null, list: List<String>? = null) {
        titleTv.text = title
        subTitleTv.text = subTitle
        subTitleTv.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        listTv.text = list?.joinToString("\n") { "• $it" }
        listTv.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Adds a full-width text line of this size and colour, 4 dp below the one before. */
internal fun LinearLayout.addTextLine(sp: Float, color: Int) = TextView(context).also {
    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    it.setTextColor(color)
    it.setPadding(0, (4 * resources.displayMetrics.density).toInt(), 0, 0)
    addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
}
