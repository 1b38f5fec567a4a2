/*
 * Pairs the browser view, which adds collect(Boolean) to show the collected state, with its
 * presenter.
 */
package com.solnevik.health.ui.browser

import com.selmerix.core.arch.interfaces.BaseContract

interface IBrowserContact {
    interface IBrowserView : BaseContract.View {
        fun collect(isCollect: Boolean)
    }

    interface IPresenter : BaseContract.Presenter<IBrowserView> {

    }
}
