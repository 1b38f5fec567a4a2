/*
 * Holds the data for a recuperation scheme: a banner list, one scheme bean and a list of
 * questions, each with an image and a link. The scheme bean nests three more beans for food, sport
 * and season advice, each made of strings such as a description, content or a link. Only the
 * banner list getter and the question image getter substitute empty values for null. Every other
 * getter returns the stored value as it is, so the nested beans and the question list may be null.
 * The class is marked deprecated, so the compiler warns at each use.
 */
package com.solnevik.health.models.home;

import android.text.TextUtils;

import com.solnevik.health.models.BannerEntity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RecuperationScheme {
    private List<BannerEntity> BannerList;
    /**
     * This field has the same simple name as the enclosing class; inside the class, a bare
     * RecuperationScheme means this field, because Java prefers a variable over a type when a name
     * could be either.
     */
    private RecuperationSchemeBean RecuperationScheme;
    private List<OriginalQuestionListBean> OriginalQuestionList;

    public List<BannerEntity> getBannerList() {
        // While unset, each call returns a new empty list, and items added to it are not kept.
        return BannerList == null ? new ArrayList<>() : BannerList;
    }

    public void setBannerList(List<BannerEntity> BannerList) {
        this.BannerList = BannerList;
    }

    public RecuperationSchemeBean getRecuperationScheme() {
        return RecuperationScheme;
    }

    /**
     * Replaces the whole scheme; nested beans are not merged with earlier ones.
     */
    public void setRecuperationScheme(RecuperationSchemeBean RecuperationScheme) {
        this.RecuperationScheme = RecuperationScheme;
    }

    /**
     * Unlike getBannerList, this does no null substitution, so callers must check for null.
     */
    public List<OriginalQuestionListBean> getOriginalQuestionList() {
        return OriginalQuestionList;
    }

    public void setOriginalQuestionList(List<OriginalQuestionListBean> OriginalQuestionList) {
        this.OriginalQuestionList = OriginalQuestionList;
    }


    /**
     * The core of the scheme: two strings plus three nested beans, any of which may be null.
     */
    public static class RecuperationSchemeBean {

        private String Description;
        private String Principle;
        /**
         * Its getter returns this as it is, so reading a field through a null Food throws
         * NullPointerException.
         */
        private FoodBean Food;
        private SportHealthcareBean SportHealthcare;
        private SeasonHealthcareBean SeasonHealthcare;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getPrinciple() {
            return Principle;
        }

        public void setPrinciple(String Principle) {
            this.Principle = Principle;
        }

        public FoodBean getFood() {
            return Food;
        }

        public void setFood(FoodBean Food) {
            this.Food = Food;
        }

        public SportHealthcareBean getSportHealthcare() {
            return SportHealthcare;
        }

        public void setSportHealthcare(SportHealthcareBean SportHealthcare) {
            this.SportHealthcare = SportHealthcare;
        }

        public SeasonHealthcareBean getSeasonHealthcare() {
            // Returns null until set, as the food and sport getters do.
            return SeasonHealthcare;
        }

        public void setSeasonHealthcare(SeasonHealthcareBean SeasonHealthcare) {
            this.SeasonHealthcare = SeasonHealthcare;
        }

        /**
         * Food advice: a description, suitable and taboo text, a recommended food name and image,
         * and a link, all plain strings.
         */
        public static class FoodBean {

            private String FoodDescription;
            /**
             * Suitable and Taboo are separate free-text strings; nothing here checks or splits
             * their content.
             */
            private String Suitable;
            private String Taboo;
            private String RecommendFoodName;
            private String RecommendFoodImageUrl;
            private String FoodLink;

            public String getFoodDescription() {
                return FoodDescription;
            }

            public void setFoodDescription(String foodDescription) {
                FoodDescription = foodDescription;
            }

            public String getSuitable() {
                return Suitable;
            }

            public void setSuitable(String suitable) {
                Suitable = suitable;
            }


            public String getTaboo() {
                return Taboo;
            }

            public void setTaboo(String taboo) {
                Taboo = taboo;
            }

            public String getRecommendFoodName() {
                return RecommendFoodName;
            }

            public void setRecommendFoodName(String recommendFoodName) {
                RecommendFoodName = recommendFoodName;
            }

            public String getRecommendFoodImageUrl() {
                return RecommendFoodImageUrl;
            }

            public void setRecommendFoodImageUrl(String recommendFoodImageUrl) {
                RecommendFoodImageUrl = recommendFoodImageUrl;
            }

            public String getFoodLink() {
                return FoodLink;
            }

            public void setFoodLink(String foodLink) {
                FoodLink = foodLink;
            }
        }

        /**
         * Sport advice, held as a description, content text and a link, stored without defaults.
         */
        public static class SportHealthcareBean {

            private String SportHealthcareDescription;
            private String SportHealthcareContent;
            private String SportHealthcareLink;

            public String getSportHealthcareDescription() {
                return SportHealthcareDescription;
            }

            public void setSportHealthcareDescription(String sportHealthcareDescription) {
                SportHealthcareDescription = sportHealthcareDescription;
            }

            public String getSportHealthcareContent() {
                return SportHealthcareContent;
            }

            public void setSportHealthcareContent(String SportHealthcareContent) {
                this.SportHealthcareContent = SportHealthcareContent;
            }

            public String getSportHealthcareLink() {
                return SportHealthcareLink;
            }

            public void setSportHealthcareLink(String SportHealthcareLink) {
                this.SportHealthcareLink = SportHealthcareLink;
            }
        }

        /**
         * Season advice, held as a description, an image URL, content text and a link.
         */
        public static class SeasonHealthcareBean {

            private String SeasonHealthcareDescription;
            private String SeasonHealthcareImageUrl;
            private String SeasonHealthcareContent;
            private String SeasonHealthcareLink;

            public String getSeasonHealthcareDescription() {
                return SeasonHealthcareDescription;
            }

            public void setSeasonHealthcareDescription(String seasonHealthcareDescription) {
                SeasonHealthcareDescription = seasonHealthcareDescription;
            }

            public String getSeasonHealthcareImageUrl() {
                return SeasonHealthcareImageUrl;
            }

            public void setSeasonHealthcareImageUrl(String seasonHealthcareImageUrl) {
                SeasonHealthcareImageUrl = seasonHealthcareImageUrl;
            }

            public String getSeasonHealthcareContent() {
                return SeasonHealthcareContent;
            }

            public void setSeasonHealthcareContent(String SeasonHealthcareContent) {
                this.SeasonHealthcareContent = SeasonHealthcareContent;
            }

            public String getSeasonHealthcareLink() {
                return SeasonHealthcareLink;
            }

            public void setSeasonHealthcareLink(String SeasonHealthcareLink) {
                this.SeasonHealthcareLink = SeasonHealthcareLink;
            }
        }
    }

    /**
     * One question entry; only its image getter guards against null.
     */
    public static class OriginalQuestionListBean {

        private String QuestionName;
        private String QuestionImageUrl;
        private String Link;

        public String getQuestionName() {
            return QuestionName;
        }

        public void setQuestionName(String QuestionName) {
            this.QuestionName = QuestionName;
        }

        public String getQuestionImageUrl() {
            // TextUtils.isEmpty is true for null or zero length, so a missing image URL comes back
            // as an empty string and never as null.
            return TextUtils.isEmpty(QuestionImageUrl) ? "" : QuestionImageUrl;
        }

        public void setQuestionImageUrl(String QuestionImageUrl) {
            this.QuestionImageUrl = QuestionImageUrl;
        }

        /**
         * Returns the stored link, which may be null.
         */
        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }
    }
}
