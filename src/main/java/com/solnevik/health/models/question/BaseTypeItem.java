package com.solnevik.health.models.question;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType returns type, which the multi-item adapter uses to choose the row layout.
 */
public class BaseTypeItem implements MultiItemEntity {
    public int type;
    public Object data;
    public Object getData(){
        return data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
