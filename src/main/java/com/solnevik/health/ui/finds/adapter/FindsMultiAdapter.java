/*
 * Drives a list that mixes small-image articles, big-image articles, titles and two kinds of
 * divider line. The constructor registers a layout for each of the five view types. The library
 * inflates the row for an item's type and calls convert, which forwards to dispatchItem to choose
 * the delegate that fills the row.
 */
package com.solnevik.health.ui.finds.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseItemEntity;
import com.solnevik.health.ui.finds.delegate.BigArticleDelegate;
import com.solnevik.health.ui.finds.delegate.GreatBottomLineDelegate;
import com.solnevik.health.ui.finds.delegate.SmallArticleDelegate;
import com.solnevik.health.ui.finds.delegate.ThinBottomLineDelegate;
import com.solnevik.health.ui.finds.delegate.TitleDelegate;

import java.util.List;

/**
 * <p>
 * 功能描述 多布局适配器
 */

public class FindsMultiAdapter extends BaseMultiItemQuickAdapter<BaseItemEntity, BaseViewHolder> {

    //小图类型
    public static final int TYPE_SMALL_ARTICLE = 1;
    //大图类型
    public static final int TYPE_BIG_ARTICLE = 2;
    //标题
    public static final int TYPE_TITLE = 3;
    //细分割线
    public static final int TYPE_THIN_LINE = 4;
    //粗分割线
    public static final int TYPE_GREAT_LINE = 5;


    @Override
    protected void convert(BaseViewHolder helper, BaseItemEntity item) {
        dispatchItem(helper, item);
    }

    /**
     * The title and line rows share their layouts with FindsHomeMultiAdapter, but the type numbers
     * do not line up. For example, an item typed 3 is a title here but gets the picks layout
     * there.
     */
    public FindsMultiAdapter(List<BaseItemEntity> mDatas) {
        super(mDatas);
        addItemType(TYPE_SMALL_ARTICLE, R.layout.list_item_finds_small_layout);
        addItemType(TYPE_BIG_ARTICLE, R.layout.list_item_finds_layout);
        addItemType(TYPE_TITLE, R.layout.list_item_find_title_layout);
        addItemType(TYPE_THIN_LINE, R.layout.list_item_finds_thin_bottom_line);
        addItemType(TYPE_GREAT_LINE, R.layout.list_item_finds_great_bottom_line);

    }

    /**
     * Dispatch reads the holder's view type, which was set from the item's type when the row was
     * created. An unlisted type falls to default, and the row keeps its inflated layout unfilled.
     */
    protected void dispatchItem(BaseViewHolder holder, BaseItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_SMALL_ARTICLE:
                new SmallArticleDelegate(mContext).bind(holder, item);
                break;
            case TYPE_BIG_ARTICLE:
                new BigArticleDelegate(mContext).bind(holder, item);
                break;
            case TYPE_TITLE:
                new TitleDelegate(mContext).bind(holder, item);
                break;
            case TYPE_THIN_LINE:
                new ThinBottomLineDelegate(mContext).bind(holder, item);
                break;
            case TYPE_GREAT_LINE:
                new GreatBottomLineDelegate(mContext).bind(holder, item);
                break;

            default:
                break;
        }
    }
}
