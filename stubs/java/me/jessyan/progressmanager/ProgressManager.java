/* Stand-in for ProgressManager (me.jessyan.progressmanager): its place in OkHttp; no progress listener is registered in this app. */
package me.jessyan.progressmanager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager sInstance = new ProgressManager();

    /**
     * The library wraps bodies here to report progress to the listeners registered for a url;
     * none is ever registered, so each exchange goes through as it is.
     */
    private final Interceptor mInterceptor = chain -> chain.proceed(chain.request());

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(mInterceptor);
    }
}
