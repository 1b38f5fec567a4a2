/*
 * Shows a gender picker above a grid of four fixed tip badges and starts the physique test. The
 * Next button passes the gender currently selected in the picker to PhysiqueTestActivity. Setting
 * up the screen also initialises the shared QuestionDataManager singleton, which the test screen
 * later reads when it submits and clears when it is destroyed.
 */
package com.solnevik.health.ui.test.physique

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityPhysiqueChoseGenderBinding
import com.solnevik.health.models.PhysiqueTipEntity
import com.solnevik.health.utils.manager.QuestionDataManager
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity

@Page(titleRes = R.string.activity_mine_document)
class PhysiqueStartActivity : BaseBindingActivity<ActivityPhysiqueChoseGenderBinding>() {
    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, PhysiqueStartActivity::class.java))
        }
    }

    private lateinit var adapter: TipAdapter
    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        mBinding.btnNext.setOnClickListener {
            // The gender is read at click time, so whatever the picker holds when the button is
            // pressed is what the test screen receives.
            PhysiqueTestActivity.open(activityContext, mBinding.genderView.getGender())
        }
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        // The adapter starts with no data and must exist before fillTips runs, because fillTips
        // writes into this field.
        adapter = TipAdapter(null)
        // With four columns, the four tips from fillTips fill exactly one row.
        mBinding.rlv.layoutManager = GridLayoutManager(activityContext, 4)
        mBinding.rlv.adapter =adapter
        fillTips()
        // Prepares the question data that the test screen reads when it submits its answers.
        QuestionDataManager.getInstance().initData(null)
    }

    private fun fillTips() {
        adapter.setNewData(listOf(
                PhysiqueTipEntity(R.drawable.ic_physique_standard, "国家标准"),
                PhysiqueTipEntity(R.drawable.ic_physique_high_percen, "准确率93%"),
                PhysiqueTipEntity(R.drawable.ic_physique_full_ways, "完整全面"),
                PhysiqueTipEntity(R.drawable.ic_physique_tested_person, "2千万人测过")
        ))


    }

    /**
     * The screen needs no extras, so any launch intent is accepted.
     */
    override fun checkData(bundle: Bundle?): Boolean {
        return true
    }

    override fun requestLayoutId(): Int {
        return R.layout.activity_physique_chose_gender
    }

    override fun preDestroy() {
    }
}
