package com.selmerix.core.arch;

import android.content.Intent;

import com.selmerix.core.ActivityHost;
import com.selmerix.core.arch.interfaces.BaseContract;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of an MVP screen: holds its view while attached and the requests it started, which
 * destroy() disposes.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    private V view;
    private final CompositeDisposable observerHost = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** The view's host, or null once the view is detached. */
    public ActivityHost getHost() {
        return view == null ? null : view.getActivityHandler();
    }

    /** Requests given this owner are disposed when the presenter is destroyed. */
    public CompositeDisposable getObserverHost() {
        return observerHost;
    }

    /** True while a view is attached and its host is alive. */
    public boolean canRequest() {
        ActivityHost host = getHost();
        return host != null && !host.isDestroyed();
    }

    /** Reads the screen's arguments; false closes the screen before its widgets are made. */
    public boolean initData(Intent intent) {
        return true;
    }

    public void create() {
    }

    public void start() {
    }

    public void resume() {
    }

    public void destroy() {
        observerHost.clear();
        view = null;
    }
}
