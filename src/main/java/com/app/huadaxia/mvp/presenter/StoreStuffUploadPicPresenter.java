/*
 * Loads the pictures already saved, uploads new picture files with one request per file, and saves
 * the resulting list. getImg and saveImg show and hide the view's loading state around themselves.
 * uploadImg leaves the loading state to the screen and hides it only when a request fails. saveImg
 * closes the screen when the server accepts the list. All requests run on the io scheduler with
 * replies on the main thread, and failed requests go to mErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.StoreStuffUploadPicContract;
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
 * 店铺照片 / 员工照片: loads the saved pictures, uploads new ones and saves the list.
 */
@ActivityScope
public class StoreStuffUploadPicPresenter extends BasePresenter<StoreStuffUploadPicContract.Model, StoreStuffUploadPicContract.View> {
    /**
     * Each subscriber reports failures through this handler; uploadImg also hides the loading
     * after it.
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
    public StoreStuffUploadPicPresenter(StoreStuffUploadPicContract.Model model, StoreStuffUploadPicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The loading state is shown while this request is open and hidden when it ends.
     */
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
                            // For example, a refused reply shows the server's message and never
                            // calls cbDataShopImg, so the view keeps its current pictures.
                            mRootView.showMessage(res.getMsg());
                        }
                    }
                });
    }

    /**
     * The screen shows its own "上传n/m" loading around the uploads and hides it when they end, so
     * only a failed request hides it here.
     */
    public void uploadImg(String filePath) {
        // This chain has no showLoading, no second subscribeOn and no doFinally, so a successful
        // upload leaves the screen's loading state as it is.
        mModel.uploadImg(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        // The whole reply goes to the view unchecked; a refused upload still lands
                        // here and does not hide the loading.
                        mRootView.cbUploadImgResData(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This runs after the error has been passed to mErrorHandler, so any
                        // failed upload closes the screen's loading.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The contract has no callback for the save: the message is shown, and a saved list closes
     * the screen.
     */
    public void saveImg(String imgStr, int type) {
        // imgStr and type go to the model as given; the presenter neither builds nor checks them.
        mModel.saveImg(imgStr, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // The message is shown for both outcomes; for example, a refusal shows the
                        // server's reason and keeps the screen open.
                        mRootView.showMessage(res.getMsg());
                        if (res.isSuccess()) {
                            // killMyself runs inside onNext, before doFinally hides the loading.
                            mRootView.killMyself();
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
