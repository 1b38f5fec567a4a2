/*
 * Holds one page of article list results: a flag, a date value and a list of entries. Each entry
 * carries up to three image URLs and a list of labels. Only the outer list getter substitutes an
 * empty list for null; the label list and every string getter return whatever was stored.
 */
package com.solnevik.health.models.finds;

import java.util.ArrayList;
import java.util.List;

public class HealthArticleBean {

    private long NextDate;
    /**
     * A plain flag copied in and out; nothing in this class derives it from the list contents.
     */
    private boolean NoData;
    private List<VoLieBaoArticleListDatasBean> voLieBaoArticleListDatas;

    public boolean isNoData() {
        return NoData;
    }

    public void setNoData(boolean noData) {
        NoData = noData;
    }

    public long getNextDate() {
        return NextDate;
    }

    public void setNextDate(long nextDate) {
        NextDate = nextDate;
    }

    public List<VoLieBaoArticleListDatasBean> getVoLieBaoArticleListDatas() {
        // While the field is null, each call builds a new empty ArrayList, so items added to that
        // result are not kept; call the setter to store a list.
        return voLieBaoArticleListDatas == null ? new ArrayList<>() : voLieBaoArticleListDatas;
    }

    public void setVoLieBaoArticleListDatas(List<VoLieBaoArticleListDatasBean> voLieBaoArticleListDatas) {
        this.voLieBaoArticleListDatas = voLieBaoArticleListDatas;
    }

    /**
     * One article entry; its fields are plain storage with no defaults or checks.
     */
    public static class VoLieBaoArticleListDatasBean {

        private int ArticleId;
        /**
         * Stored as a long, and this class applies no unit or conversion to it.
         */
        private long Date;
        private String FirstImageUrl;
        private String Link;
        private String SecondImageUrl;
        private String ThirdImageUrl;
        private String Title;
        /**
         * May stay null, since getLabelList returns the field as it is.
         */
        private List<LabelListBean> LabelList;

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public int getArticleId() {
            return ArticleId;
        }

        public void setArticleId(int articleId) {
            ArticleId = articleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public long getDate() {
            return Date;
        }

        public void setDate(long date) {
            Date = date;
        }

        public String getFirstImageUrl() {
            return FirstImageUrl;
        }

        public void setFirstImageUrl(String firstImageUrl) {
            FirstImageUrl = firstImageUrl;
        }

        public String getSecondImageUrl() {
            return SecondImageUrl;
        }

        public void setSecondImageUrl(String secondImageUrl) {
            SecondImageUrl = secondImageUrl;
        }

        public String getThirdImageUrl() {
            return ThirdImageUrl;
        }

        public void setThirdImageUrl(String thirdImageUrl) {
            ThirdImageUrl = thirdImageUrl;
        }

        public List<LabelListBean> getLabelList() {
            return LabelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            LabelList = labelList;
        }

        /**
         * A label, held as an id and name pair attached to an entry.
         */
        public static class LabelListBean {

            private int LabelId;
            private String LabelName;

            public int getLabelId() {
                return LabelId;
            }

            public void setLabelId(int labelId) {
                LabelId = labelId;
            }

            public String getLabelName() {
                return LabelName;
            }

            public void setLabelName(String labelName) {
                LabelName = labelName;
            }
        }
    }
}
