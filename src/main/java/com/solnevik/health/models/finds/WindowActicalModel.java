/*
 * Holds a server time plus two lists, one of window items and one of ArticleModel entries. Unlike
 * HealthArticleBean and HomeDetailModel, its getters return null when a list was never set.
 */
package com.solnevik.health.models.finds;

import java.util.List;

public class WindowActicalModel {

    /**
     * A long with no unit conversion here; HomeSuitModel keeps its own server time as a String.
     */
    private long ServerCurrentTime;
    private List<WindowArticleListBean> WindowArticleList;
    private List<ArticleModel> ArticleList;

    public long getServerCurrentTime() {
        return ServerCurrentTime;
    }

    public void setServerCurrentTime(long ServerCurrentTime) {
        this.ServerCurrentTime = ServerCurrentTime;
    }

    /**
     * No null substitution is done here, so check the result before iterating.
     */
    public List<WindowArticleListBean> getWindowArticleList() {
        return WindowArticleList;
    }

    public void setWindowArticleList(List<WindowArticleListBean> WindowArticleList) {
        this.WindowArticleList = WindowArticleList;
    }

    public List<ArticleModel> getArticleList() {
        return ArticleList;
    }

    public void setArticleList(List<ArticleModel> ArticleList) {
        this.ArticleList = ArticleList;
    }

    /**
     * One window item: text, an image URL, a link and a sort index, all plain storage.
     */
    public static class WindowArticleListBean {

        private String Content;
        private String ImageUrl;
        private String Link;
        /**
         * Stored as given; this class does not sort WindowArticleList by it.
         */
        private int SortedIndex;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public int getSortedIndex() {
            return SortedIndex;
        }

        public void setSortedIndex(int SortedIndex) {
            this.SortedIndex = SortedIndex;
        }
    }

}
