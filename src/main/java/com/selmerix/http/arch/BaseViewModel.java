/*
 * Fills mService in the constructor. It walks up from the runtime class to the superclass
 * declaration that parameterizes BaseViewModel, then asks RetrofitManager for the service of its
 * first type argument. RetrofitManager.init must therefore have run before any subclass is
 * constructed. Disposables passed to add are cleared in onCleared.
 */
package com.selmerix.http.arch;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.selmerix.http.RetrofitManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A view model over one API service S (the type argument of the subclass); the requests added
 * are disposed when the view model is cleared.
 */
public class BaseViewModel<S> extends AndroidViewModel {
    protected S mService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application) {
        super(application);
        for (Class<?> c = getClass(); c != BaseViewModel.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // Only a direct BaseViewModel<X> declaration matches, so an intermediate subclass that
            // fixes S is found from any deeper subclass.
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseViewModel.class) {
                mService = RetrofitManager.getService((Class<S>) ((ParameterizedType) type).getActualTypeArguments()[0]);
                break;
            }
        }
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
