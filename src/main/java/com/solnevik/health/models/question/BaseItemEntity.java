package com.solnevik.health.models.question;

/**
 * Mutable multi-type list item; type picks the row layout used to show data.
 */
public class BaseItemEntity extends BaseTypeItem {
    public BaseItemEntity(){}
    public BaseItemEntity(Object data,int type){
        this.data=data;
        this.type=type;
    }
    public void setItemType(int itemType){
        this.type=itemType;
    }
    public void setData(Object data){
        this.data=data;
    }
}
