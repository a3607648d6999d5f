/*
 * Serves the screen where a shop uploads pictures for an order. Each image file is uploaded on its
 * own, and then the order's pictures are submitted together with the order code. uploadImg leaves
 * the loading indicator to the screen and hides it only on failure, while uploadPictureByShop
 * shows and hides the loading itself. Both deliver on the main thread, register their subscription
 * with the presenter and pass the raw reply to a view callback.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.ShopUploadOrderPicContract;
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
public class ShopUploadOrderPicPresenter extends BasePresenter<ShopUploadOrderPicContract.Model, ShopUploadOrderPicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopUploadOrderPicPresenter(ShopUploadOrderPicContract.Model model, ShopUploadOrderPicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The screen shows its own "上传n/m" loading around the uploads and hides it when they end, so
     * only a failed request hides it here.
     */
    public void uploadImg(String filePath) {
        // A single subscribeOn is enough here because there is no loading step to move onto the
        // main thread. Since there is no doFinally, a successful upload leaves the loading visible
        // for the screen to close after its last file.
        mModel.uploadImg(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        mRootView.cbUploadImgResData(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding the loading after super.onError means a failed file does not
                        // leave the screen's own progress showing.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The order code, the cache key and the returnFlowerPicture string are passed through as the
     * screen builds them. The reply goes unchecked to cbDataShopUploadImg.
     */
    public void uploadPictureByShop(String orderCode, String picCacheKey, String returnFlowerPicture) {
        mModel.uploadPictureByShop(orderCode, picCacheKey, returnFlowerPicture)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.cbDataShopUploadImg(res);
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
