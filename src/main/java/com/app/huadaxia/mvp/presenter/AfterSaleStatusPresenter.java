/*
 * Fetches one order's appeal information by its order code and passes the data to the after-sale
 * status view. The request runs on the io scheduler and its result comes back on the main thread.
 * The view's loading indicator is wrapped around the request, and failures are routed to the
 * injected RxErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.OrderAppealInfoBean;
import com.app.huadaxia.mvp.contract.AfterSaleStatusContract;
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
 * 售后查看: the order's appeals and their progress.
 */
@ActivityScope
public class AfterSaleStatusPresenter extends BasePresenter<AfterSaleStatusContract.Model, AfterSaleStatusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AfterSaleStatusPresenter(AfterSaleStatusContract.Model model, AfterSaleStatusContract.View rootView) {
        super(model, rootView);
    }

    public void getOrderAppealInfo(String orderCode) {
        // showLoading sits below the mainThread subscribeOn, so it runs on the UI thread.
        // doFinally hides loading on success, error and disposal alike.
        mModel.getOrderAppealInfo(orderCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderAppealInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderAppealInfoBean> res) {
                        // Only the data of a successful reply is passed on; a failed reply
                        // produces no callback and leaves the view unchanged.
                        if (res.isSuccess()) {
                            mRootView.cbDataOrderAppealInfo(res.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the error handler is null, so no request should be started on a destroyed
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
