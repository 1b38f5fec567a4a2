/*
 * Builds its three text lines in code with addTextLine, in declaration order, so the title sits
 * above the content and the advice. bindResult sets all three and hides content or advice when
 * null or empty; the title always stays visible.
 */
package com.solnevik.health.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * One result block: a bold title, then the result text and the advice ("idea"), each shown only when given.
 */
class PhysiqueResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleTv = addTextLine(16f, 0xff333333.toInt()).apply { setTypeface(typeface, Typeface.BOLD) }
    private val contentTv = addTextLine(14f, 0xff666666.toInt())
    private val ideaTv = addTextLine(14f, 0xff42b280.toInt())

    init {
        orientation = VERTICAL
    }

    /**
     * The defaults let callers pass only a title, and both other lines then hide.
     */
    fun bindResult(title: CharSequence?, text: String? = null, idea: String? = null) {
        titleTv.text = title
        contentTv.text = text
        contentTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        ideaTv.text = idea
        ideaTv.visibility = if (idea.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
