/*
 * Empty view and presenter contracts that tie GoodsFragment to GoodsPresenter.
 */
package com.solnevik.health.ui.goods;

import com.selmerix.core.arch.interfaces.BaseContract;

/**
 * <p>
 * 功能描述 商品
 */
public interface GoodsContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<GoodsContract.View> {

    }
}
