/*
 * Reads and saves the areas the store takes orders from, as two independent requests to the model.
 * Both run their call on the io scheduler, show the view's loading state while open, and hand the
 * whole response to the view on the main thread. Failures end in mErrorHandler and skip the view
 * callbacks.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.StoreOrderAreaBean;
import com.app.huadaxia.mvp.contract.StoreMannageOrderAreaContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商家管理-接单地区: the areas the store takes orders from.
 */
@ActivityScope
public class StoreMannageOrderAreaPresenter extends BasePresenter<StoreMannageOrderAreaContract.Model, StoreMannageOrderAreaContract.View> {
    /**
     * Passed to each subscriber, so failed requests are reported here rather than in the view
     * callbacks.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StoreMannageOrderAreaPresenter(StoreMannageOrderAreaContract.Model model, StoreMannageOrderAreaContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nothing is cached; each call asks the model again, and the response reaches
     * setStoreOrderAreaData whether or not it reports success.
     */
    public void getStoreOrderArea() {
        mModel.getStoreOrderArea()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreOrderAreaBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreOrderAreaBean> res) {
                        mRootView.setStoreOrderAreaData(res);
                    }
                });
    }

    /**
     * areaAddress and regionCode go to the model as given, with no check here; the save's reply
     * arrives through the view's setStoreOrderArea, which shares this method's name.
     */
    public void setStoreOrderArea(String areaAddress, String regionCode) {
        mModel.setStoreOrderArea(areaAddress, regionCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // Refused replies reach the view too, so the view must check isSuccess
                        // before treating the area as saved.
                        mRootView.setStoreOrderArea(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
