/*
 * Binds a flat list of QuesItemEntity options to rows inflated from the single-select item layout.
 * convert forwards each row to bindContent, which writes the option's content into
 * question_single_content_tv.
 */
package com.solnevik.health.ui.test.question.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.QuesItemEntity;

import java.util.List;

public class SingleItemAdapter extends BaseQuickAdapter<QuesItemEntity, BaseViewHolder> {

    public SingleItemAdapter(@Nullable List<QuesItemEntity> data) {
        super(R.layout.list_item_question_single_select_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuesItemEntity item) {
        bindContent(holder, item);
    }

    protected void bindContent(BaseViewHolder holder, QuesItemEntity item) {
        // A null entry returns early, so a recycled row keeps the text it already showed.
        if (item == null) {
            return;
        }

        TextView txtContent = holder.getView(R.id.question_single_content_tv);
        txtContent.setText(item.getContent());

    }
}
