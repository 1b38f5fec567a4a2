package com.solnevik.health.ui.finds.category.item;

import com.solnevik.health.models.question.BaseItemEntity;
import com.selmerix.core.arch.interfaces.BaseContract;

import java.util.List;

public interface FindsCategoryItemContract {
    /**
     * updateListData replaces the list when isRefresh is true, else appends; updateEmptyState is
     * true after a failed request; loadMoreComplete says whether more pages may follow.
     */
    interface View extends BaseContract.View {
        void updateListData(List<BaseItemEntity> data, boolean isRefresh);

        void updateEmptyState(boolean isError);

        void loadMoreComplete(boolean enableLoadMore);
    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
