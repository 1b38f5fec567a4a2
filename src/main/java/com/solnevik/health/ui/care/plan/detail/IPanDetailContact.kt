/*
 * Contract for the plan detail screen: the view receives the action data for its title and the
 * estimate detail separately, and either may be null.
 */
package com.solnevik.health.ui.care.plan.detail

import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.EstimateDetailModel
import com.selmerix.core.arch.interfaces.BaseContract

interface IPanDetailContact {
 interface IPanDetailPresenter : BaseContract.Presenter<IPanDetailView>

 interface IPanDetailView : BaseContract.View {
  fun fillTopTitle(actionModel: EstimateActionModel?)
  fun fillTopDetailData(data: EstimateDetailModel?)
 }
}
