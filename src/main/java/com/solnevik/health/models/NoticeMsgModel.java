/*
 * Holds one page of notice messages: four paging counters plus a list of ListBean entries, each
 * with an id, text content, a creation time and two integer flags. Field names match the keys in
 * the sample below. Every member is a plain getter or setter, and getList never returns null.
 */
package com.solnevik.health.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no logic beyond field access, so any paging arithmetic must be done by callers.
 */
public class NoticeMsgModel {


    /**
     * PageIndex : 0
     * PageSize : 0
     * RecordCount : 0
     * PageCount : 0
     * List : [{"Id":0,"Content":"string","CreatedAt":0,"IsRead":0,"IsDelete":0}]
     */

    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int PageCount;
    /**
     * The field shares its name with the java.util.List type; Java resolves each use by context,
     * so List == null in getList tests the field.
     */
    private List<ListBean> List;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public List<ListBean> getList() {
        // When the field is null, each call returns a new empty list that is not stored, so items
        // added to it are lost; call setList to attach a list.
        return List == null ? new ArrayList<ListBean>() : List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Id : 0
         * Content : string
         * CreatedAt : 0
         * IsRead : 0
         * IsDelete : 0
         */

        private int Id;
        private String Content;
        /**
         * CreatedAt is a long while the other numeric fields are int.
         */
        private long CreatedAt;
        private int IsRead;
        private int IsDelete;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public long getCreatedAt() {
            return CreatedAt;
        }

        public void setCreatedAt(long CreatedAt) {
            this.CreatedAt = CreatedAt;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }
    }
}
