/*
 * Filters a loaded physique list for one gender. When gender is 1 it appends every model except id
 * 32 to the caller's list, otherwise every model except id 33, and then passes that list to the
 * wrapped callback.
 */
package com.solnevik.health.utils.manager

import com.solnevik.health.models.physique.PhysiqueModel
import com.selmerix.util.Callback

class PhysiqueListCallback(
        private val gender: Int,
        private val list: ArrayList<PhysiqueModel>,
        private val callback: Callback<List<PhysiqueModel>>?
) : Callback<List<PhysiqueModel>> {
    override fun onResult(listData: List<PhysiqueModel>?) {
        // A null result skips the wrapped callback entirely.
        listData?.let {
            if (gender == 1) {
                listData.forEach { model ->
                    if (model.id != 32) {
                        list.add(model)
                    }
                }
            } else {
                listData.forEach { model ->
                    if (model.id != 33) {
                        list.add(model)
                    }
                }
            }
            callback?.onResult(list)
        }

    }
}
