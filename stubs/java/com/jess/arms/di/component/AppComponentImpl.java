/* Stand-in for MVPArms (com.jess.arms): builds the app-wide objects from the GlobalConfigModule options. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;

        mAppManager = AppManager.getAppManager();
        mAppManager.init(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // MVPArms also adds the interceptors listed in its GlobalConfigModule and gives the client
        // its own dispatcher executor; this client gets only the RequestInterceptor and whatever
        // the OkhttpConfiguration adds.
        okhttpBuilder.addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler(), config.getFormatPrinter(),
                config.getPrintHttpLogLevel()));
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, okhttpBuilder);
        }
        mOkHttpClient = okhttpBuilder.build();

        // With no baseurl call the URL is null here and Retrofit's baseUrl throws, while MVPArms
        // falls back to a default base URL.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(mOkHttpClient);
        if (config.getRetrofitConfiguration() != null) {
            config.getRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        mRepositoryManager = new RepositoryManager(retrofitBuilder.build());

        if (config.getRxCacheConfiguration() != null) {
            config.getRxCacheConfiguration().configRxCache(application, new GlobalConfigModule.RxCacheBuilder());
        }

        mRxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
        mImageLoader = new ImageLoader(config.getImageLoaderStrategy());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
