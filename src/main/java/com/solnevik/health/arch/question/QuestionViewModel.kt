/*
 * Builds each test's JSON request, converts it with toRequestBody and calls the QuestionApiService
 * held in mService. Each call wraps the returned Observable in doOnSubscribe { add(it) }, so on
 * subscription the Disposable is passed to BaseViewModel's add. Building happens when the method
 * is called, but nothing is sent until a caller subscribes.
 */
package com.solnevik.health.arch.question

import android.app.Application
import com.solnevik.health.models.NutritionStateModel
import com.solnevik.health.models.PhysiqueResultBean
import com.solnevik.health.ui.test.question.QuestionRecorder
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import com.selmerix.http.bean.BaseResponse
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The three tests (body state, constitution, nutrition) and their results.
 */
class QuestionViewModel(application: Application) : BaseViewModel<QuestionApiService>(application) {

    /** 提交体质测试 */
    fun submit(gender: Int, answers: JSONArray): Observable<BaseResponse<String>> {
        // The keys Sex and Answers are the field names the request carries, and gender goes in as
        // an int. For example, gender 1 with answers [a,b] gives {"Sex":1,"Answers":[a,b]}.
        val json = JSONObject().put("Sex", gender).put("Answers", answers)
        return mService.submitPhysique(json.toRequestBody()).doOnSubscribe { add(it) }
    }

    /** 提交体魄测试: the answers, scores, birthday and wishes the recorder holds */
    fun submitAnswers(): Observable<BaseResponse<String>> {
        // The recorder's values are read when submitAnswers is called, not when the Observable is
        // subscribed, so later changes to the recorder are not sent.
        val info = QuestionRecorder.getInstance().recordInfo
        // A missing birthday becomes "" and missing wishes or answers become empty arrays, so
        // those keys are always present. HealthScores goes in as held, and JSONObject.put drops
        // that key if the value is null.
        val json = JSONObject().put("Sex", info.gender)
            .put("Birthday", info.birthStr ?: "")
            .put("UserWishList", info.desires ?: JSONArray())
            .put("Answers", info.physicalStr ?: JSONArray())
            .put("HealthScores", info.healthString)
        return mService.submitBodyState(json.toRequestBody()).doOnSubscribe { add(it) }
    }

    /** 提交营养评估 */
    fun submitAssessment(answers: JSONArray): Observable<BaseResponse<String>> {
        // Unlike the other two submits, this one sends no Sex key.
        val json = JSONObject().put("Answers", answers)
        return mService.submitAssessment(json.toRequestBody()).doOnSubscribe { add(it) }
    }

    fun fetchAssessmentResult(): Observable<BaseResponse<NutritionStateModel>> {
        // No body is built here; the service call posts an empty one.
        return mService.fetchAssessmentResult().doOnSubscribe { add(it) }
    }

    fun requestPhysiqueResult(): Observable<BaseResponse<PhysiqueResultBean>> {
        return mService.requestPhysiqueResult().doOnSubscribe { add(it) }
    }
}
