/*
 * OkHttp interceptor that walks the request's query parameters, gathering the names that do not
 * end in ']', then passes the original request on unchanged.
 */
package com.solnevik.health.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description   : Url 参数拦截
 */
public class QueryParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            List<String> paramNames = new ArrayList<>();
            for (int i = 0; i < request.url().querySize(); i++) {
                String key = request.url().queryParameterName(i);
                String value = request.url().queryParameterValue(i);
                if (!key.endsWith("]")) {
                    paramNames.add(key);
                }
            }
            // Proceeds with chain.request() as received, so no query parameter is added or removed
            // here.
            return chain.proceed(chain.request());
        } catch (IOException e) {
            // Rethrown as is, so the call fails through its callback instead of the dispatcher.
            throw e;
        } catch (Exception e) {
            // Any exception other than IOException is wrapped in a RuntimeException, so it is not
            // reported as an IOException.
            throw new RuntimeException(e);
        }
    }
}
