/*
 * Shows one plan's reminder times and its action images. newInstance() stores the plan id in the
 * arguments, and initData() reads it back. Each onResume() refetches the alarm data through
 * EstimateViewModel, so edits made in AlarmSettingActivity appear on return. fillViewData()
 * renders at most three reminder rows once WeeklyDataManager has loaded its weekly data.
 * fillActionImgLayout() is called from outside the fragment. It records the wish name that the
 * alarm-change click passes on and appends one image per action.
 */
package com.solnevik.health.ui.care.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solnevik.health.R
import com.solnevik.health.arch.estimate.EstimateViewModel
import com.solnevik.health.databinding.FragmentPlanActionBinding
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.PlanActionAlarmModel
import com.solnevik.health.models.VoRemindClocksBean
import com.solnevik.health.ui.alarm.AlarmSettingActivity
import com.solnevik.health.utils.manager.WeeklyDataManager
import com.solnevik.imageloader.ImageLoaderUtil
import com.selmerix.core.arch.BaseBindingFragment
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse

class ActionItemFragment :
    BaseBindingFragment<FragmentPlanActionBinding>() {

    private val estimateViewModel: EstimateViewModel by lazy { getViewModel(EstimateViewModel::class.java) }
    /**
     * 0 is kept when no id arrives in the bundle.
     */
    private var planId = 0
    private var wishName: String? = null

    companion object {
        private const val KEY_WISH_USER_ID = ":key_wish_user_id"

        @JvmStatic
        fun newInstance(planId: Int): ActionItemFragment {
            return ActionItemFragment().apply {
                arguments = Bundle().apply { putInt(KEY_WISH_USER_ID, planId) }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A null bundle or a missing key both give 0.
        planId = bundle?.getInt(KEY_WISH_USER_ID, 0) ?: 0
    }

    override fun initWidgets(view: View?) {
        super.initWidgets(view)
        mBinding.alarmChangeText.setOnClickListener {
            // Passes the reminder title currently on screen, the wish name from
            // fillActionImgLayout (null if that was never called) and the plan id.
            AlarmSettingActivity.open(activityContext, mBinding.alarmDetailPlanTitleTv.text.toString(), wishName,planId)
        }
    }

    override fun setViewData(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the reminder rows current after returning from the
        // alarm settings screen.
        fetchData()
    }

    private fun fetchData() {

        estimateViewModel.getAlarmActionData(planId, 1)
            .subscribe(object : ApiObserver<BaseResponse<PlanActionAlarmModel>>() {

                override fun onSuccess(t: BaseResponse<PlanActionAlarmModel>) {
                    handleAlarmResponse(t)
                }

                private fun handleAlarmResponse(t: BaseResponse<PlanActionAlarmModel>) {
                    fillViewData(t.data)
                }

            })
    }

    private fun fillViewData(model: PlanActionAlarmModel?) {
        mBinding.alarmDetailPlanTitleTv.text = model?.remindTitle
        // The rows are cleared first because fetchData runs on each resume and would otherwise
        // stack duplicate rows.
        mBinding.alarmDetailTimeLayout.removeAllViews()
        val list = arrayListOf<VoRemindClocksBean>()
        model?.voRemindClocks?.apply {
            // Caps the rows at three: with 5 clocks, subList(0, 3) keeps indices 0 to 2, and with
            // 2 clocks both are copied.
            if (size > 2) {
                list.addAll(subList(0, 3))
            } else {
                list.addAll(this)
            }
            // 加载数据
            WeeklyDataManager.getInstance().initDataWeekly(activityContext) { _ ->
                for (item in list) {
                    // Rows are added only inside the initDataWeekly callback, and each row's text
                    // comes from getFinalWeeklyString() with that clock's weekday and time.
                    mBinding.alarmDetailTimeLayout.addView(
                        createItemView(
                            WeeklyDataManager.getInstance()
                                .getFinalWeeklyString(item.remindWeekday, item.remindTime)
                        )
                    )
                }
            }
        }

    }

    private fun createItemView(text: String?): TextView {
        val view =
            LayoutInflater.from(activityContext).inflate(R.layout.item_alarm_layout, null) as TextView
        view.text = text
        return view
    }

    /**
     * 填充计划
     */
    fun fillActionImgLayout(
        wishName: String?,
        actionList: List<EstimateActionModel.VoUserReActionsBean>?
    ) {
        // The name is stored before the binding check, so the alarm-change click still receives it
        // even when no images are added.
        this.wishName = wishName
        if (mBinding == null) return
        // Images are appended to whatever the layout already holds, one view per action.
        actionList?.forEach {
            mBinding.actionLayout.addView(createItemImgView(it.actionShowImage))
        }
    }

    private fun createItemImgView(imgPath: String?): View {
        val root =
            LayoutInflater.from(activityContext).inflate(R.layout.item_action_img_layout, null)
        // The placeholder and error images share one drawable, so a loading, empty or failed path
        // looks the same.
        ImageLoaderUtil.getInstance().with(activityContext).load(imgPath)
            .placeholder(R.drawable.ic_big_placeholder)
            .error(R.drawable.ic_big_placeholder)
            .build().into(root.findViewById<ImageView>(R.id.action_iv))
        return root
    }

    override fun requestLayoutId(): Int = R.layout.fragment_plan_action

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
