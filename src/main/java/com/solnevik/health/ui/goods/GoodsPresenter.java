/*
 * Presenter for the goods screen; it reads nothing from the intent, and initData always returns
 * true.
 */
package com.solnevik.health.ui.goods;

import android.content.Intent;

import com.selmerix.core.arch.BasePresenter;

/**
 * <p>
 * 功能描述  商品
 */

public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {


    @Override
    public boolean initData(Intent intent) {
        return true;
    }
}
