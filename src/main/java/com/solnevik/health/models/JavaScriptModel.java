/*
 * Immutable value holding one subtitle, created only through Builder, whose build copies the
 * current subtitle into a final field; the subtitle stays null if never set.
 */
package com.solnevik.health.models;

public class JavaScriptModel {

    public String getSubTitle() {
        return subTitle;
    }

    private final String subTitle;



    private JavaScriptModel(Builder builder) {
        this.subTitle = builder.subTitle;
    }


    public static class Builder {

        private String subTitle;


        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }


        public JavaScriptModel build() {
            return new JavaScriptModel(this);
        }
    }
}
