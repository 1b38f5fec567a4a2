/*
 * Keeps one shared in-memory cache of physique types and physique results, both loaded from
 * bundled JSON assets. A getter serves its cached list when the list is not empty. When it is
 * empty, the getter loads the asset through RxUtils with the matching parser, fills the cache and
 * hands the list to the callback. Physique types are filtered by gender on every read, and a
 * single result can be looked up by id once results are loaded.
 */
package com.solnevik.health.utils.manager

import android.util.SparseArray
import com.solnevik.health.models.PhysiqueResultDetailBean
import com.solnevik.health.models.PhysiqueResultJsonBean
import com.solnevik.health.models.physique.PhysiqueListEntity
import com.solnevik.health.models.physique.PhysiqueModel
import com.solnevik.health.utils.RxUtils
import com.selmerix.util.Callback
import rx.functions.Action1

/**
 * 问卷数据管理
 */
class QuestionDataManager private constructor() {

    private object SingletonHolder {
        val manager = QuestionDataManager()
    }

    companion object {
        @JvmStatic
        fun getInstance(): QuestionDataManager {
            return SingletonHolder.manager
        }
    }


    /**
     * 体质类型列表
     */
    private var physiqueList = ArrayList<PhysiqueModel>()

    /**
     * The initial capacity is 65, and clear() empties this along with the physique list.
     */
    val questions = SparseArray<String>(65)


    /**
     * 体质结果列表
     */
    private val physiqueResultList = ArrayList<PhysiqueResultDetailBean>()


    fun initData(callback: Callback<List<PhysiqueModel>>?) {
        // Replaces the cache with the parsed list and reports the full unfiltered list, so any
        // gender filtering has to happen in the callback that is passed in.
        RxUtils.subscribeMapped("test_physique.json",PhysiqueListParser,Action1 {
            val bean = it as PhysiqueListEntity
            physiqueList.clear()
            physiqueList.addAll(bean.list)
            callback?.onResult(bean.list)
        })
    }

    private fun initDataResult(callback: Callback<List<PhysiqueResultDetailBean>>?) {
        RxUtils.subscribeMapped("test_physique_result.json",PhysiqueResultParser,Action1 {
            val bean = it as PhysiqueResultJsonBean
            physiqueResultList.clear()
            physiqueResultList.addAll(bean.list)
            callback?.onResult(bean.list)
        })
    }

    fun getPhysiqueData(gender: Int, callback: Callback<List<PhysiqueModel>>?) {
        val list = ArrayList<PhysiqueModel>()
        if (physiqueList.isEmpty()) {
            // On a cold cache, PhysiqueListCallback applies the same id filter after loading and
            // fills this list.
            initData(PhysiqueListCallback(gender, list, callback))
        } else {
            if (gender == 1) {
                for (model in physiqueList) {
                    if (model.id != 32) {
                        list.add(model)
                    }
                }
            } else {
                physiqueList.forEach { model ->
                    if (model.id != 33) {
                        list.add(model)
                    }
                }
            }
            callback?.onResult(list)
        }
    }


    fun getPhysiqueResult(callback: Callback<List<PhysiqueResultDetailBean>>?) {
        if (physiqueResultList.isEmpty()) {
            initDataResult(callback)
        } else {
            callback?.onResult(physiqueResultList)
        }
    }

    /**
     * Scans the list in order. If no id matches, or results have not been loaded yet, it returns a
     * new empty bean instead of null.
     */
    fun getPhysiqueDetailById(physiqueId: Int): PhysiqueResultDetailBean {
        var result = PhysiqueResultDetailBean()
        for (item in physiqueResultList) {
            if (item.id == physiqueId) {
                result = item
                break
            }
        }
        return result
    }

    /**
     * The result list is left intact, so getPhysiqueResult keeps returning the cached results
     * afterwards.
     */
    fun clear() {
        questions.clear()
        physiqueList.clear()
    }

}
