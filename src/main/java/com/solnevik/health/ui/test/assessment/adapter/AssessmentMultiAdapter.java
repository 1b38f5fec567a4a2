/*
 * Lists assessment question rows of three view types, each registered with its own layout. Title
 * rows and option rows are filled by a new TitleDelegate or SingleSelectDelegate on every bind,
 * while bottom-line rows get only their layout.
 */
package com.solnevik.health.ui.test.assessment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseItemEntity;
import com.solnevik.health.ui.test.question.option.SingleSelectDelegate;
import com.solnevik.health.ui.test.question.option.TitleDelegate;

import java.util.List;

public class AssessmentMultiAdapter extends BaseMultiItemQuickAdapter {

    //题目类型 1.标题
    public static final int TYPE_TITLE = 1;
    //题目类型 2.选项
    public static final int TYPE_LIST = 2;
    //题目类型 3.问题下方横线
    public static final int TYPE_BOTTOM = 3;

    public AssessmentMultiAdapter(List data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.list_item_question_title_layout);
        addItemType(TYPE_LIST, R.layout.list_item_recycler);
        addItemType(TYPE_BOTTOM, R.layout.list_item_question_bottom_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the list must be a BaseItemEntity, or this cast throws ClassCastException.
        BaseItemEntity entity = (BaseItemEntity) item;
        convertByType(helper, entity);

    }

    protected void convertByType(BaseViewHolder helper, BaseItemEntity item) {
        // The switch keys on the holder's view type, which the base adapter derives from the item
        // types registered in the constructor.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                TitleDelegate delegate = new TitleDelegate(mContext);
                delegate.bind(helper, item);
                break;
            case TYPE_LIST:
                SingleSelectDelegate selectDelegate = new SingleSelectDelegate(mContext, true);
                selectDelegate.bind(helper, item);
                break;
        }
    }

}
