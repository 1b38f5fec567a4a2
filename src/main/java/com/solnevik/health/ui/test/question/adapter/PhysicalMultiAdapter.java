/*
 * Shows a mixed question list in one RecyclerView by registering a layout for each of four
 * view-type codes and handing each row to a delegate that fills it. Title rows go to
 * TitleDelegate. Multi-choice and single-choice rows share the recycler layout and differ only in
 * which delegate binds them. Bottom-line rows are inflated but never bound.
 */
package com.solnevik.health.ui.test.question.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseItemEntity;
import com.solnevik.health.ui.test.question.option.MultiSelectDelegate;
import com.solnevik.health.ui.test.question.option.SingleSelectDelegate;
import com.solnevik.health.ui.test.question.option.TitleDelegate;

import java.util.List;

public class PhysicalMultiAdapter extends BaseMultiItemQuickAdapter<BaseItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_MULTI = 2;
    public static final int TYPE_SINGLE = 3;
    public static final int TYPE_BOTTOM = 4;

    public PhysicalMultiAdapter(List<BaseItemEntity> data) {
        super(data);
        // TYPE_MULTI and TYPE_SINGLE map to the same list_item_recycler layout, so the view type
        // alone decides whether the multi-select or single-select delegate runs.
        addItemType(TYPE_TITLE, R.layout.list_item_question_title_layout);
        addItemType(TYPE_MULTI, R.layout.list_item_recycler);
        addItemType(TYPE_SINGLE, R.layout.list_item_recycler);
        addItemType(TYPE_BOTTOM, R.layout.list_item_question_bottom_line);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseItemEntity item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, BaseItemEntity item) {
        // A new delegate is built on every bind, so nothing carries over between rows. TYPE_BOTTOM
        // and any unregistered type fall through the switch, and the row shows its layout
        // unchanged.
        switch (holder.getItemViewType()) {
            case TYPE_TITLE:
                TitleDelegate titleDelegate = new TitleDelegate(mContext);
                titleDelegate.bind(holder, item);
                break;
            case TYPE_MULTI:
                MultiSelectDelegate multiDelegate = new MultiSelectDelegate(mContext);
                multiDelegate.bind(holder, item);
                break;
            case TYPE_SINGLE:
                SingleSelectDelegate singleDelegate = new SingleSelectDelegate(mContext);
                singleDelegate.bind(holder, item);
                break;
        }
    }
}
