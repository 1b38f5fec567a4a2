/*
 * Base observer for API requests. onNext passes a successful value to onSuccess and turns a
 * BaseResponse with a non-zero code into an ApiException sent through onError. onError always
 * calls onFail and then onComplete. onComplete unties the observer from the CompositeDisposable or
 * Lifecycle it was given at construction. A Lifecycle disposes the request on ON_DESTROY; a
 * CompositeDisposable lets its owner dispose it.
 */
package com.selmerix.http.arch;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.selmerix.http.ApiException;
import com.selmerix.http.OkHttpWrapper;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.log.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one API request. A BaseResponse whose Code is not success goes to onFail;
 * onComplete ends both paths. Given an owner (the presenter's observer host, a Lifecycle or its
 * owner), the request is disposed with it. With toastError, a failure is also shown to the user.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> {
    private final boolean toastError;
    private CompositeDisposable owner;
    private Lifecycle lifecycle;
    private GenericLifecycleObserver lifecycleObserver;

    public ApiObserver() {
        this(false);
    }

    public ApiObserver(boolean toastError) {
        this.toastError = toastError;
    }

    public ApiObserver(CompositeDisposable owner) {
        this(false, owner);
    }

    public ApiObserver(boolean toastError, CompositeDisposable owner) {
        this(toastError);
        this.owner = owner;
        if (owner != null) {
            // Added before subscription, so clearing the owner disposes the request even if it has
            // not started yet.
            owner.add(this);
        }
    }

    public ApiObserver(LifecycleOwner owner) {
        // A null owner leaves the observer untied, the same as the no-argument constructor.
        this(owner == null ? null : owner.getLifecycle());
    }

    public ApiObserver(Lifecycle lifecycle) {
        this(false);
        if (lifecycle != null) {
            this.lifecycle = lifecycle;
            lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Disposing stops delivery, so onComplete will not run; release is called here
                    // to remove the lifecycle observer.
                    dispose();
                    release();
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public abstract void onSuccess(@NonNull T t);

    public void onFail(Throwable e) {
        Logger.tag("ApiObserver").e(String.valueOf(e));
        if (toastError) {
            OkHttpWrapper.toastError(RetrofitManager.getContext(), e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(@NonNull T t) {
        if (t instanceof BaseResponse && !((BaseResponse) t).isSuccess()) {
            BaseResponse response = (BaseResponse) t;
            // A server refusal takes the error path, so onFail and release run just as they do for
            // a network failure.
            onError(new ApiException(response.getCode(), response.getMessage()));
            dispose();
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        try {
            onFail(e);
        } finally {
            // In finally so the observer is released even when onFail throws.
            onComplete();
        }
    }

    @Override
    public void onComplete() {
        release();
    }

    private void release() {
        if (owner != null) {
            // delete removes without disposing, unlike remove, so a finished request is simply
            // forgotten.
            owner.delete(this);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
    }
}
