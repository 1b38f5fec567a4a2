/*
 * Holds a ReWishId together with a list of recuperation options, each option an id and a name.
 */
package com.solnevik.health.models;

import java.util.ArrayList;
import java.util.List;

public class EstimateModel {

    /**
     * ReWishId : 0
     * voRecuperationOptions : [{"OptionId":0,"OptionName":"string"}]
     */

    private int                        ReWishId;
    private List<VoRecuperationOptionsBean> voRecuperationOptions;

    public int getReWishId() {
        return ReWishId;
    }

    public void setReWishId(int ReWishId) {
        this.ReWishId = ReWishId;
    }

    public List<VoRecuperationOptionsBean> getVoRecuperationOptions() {
        // Returns a new empty ArrayList when unset, so callers can iterate without a null check;
        // additions to that fresh list are lost, so store options through the setter.
        return (voRecuperationOptions == null) ? new ArrayList<>() : voRecuperationOptions;
    }

    public void setVoRecuperationOptions(List<VoRecuperationOptionsBean> voRecuperationOptions) {
        this.voRecuperationOptions = voRecuperationOptions;
    }

    public static class VoRecuperationOptionsBean {
        /**
         * OptionId : 0
         * OptionName : string
         */

        private int OptionId;
        /**
         * OptionId is an int that reads as 0 when unset, while OptionName reads as null.
         */
        private String OptionName;

        public int getOptionId() {
            return OptionId;
        }

        public void setOptionId(int OptionId) {
            this.OptionId = OptionId;
        }

        public String getOptionName() {
            return OptionName;
        }

        public void setOptionName(String OptionName) {
            this.OptionName = OptionName;
        }
    }
}
