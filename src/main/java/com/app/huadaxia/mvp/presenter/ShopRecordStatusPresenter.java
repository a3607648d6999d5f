/*
 * Fetches the shop's settle-in status for its screen, using the ShopRecordStatusContract nested in
 * HomeContract for its model and view. The single request calls the model on an io thread and
 * shows loading until it ends. It delivers on the main thread and registers its subscription with
 * the presenter. The whole ShopRecordStatusBean response goes to setShopRecordStatus, and a failed
 * request goes only to mErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.mvp.contract.HomeContract;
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
 * 查看入驻状态: the states of the verification, the shop application and the bond.
 */
@ActivityScope
public class ShopRecordStatusPresenter extends BasePresenter<HomeContract.ShopRecordStatusContract.Model, HomeContract.ShopRecordStatusContract.View> {
    /**
     * Every ErrorHandleSubscriber in this class receives this handler, which is read when the
     * subscriber is built at the time of each call.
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
    public ShopRecordStatusPresenter(HomeContract.ShopRecordStatusContract.Model model, HomeContract.ShopRecordStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model call takes no arguments, so nothing passed from the screen selects which shop's
     * status comes back.
     */
    public void getShopRecordStatus() {
        mModel.getShopRecordStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopRecordStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopRecordStatusBean> res) {
                        mRootView.setShopRecordStatus(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
