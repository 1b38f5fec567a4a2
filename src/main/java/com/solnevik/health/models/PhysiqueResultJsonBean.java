/*
 * Wraps a list of PhysiqueResultDetailBean entries.
 */
package com.solnevik.health.models;

import java.util.ArrayList;
import java.util.List;

/**
 * @name 体质说明列表
 */

public class PhysiqueResultJsonBean {
    /**
     * Starts as an empty list so getList is non-null by default; setList(null) makes getList
     * return null.
     */
    private List<PhysiqueResultDetailBean> list = new ArrayList<>();

    public List<PhysiqueResultDetailBean> getList() {
        return list;
    }

    public void setList(List<PhysiqueResultDetailBean> list) {
        this.list = list;
    }
}
