/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): sends every request to the global domain when one is set. */
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager sInstance = new RetrofitUrlManager();

    private volatile HttpUrl mGlobalDomain;

    private final Interceptor mInterceptor = chain -> {
        Request request = chain.request();
        HttpUrl domain = mGlobalDomain;
        if (domain != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * Every request made through a client set up by {@link #with} goes to this scheme, host and
     * port from now on (its path and query are kept).
     */
    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = HttpUrl.get(globalDomain);
    }
}
