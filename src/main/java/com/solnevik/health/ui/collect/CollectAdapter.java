/*
 * Shows saved items as a list: BaseQuickAdapter inflates list_item_collect_small_layout for each
 * CollectModel, and convert passes the row to bindItem. The row's FindsViewHolder then fills the
 * title and cover through its data binding.
 */
package com.solnevik.health.ui.collect;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ListItemCollectSmallBinding;
import com.solnevik.health.models.CollectModel;
import com.solnevik.imageloader.ImageLoaderUtil;

import java.util.List;

/**
 * <p>
 * 功能描述 收藏列表适配器
 */

public class CollectAdapter extends BaseQuickAdapter<CollectModel, CollectAdapter.FindsViewHolder> {

    @Override
    protected void convert(FindsViewHolder helper, CollectModel item) {
        bindItem(helper, item);
    }
    public CollectAdapter(@Nullable List<CollectModel> mDatas) {
        super(R.layout.list_item_collect_small_layout, mDatas);
    }


    /**
     * This is the hook between convert and the holder, so a subclass can override it to bind rows
     * differently.
     */
    protected void bindItem(FindsViewHolder holder, CollectModel item) {
        holder.bind(item);
    }

    /**
     * The class is inner rather than static so that bind can reach the adapter's mContext for the
     * image loader.
     */
    public class FindsViewHolder extends BaseViewHolder {
        private ListItemCollectSmallBinding binding;
        public FindsViewHolder(View view) {
            super(view);
            try {
                binding = DataBindingUtil.bind(view);
            } catch (Exception e) {
                // 绑定失败时 binding 为空，bind() 直接返回
            }

        }

        void bind(CollectModel item) {
            if (binding == null) {
                return;
            }
            binding.titleCollectSmallTv.setText(item.getTitle());
            // The same small drawable is shown while the image loads and again if loading fails.
            ImageLoaderUtil.getInstance().with(CollectAdapter.this.mContext).load(item.getImageUrl()).applyDefaultOptions().placeholder(R.drawable.ic_small_placeholder).error(R.drawable.ic_small_placeholder).into(binding.coverSmallIv);
        }
    }
}
