/*
 * Configures the framework for the app: applyOptions fills the GlobalConfigModule builder with the
 * base URL, Glide image loading, a Timber log printer, the HTTP handler and error listener, and
 * Gson, Retrofit, OkHttp and RxCache settings. Each inject method adds one of this package's
 * lifecycle implementations to the list the framework passes in.
 */
package com.solnevel.mvpframe.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // Retrofit service paths resolve against this base URL unless RetrofitUrlManager, hooked
        // into OkHttp below, redirects them at runtime.
        builder.baseurl("https://gateway.example/")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .formatPrinter(new FormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        // Requests and JSON responses go to Timber at error level; file requests
                        // and file responses are printed nowhere, as their overrides are empty.
                        Timber.e("HttpLog requestUrl:" + request.url() + " ," + "requestJsonBody:" + bodyString);
                    }

                    @Override
                    public void printFileRequest(Request request) {

                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segmentList, String message, String responseUrl) {

                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segmentList, String message, String responseUrl) {
                        Timber.e("HttpLog printJsonResponse:" + "responseUrl " + responseUrl + " ," +
                                "bodyString = " + bodyString);

                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .retrofitConfiguration(((context1, retrofitBuilder) -> retrofitBuilder.addConverterFactory(GsonConverterFactory.create())))
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // Write and read each time out after 30 seconds; the connect timeout is left
                    // at OkHttp's default.
                    okhttpBuilder.writeTimeout(30L, TimeUnit.SECONDS);

                    okhttpBuilder.readTimeout(30L, TimeUnit.SECONDS);
                    // Both managers hook into the same builder, so transfer progress can be
                    // observed and base URLs switched.
                    ProgressManager.getInstance().with(okhttpBuilder);
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // Cached data past its lifetime is served when the loader is not available.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Each inject method adds exactly one implementation to the list supplied by the
        // framework.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
