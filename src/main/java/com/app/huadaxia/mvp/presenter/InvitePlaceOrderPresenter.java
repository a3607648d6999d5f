/*
 * getShopInfo fetches shop information in one request and passes the whole response to the view's
 * cbDataShopInfo. It takes no argument, so the model decides which shop is asked for. The request
 * runs on io between a showLoading on the main thread and a doFinally hideLoading. Failures end at
 * the global RxErrorHandler with no view call.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ShopInfoBean;
import com.app.huadaxia.mvp.contract.InvitePlaceOrderContract;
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

@ActivityScope
public class InvitePlaceOrderPresenter extends BasePresenter<InvitePlaceOrderContract.Model, InvitePlaceOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InvitePlaceOrderPresenter(InvitePlaceOrderContract.Model model, InvitePlaceOrderContract.View rootView) {
        super(model, rootView);
    }

    public void getShopInfo() {
        // Same chain as the other loaders: the subscription is handed to addDispose so it can be
        // disposed with the presenter.
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoBean> res) {
                        // The reply is not checked for success here; the view receives it as the
                        // server sent it.
                        mRootView.cbDataShopInfo(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this no request may be started, since its subscriber would receive a null error
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
