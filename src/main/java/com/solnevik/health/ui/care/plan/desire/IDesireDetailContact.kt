/*
 * Contract pairing the wish-detail presenter with a view that renders the fetched WishDetailModel,
 * which may be null.
 */
package com.solnevik.health.ui.care.plan.desire

import com.solnevik.health.models.WishDetailModel
import com.selmerix.core.arch.interfaces.BaseContract

interface IDesireDetailContact {
 interface IDesirePresenter : BaseContract.Presenter<IDesireView>

 interface IDesireView : BaseContract.View {
  fun fillData(data: WishDetailModel?)
 }
}
