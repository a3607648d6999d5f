/*
 * Loads one shop's front information and its order pictures, and sends likes or dislikes on those
 * pictures, each as a separate request. Any reply to the shop info request reaches the view, as
 * the data bean or as null. The picture list and the like counts reach the view only when the
 * reply reports success. Each request runs its call on the io scheduler, shows the view's loading
 * state while it is open and delivers its result on the main thread. Failed requests go to
 * mErrorHandler and call back nothing.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.mvp.contract.StoreDetailInfoContract;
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
 * 店铺详情: the shop's front info, its first order pictures and the likes on them.
 */
@ActivityScope
public class StoreDetailInfoPresenter extends BasePresenter<StoreDetailInfoContract.Model, StoreDetailInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StoreDetailInfoPresenter(StoreDetailInfoContract.Model model, StoreDetailInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refused reply reaches the screen as null, which closes it.
     */
    public void getStoreInfo(String shopCode) {
        // A failed request, unlike a refused reply, does not call cbStoreInfoData at all; it ends
        // in mErrorHandler, and doFinally still hides the loading.
        mModel.getShopFrontInfo(shopCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopFrontInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopFrontInfoBean> res) {
                        mRootView.cbStoreInfoData(res.isSuccess() ? res.getData() : null);
                    }
                });
    }

    /**
     * No page number is passed, so each call asks the model for the same list.
     */
    public void qryOrderPictureList(String shopCode) {
        mModel.qryOrderPictureList(shopCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopFrontInfoImgBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopFrontInfoImgBean> res) {
                        // A refused or failed request leaves the view untouched, so it keeps
                        // whatever pictures it already shows.
                        if (res.isSuccess()) {
                            mRootView.cbDataShopFrontInfoImg(res.getData());
                        }
                    }
                });
    }

    /**
     * @param isAddOrSub "1" 赞, "0" 踩
     * @param position the picture's row, handed back with the new counts
     */
    public void updateShopFabulous(String orderCode, String isAddOrSub, int position) {
        // The subscriber captures position and hands it back with the counts; for example, a
        // dislike on row 0 comes back as cbDataBase(0, counts).
        mModel.updateShopFabulous(orderCode, isAddOrSub)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopFabulousBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopFabulousBean> res) {
                        // Only a successful reply updates the row; a refusal is dropped silently.
                        if (res.isSuccess()) {
                            mRootView.cbDataBase(position, res.getData());
                        }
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
