/*
 * Declares the sift view callback; FindsSiftPresenter passes null to it when the article request
 * fails.
 */
package com.solnevik.health.widgets.finds.sift

import com.solnevik.health.models.finds.ArticleModel
import com.selmerix.core.arch.interfaces.BaseContract

interface ISiftContact {
    interface ISiftView : BaseContract.View {

        fun fillData(result: List<ArticleModel>?)
    }

}
