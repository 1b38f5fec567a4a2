/*
 * A two-choice gender picker in which the man icon and label and the woman icon and label all
 * route clicks to updateGender. updateGender marks one pair selected and the other unselected,
 * stores the numeric code, and passes it to the QuestionRecorder singleton. Construction
 * preselects from UserSession, so the recorder gets a value even without a click.
 */
package com.solnevik.health.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solnevik.health.R
import com.solnevik.health.databinding.GenderViewLayoutBinding
import com.solnevik.health.ui.test.question.QuestionRecorder
import com.solnevik.health.utils.user.UserSession

class GenderView : FrameLayout, View.OnClickListener {

    companion object {
        const val GENDER_MAN = 1
        const val GENDER_WOMAN = 2
    }

    private lateinit var binding: GenderViewLayoutBinding
    /**
     * The default is overwritten by initView during construction.
     */
    private var gender = GENDER_MAN

    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        binding = GenderViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.genderManIv.setOnClickListener(this)
        binding.genderWomenIv.setOnClickListener(this)
        binding.genderManTv.setOnClickListener(this)
        binding.genderWomenTv.setOnClickListener(this)
        // Start from the gender stored for the current user
        updateGender(UserSession.isMale())
    }

    fun getGender(): Int {
        return gender
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and leaves the selection unchanged.
        when (v?.id) {
            R.id.gender_man_iv, R.id.gender_man_tv -> {
                updateGender(true)
            }
            R.id.gender_women_iv, R.id.gender_women_tv -> {
                updateGender(false)
            }
        }
    }

    private fun updateGender(isMale: Boolean) {
        binding.genderManIv.isSelected = isMale
        binding.genderManTv.isSelected = isMale
        binding.genderWomenIv.isSelected = !isMale
        binding.genderWomenTv.isSelected = !isMale
        // For example, choosing the woman icon passes false, which stores GENDER_WOMAN (2).
        gender = if (isMale) GENDER_MAN else GENDER_WOMAN
        QuestionRecorder.getInstance().setGender(gender)
    }
}
