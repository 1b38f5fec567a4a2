/*
 * Pairs a date value with an article list that starts empty rather than null.
 */
package com.solnevik.health.models.finds;

import java.util.ArrayList;
import java.util.List;

public class RecommendListEntity {

    private long Date;
    private List<ArticleModel> ArticleList = new ArrayList<>();

    public void setDate(long Date) {
        this.Date = Date;
    }

    public long getDate() {
        return Date;
    }

    /**
     * Returns the live list, so changes made by callers change this entity.
     */
    public List<ArticleModel> getArticleList() {
        return ArticleList;
    }

    public void setArticleList(List<ArticleModel> ArticleList) {
        this.ArticleList = ArticleList;
    }
}
