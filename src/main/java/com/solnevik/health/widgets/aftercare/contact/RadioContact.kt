package com.solnevik.health.widgets.aftercare.contact

import com.selmerix.core.arch.interfaces.BaseContract

interface RadioContact{
    /**
     * View for a stepped dialog that can go back, go forward or close.
     */
    interface RadioView: BaseContract.View {

        fun previousAction()

        fun nextAction()

        fun dismiss()

        /** Asks the feel of the finished run with this log id. */
        fun showFeelView(userRePlanLogId: Int)

    }

}
