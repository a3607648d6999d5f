/*
 * Backs a paged list of a shop's order pictures and the like or dislike on each.
 * qryOrderPictureList fetches one page and answers the view either with the response or, when the
 * request fails, with null. updateShopFabulous sends a like or dislike and returns the new counts
 * with the row they belong to, but only for a successful reply. Both requests run their call on
 * the io scheduler, show and hide the view's loading state around themselves, and deliver results
 * on the main thread.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.mvp.contract.StoreDetailInfoImgsContract;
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
 * 店铺作品: the shop's order pictures page by page, and the likes on them.
 */
@ActivityScope
public class StoreDetailInfoImgsPresenter extends BasePresenter<StoreDetailInfoImgsContract.Model, StoreDetailInfoImgsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StoreDetailInfoImgsPresenter(StoreDetailInfoImgsContract.Model model, StoreDetailInfoImgsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page is passed straight to the model; the presenter keeps no page counter, so the caller
     * must track which page comes next.
     */
    public void qryOrderPictureList(String shopCode, int page) {
        mModel.qryOrderPictureList(shopCode, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopFrontInfoImgBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopFrontInfoImgBean> res) {
                        // The response goes through unchecked, refusals included; only a failed
                        // request is turned into null below.
                        mRootView.cbDataShopFrontInfoImg(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is first reported through mErrorHandler, then the null reply
                        // follows.
                        super.onError(t);
                        // The screen stops its refresh and load-more spinners on a null reply.
                        mRootView.cbDataShopFrontInfoImg(null);
                    }
                });
    }

    /**
     * @param isAddOrSub "1" 赞, "0" 踩
     * @param position the picture's row, handed back with the new counts
     */
    public void updateShopFabulous(String orderCode, String isAddOrSub, int position) {
        // The subscriber captures position and returns it unchanged; for example, a like on row 3
        // updates row 3 when the counts arrive.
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
                        // A refused reply is dropped without telling the view, so the row keeps
                        // its old counts.
                        if (res.isSuccess()) {
                            mRootView.cbDataBase(position, res.getData());
                        }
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
