/*
 * Renders the picks list, where each BaseItemEntity carries one of four view types. The
 * constructor maps each type to a layout, and the library inflates the matching row. convert then
 * hands the row to dispatchItem, which picks a delegate by the holder's view type. Two of the row
 * kinds are plain thin and thick divider lines.
 */
package com.solnevik.health.ui.finds.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseItemEntity;
import com.solnevik.health.ui.finds.delegate.FindsArticleBinder;
import com.solnevik.health.ui.finds.delegate.GreatBottomLineDelegate;
import com.solnevik.health.ui.finds.delegate.ThinBottomLineDelegate;
import com.solnevik.health.ui.finds.delegate.TitleDelegate;

import java.util.List;

/**
 * <p>
 * 功能描述 精选多布局适配器
 */

public class FindsHomeMultiAdapter extends BaseMultiItemQuickAdapter<BaseItemEntity, BaseViewHolder> {
    //标题
    public static final int TYPE_TITLE = 1;
    //细分割线
    public static final int TYPE_THIN_LINE = 2;
    //精选
    public static final int TYPE_SIFT = 3;
    //粗分割线
    public static final int TYPE_GREAT_LINE = 4;

    @Override
    protected void convert(BaseViewHolder helper, BaseItemEntity item) {
        dispatchItem(helper, item);
    }

    /**
     * The type numbers here differ from FindsMultiAdapter's, where 1 is a small article rather
     * than a title. Items must therefore be typed with this class's constants.
     */
    public FindsHomeMultiAdapter(List<BaseItemEntity> mDatas) {
        super(mDatas);
        addItemType(TYPE_TITLE, R.layout.list_item_find_title_layout);
        addItemType(TYPE_THIN_LINE, R.layout.list_item_finds_thin_bottom_line);
        addItemType(TYPE_SIFT, R.layout.list_item_finds_sift_layout);
        addItemType(TYPE_GREAT_LINE, R.layout.list_item_finds_great_bottom_line);

    }

    /**
     * A fresh delegate is built on every bind, so no delegate keeps state between rows. A type
     * outside the four cases falls to default and its row is left as inflated.
     */
    protected void dispatchItem(BaseViewHolder holder, BaseItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_TITLE:
                new TitleDelegate(mContext).bind(holder, item);
                break;
            case TYPE_THIN_LINE:
                new ThinBottomLineDelegate(mContext).bind(holder, item);
                break;
            case TYPE_SIFT:
                new FindsArticleBinder(mContext).bind(holder, item);
                break;
            case TYPE_GREAT_LINE:
                new GreatBottomLineDelegate(mContext).bind(holder, item);
                break;


            default:
                break;
        }
    }
}
