/*
 * Inflates its layout, attaches itself to a ResultPresenter and hands it the run's log id. The
 * radio group keeps the presenter's feel state in step with the checked button, and the submit
 * button asks the presenter to send it. The presenter drives showLoading, hideLoading and
 * dismissView through the ResultContact interface. The context must be a FragmentActivity that is
 * also an ActivityHost, because the casts on it fail otherwise.
 */
package com.solnevik.health.widgets.aftercare.plan

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.solnevik.health.R
import com.solnevik.health.widgets.aftercare.contact.ResultContact
import com.solnevik.health.widgets.aftercare.presenter.ResultPresenter
import com.selmerix.core.ActivityHost
import com.selmerix.util.LoadingDialogProvider

/**
 * The feel asked after a finished plan run (effective, ordinary, invalid), sent through ResultPresenter; the plan
 * screen closes once it is sent.
 */
class DesireAssessmentResultView(context: Context, userPlanLogId: Int) : FrameLayout(context), ResultContact.ResultView {
    private val presenter = ResultPresenter()
    private val loadingDialog = LoadingDialogProvider.create(context as FragmentActivity)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_plan_desire_assessment_result, this, true)
        // Being clickable keeps taps from falling through to the views beneath this overlay.
        isClickable = true
        presenter.attachView(this)
        presenter.userPlanLogId = userPlanLogId
        // Any checked id other than the ordinary or invalid buttons counts as effective.
        findViewById<RadioGroup>(R.id.feel_group).setOnCheckedChangeListener { _, id ->
            presenter.feelState = when (id) {
                R.id.feel_ordinary -> ResultPresenter.ORDINARY_STATE
                R.id.feel_invalid -> ResultPresenter.INVALID_STATE
                else -> ResultPresenter.EFFECTIVE_STATE
            }
        }
        findViewById<View>(R.id.feel_submit).setOnClickListener { presenter.submitFeelRequest() }
    }

    /**
     * Removes the overlay from its parent, then closes the whole plan screen.
     */
    override fun dismissView() {
        (parent as? ViewGroup)?.removeView(this)
        finalActivity.finish()
    }

    override fun getActivityHandler(): ActivityHost = context as ActivityHost

    override fun getFinalActivity(): FragmentActivity = context as FragmentActivity

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }
}
