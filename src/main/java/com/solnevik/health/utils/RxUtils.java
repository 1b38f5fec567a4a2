package com.solnevik.health.utils;

import com.selmerix.log.Logger;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 helpers: the work runs on the io scheduler, the result is delivered on the main thread.
 */
public final class RxUtils {
    private RxUtils() {
    }

    public static <T, R> Subscription subscribeMapped(T value, Func1<T, R> work, Action1<R> onResult) {
        return subscribeMappedWithError(value, work, onResult, e -> Logger.tag("RxUtils").e(String.valueOf(e)));
    }

    public static <T, R> Subscription subscribeMappedWithError(T value, Func1<T, R> work, Action1<R> onResult,
                                                               Action1<Throwable> onError) {
        return Observable.just(value).map(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, onError);
    }

    /** Subscribes for the side effect alone (a dialog's clicks); the values and errors are dropped. */
    public static Subscription subscribeIoIgnore(Observable<?> observable) {
        return observable.subscribe(v -> { }, e -> Logger.tag("RxUtils").e(String.valueOf(e)));
    }
}
