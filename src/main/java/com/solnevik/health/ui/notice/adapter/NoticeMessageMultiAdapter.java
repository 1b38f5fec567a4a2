/*
 * Shows a notice message list with two kinds of row, time rows and content rows, each with its own
 * layout. The base adapter picks each row's view type from the item's type. bindItem then hands
 * the row to a new binder for that type. Items must be BaseItemEntity, because convert casts each
 * one.
 */
package com.solnevik.health.ui.notice.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseItemEntity;
import com.solnevik.health.ui.notice.viewBinder.MsgViewBinder;
import com.solnevik.health.ui.notice.viewBinder.NoticeTimeBinder;

import java.util.List;

public class NoticeMessageMultiAdapter extends BaseMultiItemQuickAdapter {

    /**
     * View type values registered in the constructor; a row whose type is neither of these falls
     * to the default case and is left unbound.
     */
    public static final int TYPE_TIME = 1;
    public static final int TYPE_CONTENT = 2;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any list item that is not a BaseItemEntity fails here with a ClassCastException.
        bindItem(helper, (BaseItemEntity) item);
    }

    public NoticeMessageMultiAdapter(List data) {
        super(data);
        addItemType(TYPE_TIME, R.layout.list_item_notice_message_time_layout);
        addItemType(TYPE_CONTENT, R.layout.list_item_notice_message_content_layout);
    }

    protected void bindItem(BaseViewHolder holder, BaseItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_TIME:
                // A new binder is created each time a row is bound.
                new NoticeTimeBinder().bind(holder, item);
                break;
            case TYPE_CONTENT:
                new MsgViewBinder().bind(holder, item);
                break;
            default:
                break;
        }
    }
}
