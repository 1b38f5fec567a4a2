/*
 * Fluent settings for opening a page in a browser screen: each setter writes one public field and
 * returns this so calls chain, and targetClazz names the BrowserActivity class or subclass to
 * target.
 */
package com.solnevik.health.models;

import android.support.annotation.NonNull;

import com.solnevik.health.ui.browser.BrowserActivity;
import com.solnevik.health.widgets.ComWebView;

import java.util.ArrayList;

public class BrowserParams {

    public String title;
    public String url;
    /**
     * Sharing stays on unless setSharable(false) is called.
     */
    public boolean sharable = true;
    public ArrayList<ComWebView.UrlArgument> args;
    public boolean hideToolbar = false;
    public boolean canCollect = false;
    public boolean isCollect = false;
    /**
     * Written by setId, not by a setter named after the field.
     */
    public int articled;

    /**
     * Defaults to BrowserActivity.class; marked non-null, so callers that override it should pass
     * a class.
     */
    @NonNull
    public Class<? extends BrowserActivity> targetClazz = BrowserActivity.class;

    public BrowserParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public BrowserParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public BrowserParams setSharable(boolean sharable) {
        this.sharable = sharable;
        return this;
    }

    /**
     * Keeps the list reference given, so later changes to that list show up here.
     */
    public BrowserParams setArgs(ArrayList<ComWebView.UrlArgument> args) {
        this.args = args;
        return this;
    }

    public BrowserParams setHideToolbar(boolean hideToolbar) {
        this.hideToolbar = hideToolbar;
        return this;
    }

    public BrowserParams setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
        return this;
    }

    /**
     * Stores the article id into articled.
     */
    public BrowserParams setId(int articleId) {
        this.articled = articleId;
        return this;
    }

    /**
     * Sets isCollect only; canCollect is a separate flag set through setCanCollect.
     */
    public BrowserParams enableCollect(boolean isCollect) {
        this.isCollect = isCollect;
        return this;
    }

    public BrowserParams setTargetClazz(Class<? extends BrowserActivity> targetClazz) {
        this.targetClazz = targetClazz;
        return this;
    }


}
