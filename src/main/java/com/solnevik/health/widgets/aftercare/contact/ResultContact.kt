/*
 * View contract for the feedback result screen, which the presenter closes.
 */
package com.solnevik.health.widgets.aftercare.contact

import com.selmerix.core.arch.interfaces.BaseContract

interface ResultContact{

    interface ResultView : BaseContract.View{

        //关闭
        fun dismissView()

    }

}
