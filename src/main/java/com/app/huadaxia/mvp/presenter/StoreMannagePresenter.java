/*
 * Loads the store's settings and pictures, and saves an update built from UpdateShopParam or a new
 * explanation. getStoreInfo and both update calls pass the whole response to the view. getImg
 * passes only the data of a successful reply and otherwise shows the server's message. The two
 * updates share cbDataBase, so the callback alone does not say which one answered. Every request
 * runs on the io scheduler, shows the view's loading state while open and delivers its reply on
 * the main thread; failed requests go to mErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.mvp.contract.StoreMannageContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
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
 * 商铺管理: the store's settings, its pictures, its name and its explanation.
 */
@ActivityScope
public class StoreMannagePresenter extends BasePresenter<StoreMannageContract.Model, StoreMannageContract.View> {
    /**
     * Each subscriber reports failures through this handler, so a failed call skips the view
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
    public StoreMannagePresenter(StoreMannageContract.Model model, StoreMannageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The response is passed unchecked; a refused reply still reaches setStoreInfoData.
     */
    public void getStoreInfo() {
        mModel.getStoreInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreInfoBean> res) {
                        mRootView.setStoreInfoData(res);
                    }
                });
    }

    public void getImg() {
        mModel.getImg()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopImgBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopImgBean> res) {
                        // The view takes the bare bean, so only a success reaches it.
                        if (res.isSuccess()) {
                            mRootView.cbDataShopImg(res.getData());
                        } else {
                            // For example, a refused reply shows res.getMsg() and never calls
                            // cbDataShopImg, so the view keeps the pictures it already holds.
                            mRootView.showMessage(res.getMsg());
                        }
                    }
                });
    }

    /**
     * param goes to the model as is; the presenter reads nothing from it.
     */
    public void updateShopIndexNameOrArea(StoreMannageActivity.UpdateShopParam param) {
        mModel.updateShopIndexNameOrArea(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.cbDataBase(res);
                    }
                });
    }

    /**
     * shopExplain goes to the model unchanged; empty or null text is not filtered here.
     */
    public void updateShopExplain(String shopExplain) {
        mModel.updateShopExplain(shopExplain)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // This shares its callback with updateShopIndexNameOrArea, and the view
                        // receives the full response, so it must check isSuccess itself.
                        mRootView.cbDataBase(res);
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
