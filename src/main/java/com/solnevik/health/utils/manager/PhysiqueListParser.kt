/*
 * An Rx mapping step that takes an asset file name, reads that asset's text and parses it from
 * JSON into a PhysiqueListEntity.
 */
package com.solnevik.health.utils.manager

import com.solnevik.health.AppContextHolder
import com.solnevik.health.models.physique.PhysiqueListEntity
import com.solnevik.health.ui.test.question.QuestionUtils
import com.selmerix.util.JsonUtils
import rx.functions.Func1

object PhysiqueListParser : Func1<Any, Any> {

    override fun call(assetName: Any): Any {
        // The input must be a String, or the cast throws.
        return parse(assetName as String)
    }

    private fun parse(assetName: String): PhysiqueListEntity {
        return JsonUtils.fromJson(QuestionUtils.readAssetText(AppContextHolder.getContext(), assetName), PhysiqueListEntity::class.java)
    }

}
