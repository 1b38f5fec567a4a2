package com.solnevik.health.widgets.finds.pk

import com.solnevik.health.models.finds.PkModel
import com.selmerix.core.arch.interfaces.BaseContract

interface IPkContact {
    interface IPkView : BaseContract.View {

        fun fillPkData(model: PkModel?)

        /** False hides the PK block: none is running, or it could not be fetched. */
        fun showPkState(havePk: Boolean)

        /** The PK after a vote, with the new counts and the side chosen. */
        fun updateVoteResult(model: PkModel?)
    }
}
