/*
 * View contract through which the finds header receives its window article data, or null.
 */
package com.solnevik.health.widgets.finds

import com.solnevik.health.models.finds.WindowActicalModel
import com.selmerix.core.arch.interfaces.BaseContract

interface HeadContact {
    interface HeadView: BaseContract.View {

        fun fillData(data: WindowActicalModel?)

    }
}
