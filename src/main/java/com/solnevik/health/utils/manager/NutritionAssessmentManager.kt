/*
 * Lazily loads two JSON asset lists, share figures and assessment results, into a process-wide
 * singleton and answers id lookups from those cached lists. Each init method parses its asset
 * through RxUtils only while its list is empty; later calls hand the cached list straight to the
 * callback. The lookup methods never load anything, so they return null until the matching init
 * method's result has arrived. assessmentQuestions is a public SparseArray that callers fill, and
 * isEnableSubmit reads only its size.
 */
package com.solnevik.health.utils.manager

import android.content.Context
import android.util.SparseArray
import com.google.gson.reflect.TypeToken
import com.solnevik.health.models.NutritionAssessmentResult
import com.solnevik.health.models.NutritionShareModel
import com.solnevik.health.ui.test.question.QuestionUtils
import com.solnevik.health.utils.RxUtils
import com.selmerix.http.bean.ListData
import com.selmerix.util.Callback
import com.selmerix.util.JsonUtils
import rx.functions.Action1
import rx.functions.Func1

/**
 * 营养健康专栏数据缓存
 */
class NutritionAssessmentManager private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): NutritionAssessmentManager {
            return SingleHolder.INSTANCE
        }
    }

    private var list = arrayListOf<NutritionShareModel>()
    private var results = arrayListOf<NutritionAssessmentResult>()
    /**
     * isEnableSubmit counts these entries: 19 keys give true and 20 give false.
     */
    val assessmentQuestions = SparseArray<String>()

    /**
     * The holder is initialized on first access from getInstance, so exactly one instance is
     * created, lazily.
     */
    private object SingleHolder {
        val INSTANCE = NutritionAssessmentManager()
    }

    /**
     * 初始化营养分享图数据
     */
    fun initDataShare(context: Context, callback: Callback<List<NutritionShareModel>>?) {
        // Emptiness is the only loaded flag, so two calls made before the first load finishes both
        // start a load; the later result replaces the list through clear then addAll.
        if (list.isEmpty()) {
            RxUtils.subscribeMapped("share_nutrition_assessment.json", object : Func1<String, ListData<NutritionShareModel>> {
                override fun call(t: String): ListData<NutritionShareModel> {
                    return JsonUtils.fromJson(QuestionUtils.readAssetText(context, t),
                            object : TypeToken<ListData<NutritionShareModel>>() {})
                }
            }, object : Action1<ListData<NutritionShareModel>> {
                override fun call(t: ListData<NutritionShareModel>) {
                    // An empty asset leaves the cache empty and never calls the callback, so the
                    // next call tries the load again.
                    if (t.isEmpty()) return
                    list.clear()
                    list.addAll(t.list!!)
                    callback?.onResult(t.list)
                }
            })
        } else {
            callback?.onResult(list)
        }
    }

    /**
     * 初始化营养结果数据
     */
    fun initDataNutritionResult(context: Context, callback: Callback<List<NutritionAssessmentResult>>?) {
        if (results.isEmpty()) {
            RxUtils.subscribeMapped("test_nutrition_assessment_result.json", object : Func1<String, ListData<NutritionAssessmentResult>> {
                override fun call(t: String): ListData<NutritionAssessmentResult> {
                    return JsonUtils.fromJson(QuestionUtils.readAssetText(context, t),
                            object : TypeToken<ListData<NutritionAssessmentResult>>() {})
                }
            }, object : Action1<ListData<NutritionAssessmentResult>> {
                override fun call(t: ListData<NutritionAssessmentResult>) {
                    // Same guard as the share list: an empty result file never reaches the
                    // callback.
                    if (t.isEmpty()) return
                    results.clear()
                    results.addAll(t.list!!)
                    callback?.onResult(t.list)
                }
            })
        } else {
            callback?.onResult(results)
        }
    }

    /**
     * 根据id获取营养测评结果详情
     */
    fun getNutritionResultDetailById(id: Int): NutritionAssessmentResult? {
        // A linear scan returns the first match, so a duplicate id resolves to the earliest entry
        // in the file.
        for (item in results) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    /**
     * 根据id获取营养分享图详情
     */
    fun getFigureDetailById(id: Int): NutritionShareModel? {
        for (item in list) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    /**
     * 是否开放提交
     */
    fun isEnableSubmit() = assessmentQuestions.size() < 20
}
