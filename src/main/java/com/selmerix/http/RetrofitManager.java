/*
 * Holds one process-wide Retrofit and a cache of the service proxies made from it. init must run
 * before getService. It keeps the application context, builds an OkHttp client with the given
 * interceptors, and sets Gson conversion plus an RxJava 2 adapter that subscribes on the io
 * scheduler. For Observable return types, that adapter also observes on the main thread. Each
 * service interface is created on first request and reused until the next init.
 */
package com.selmerix.http;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit over OkHttp for every API service. The Application calls init with the server
 * address of its environment; requests run on the io scheduler and answer on the main thread.
 */
public final class RetrofitManager {
    private static Context context;
    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private RetrofitManager() {
    }

    public static synchronized void init(Context appContext, String baseUrl, Interceptor... interceptors) {
        // The application context is kept, so holding it in a static field does not keep an
        // activity alive.
        context = appContext.getApplicationContext();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .build();
        // Proxies made from the old Retrofit would keep the old base URL and client, so a new init
        // drops them all.
        SERVICES.clear();
    }

    /** The application context given to init, for messages shown outside any screen. */
    public static Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // Read once into a local so a concurrent init cannot swap the instance between the null
        // check and create.
        Retrofit r = retrofit;
        if (r == null) {
            throw new IllegalStateException("RetrofitManager.init must be called first");
        }
        T s = (T) SERVICES.get(service);
        if (s == null) {
            s = r.create(service);
            SERVICES.put(service, s);
        }
        return s;
    }

    /** The RxJava 2 adapter, with each Observable delivering on the main thread. */
    private static final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        /**
         * Every call subscribes on the io scheduler, so network work leaves the calling thread.
         */
        private final CallAdapter.Factory rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(returnType, annotations, retrofit);
            // Returning null tells Retrofit this factory cannot handle the return type, so it
            // tries the next factory.
            if (adapter == null) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    Object adapted = adapter.adapt(call);
                    // Only an Observable gets observeOn. Single, Flowable, Maybe or Completable
                    // results pass through unchanged and deliver on the io thread.
                    return adapted instanceof Observable
                            ? ((Observable<?>) adapted).observeOn(AndroidSchedulers.mainThread()) : adapted;
                }
            };
        }
    }
}
