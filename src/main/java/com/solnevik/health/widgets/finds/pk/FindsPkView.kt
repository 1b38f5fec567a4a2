/*
 * Builds the PK card in code, keeps it hidden until showPkState(true) arrives, and keeps the last
 * PkModel from fillPkData as the state behind every tap. load() asks the presenter for the PK. The
 * presenter answers through fillPkData, showPkState and, after submitVote, updateVoteResult;
 * fillPkData and updateVoteResult redraw the two sides through showSides. Before the user has
 * voted, the sides show only their labels; afterwards they show percentage shares, and their
 * widths follow the votes.
 */
package com.solnevik.health.widgets.finds.pk

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.solnevik.health.R
import com.solnevik.health.models.finds.PkModel
import com.selmerix.core.ActivityHost

/**
 * The PK block of the home and finds pages: a question with two sides (text, or an image above them); a tap on
 * a side votes for it, then both sides show their share of the votes.
 */
class FindsPkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IPkContact.IPkView {

    private val presenter = FindsPkPresenter()
    private val dp = resources.displayMetrics.density
    private val titleTv = TextView(context)
    private val imageIv = ImageView(context)
    /**
     * Positive side on the left, negative on the right; both start with weight 1 and split the row
     * evenly until results are shown.
     */
    private val positiveTv = sideView(0xff6ebd6c.toInt())
    private val negativeTv = sideView(0xfff7a35c.toInt())
    /**
     * Null until the first fillPkData; taps do nothing while it is null.
     */
    private var model: PkModel? = null

    init {
        orientation = VERTICAL
        visibility = View.GONE
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleTv.setTextColor(0xff333333.toInt())
        addView(titleTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageIv, LayoutParams(LayoutParams.MATCH_PARENT, (160 * dp).toInt()).apply { topMargin = (8 * dp).toInt() })
        val sides = LinearLayout(context)
        sides.addView(positiveTv, LayoutParams(0, (40 * dp).toInt(), 1f))
        sides.addView(negativeTv, LayoutParams(0, (40 * dp).toInt(), 1f).apply { leftMargin = (8 * dp).toInt() })
        addView(sides, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = (8 * dp).toInt() })
        positiveTv.setOnClickListener { vote(PkModel.VOTE_POSITIVE) }
        negativeTv.setOnClickListener { vote(PkModel.VOTE_NEGATIVE) }
        presenter.attachView(this)
    }

    private fun sideView(color: Int) = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(0xffffffff.toInt())
        setBackgroundColor(color)
    }

    /** Fetches the running PK. */
    fun load() {
        presenter.getPkInfo()
    }

    /**
     * A vote is sent only while the stored model says this user has not voted, so a null model
     * (nothing loaded yet) sends nothing.
     */
    private fun vote(pointType: Int) {
        // One vote a PK.
        if (model?.isNoTVote == true) presenter.submitVote(pointType)
    }

    override fun fillPkData(model: PkModel?) {
        this.model = model
        // The model is stored before this check, so a null result clears the model that taps
        // consult while leaving the last title and image on screen.
        model ?: return
        titleTv.text = model.title
        // The image is shown only for a non-text PK that has an image URL.
        imageIv.visibility = if (model.isTextPkType || model.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (imageIv.visibility == View.VISIBLE) {
            Glide.with(context).load(model.imageUrl).placeholder(R.drawable.ic_big_placeholder).into(imageIv)
        }
        showSides(model)
    }

    override fun showPkState(havePk: Boolean) {
        visibility = if (havePk) View.VISIBLE else View.GONE
    }

    override fun updateVoteResult(model: PkModel?) {
        model?.let { showSides(it) }
    }

    private fun showSides(model: PkModel) {
        // Not voted yet: only the labels are set, and the weights stay as they were.
        if (model.isNoTVote) {
            positiveTv.text = model.positiveView
            negativeTv.text = model.nagetiveView
            return
        }
        val total = model.positiveCount + model.nagetiveCount
        // Integer shares: 3 against 1 gives 300/4 = 75% and 25%. 2 against 1 gives 66% and 34%
        // because the division truncates. No votes at all shows 50% each instead of dividing by
        // zero. 1 against 99 gives 1%, whose weight is raised to 10 against 90.
        val positive = if (total == 0) 50 else model.positiveCount * 100 / total
        positiveTv.text = "${model.positiveView} $positive%"
        negativeTv.text = "${model.nagetiveView} ${100 - positive}%"
        // The sides' widths follow the votes, each keeping a sliver.
        (positiveTv.layoutParams as LayoutParams).weight = positive.coerceIn(10, 90).toFloat()
        (negativeTv.layoutParams as LayoutParams).weight = (100 - positive).coerceIn(10, 90).toFloat()
        // One request is enough: it travels up to the shared row, which re-measures both sides
        // with their new weights.
        positiveTv.requestLayout()
    }

    /**
     * Both casts throw ClassCastException unless the view sits in a context that is an
     * ActivityHost and a FragmentActivity.
     */
    override fun getActivityHandler(): ActivityHost = context as ActivityHost

    override fun getFinalActivity(): FragmentActivity = context as FragmentActivity

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
