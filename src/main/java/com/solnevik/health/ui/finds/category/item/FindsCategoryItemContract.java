package com.solnevik.health.ui.finds.category.item;

import com.solnevik.health.models.question.BaseItemEntity;
import com.selmerix.core.arch.interfaces.BaseContract;

import java.util.List;

public interface FindsCategoryItemContract {
    /**
     * Refreshing and loading are separate flags, so pull-to-refresh and load-more states are set
     * independently.
     */
    interface View extends BaseContract.View {
        void showItems(List<BaseItemEntity> items, boolean clear);


        void setRefreshing(boolean refreshing);

        void setLoading(boolean loading);
    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
