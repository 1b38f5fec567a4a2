/*
 * Binds question items into a RecyclerView list through BaseQuickAdapter, each row showing a
 * question name and an image from item_question_home_layout. convert hands each item to
 * bindQuestion, which delegates to QuestionViewHolder.bindData. Each holder creates its data
 * binding once in its constructor and reuses it for every bind. The class is marked deprecated.
 */
package com.solnevik.health.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.databinding.QuestionHomeItemBinding;
import com.solnevik.health.models.home.RecuperationScheme;
import com.solnevik.imageloader.ImageLoaderUtil;

import java.util.List;

@Deprecated
public class HomeQuestionAdapter extends BaseQuickAdapter<RecuperationScheme.OriginalQuestionListBean, HomeQuestionAdapter.QuestionViewHolder> {

    public HomeQuestionAdapter(@Nullable List<RecuperationScheme.OriginalQuestionListBean> data) {
        super(R.layout.item_question_home_layout, data);
    }

    @Override
    protected void convert(QuestionViewHolder helper, RecuperationScheme.OriginalQuestionListBean data) {
        // Routed through bindQuestion so a subclass can change how a row is bound without
        // overriding convert.
        bindQuestion(helper, data);
    }

    protected void bindQuestion(QuestionViewHolder helper, RecuperationScheme.OriginalQuestionListBean item) {
        helper.bindData(item);
    }

    /**
     * 题目视图
     */
    class QuestionViewHolder extends BaseViewHolder {

        private QuestionHomeItemBinding binding;

        public QuestionViewHolder(View view) {
            super(view);
            // If binding throws, the field stays null and bindData then returns without touching
            // the row's views.
            try {
                binding = QuestionHomeItemBinding.bind(view);
            } catch (Exception e) {
            }
        }

        void bindData(RecuperationScheme.OriginalQuestionListBean item) {
            // A row with no binding or no item is left as it was.
            if (binding == null || item == null) {
                return;
            }
            binding.descQuestionTv.setText(item.getQuestionName());

            // The image is centre-cropped, and the same small placeholder is shown while it loads
            // and if loading fails.
            ImageLoaderUtil.getInstance()
                    .with(mContext)
                    .load(item.getQuestionImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_small_placeholder)
                    .error(R.drawable.ic_small_placeholder)
                    .into(binding.coverIv);
        }
    }
}
