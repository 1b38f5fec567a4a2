package com.solnevik.health.widgets.aftercare.presenter

import com.solnevik.health.arch.estimate.EstimateApiService
import com.solnevik.health.models.EndUserActionBean
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.event.PlanNumEvent
import com.solnevik.health.utils.toRequestBody
import com.solnevik.health.widgets.aftercare.contact.RadioContact
import com.selmerix.core.arch.BasePresenter
import com.selmerix.core.event.EventBusHelper
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.UiThreadUtils
import org.json.JSONObject

/**
 * Drives the plan's audio player: reports each action played to the server and moves the view to the previous
 * or next action, or out of the plan.
 */
class RadioPresenter : BasePresenter<RadioContact.RadioView>() {

    companion object {
        const val REQUEST_LEAVE = 0
        const val REQUEST_END = 3
        const val REQUEST_PREVIOUS = 4
        const val REQUEST_NEXT = 5
    }

    private var model: EstimateActionModel? = null
    private var userRePlanLogId = 0
    private var currentAction: EstimateActionModel.VoUserReActionsBean? = null

    fun initCacheData(model: EstimateActionModel?) {
        this.model = model
    }

    /** The log id of this run of the plan, sent with every action report. */
    fun updateUserRePlanLogId(userRePlanLogId: Int) {
        this.userRePlanLogId = userRePlanLogId
    }

    fun updateValue(bean: EstimateActionModel.VoUserReActionsBean?) {
        currentAction = bean
    }

    /**
     * @param request REQUEST_PREVIOUS, REQUEST_NEXT, REQUEST_END (the action played to its end) or REQUEST_LEAVE
     * @param state the player's state before the request: 0 idle, 1 playing, 2 paused, 3 ended
     * @param position seconds of the current action played
     */
    fun updatePlayState(request: Int, state: Int, position: Int) {
        val actions = model?.voUserReActions.orEmpty()
        val index = actions.indexOf(currentAction)
        val hasNext = index >= 0 && index < actions.size - 1
        val action = currentAction
        // An action is reported once something of it was played.
        if (action != null && (position > 0 || state == 3)) {
            val completed = request == REQUEST_END || position >= action.actionDuration
            endUserAction(action.actionId, completed, position, hasNext)
        }
        // The view resets its player after this call returns, so the move waits until then.
        UiThreadUtils.postDelayed(Runnable {
            when (request) {
                REQUEST_PREVIOUS -> getView()?.previousAction()
                REQUEST_NEXT -> getView()?.nextAction()
                // A finished action leads on to the next one; after the last the player stays at its end.
                REQUEST_END -> if (hasNext) getView()?.nextAction()
                REQUEST_LEAVE -> getView()?.dismiss()
            }
        }, 0)
    }

    private fun endUserAction(actionId: Int, completed: Boolean, duration: Int, hasNext: Boolean) {
        val body = JSONObject().put("UserRePlanLogId", userRePlanLogId)
            .put("EndActionId", actionId)
            .put("IsActionCompleted", if (completed) 1 else 0)
            .put("CompletedDuration", duration)
            .put("HasNextAction", if (hasNext) 1 else 0)
        RetrofitManager.getService(EstimateApiService::class.java)
            .endUserAction(body.toRequestBody())
            .subscribe(object : ApiObserver<BaseResponse<EndUserActionBean>>(false, getObserverHost()) {
                override fun onSuccess(resp: BaseResponse<EndUserActionBean>) {
                    // The plan screen shows the runs finished so far; a finished run asks the user's feel.
                    EventBusHelper.getInstance().post(PlanNumEvent(resp.data.thisRePlanNumber))
                    if (resp.data.popDialog()) getView()?.showFeelView(resp.data.userRePlanLogId)
                }
            })
    }
}
