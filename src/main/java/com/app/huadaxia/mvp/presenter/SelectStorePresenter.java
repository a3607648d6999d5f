/*
 * Loads the shop list for the store-picker screen from a parameter map that the screen builds. The
 * request runs on an io thread, with loading shown until it ends and results delivered on the main
 * thread. The reply is passed to cbDataShopList. A failure also calls cbDataShopList, with null,
 * after the error handler has received it.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.StoreListBean;
import com.app.huadaxia.mvp.contract.SelectStoreContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 选择门店: one page of the shops that match the screen's filters.
 */
@ActivityScope
public class SelectStorePresenter extends BasePresenter<SelectStoreContract.Model, SelectStoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectStorePresenter(SelectStoreContract.Model model, SelectStoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param param the filters and the page, as the screen builds them
     */
    public void getShopList(Map<String, String> param) {
        // The map goes to the model as it is, so the screen alone decides which filter and paging
        // keys are sent.
        mModel.getShopList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreListBean> res) {
                        mRootView.cbDataShopList(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError stays first so that mErrorHandler still receives the
                        // failure. The null call that follows is the only way the view learns of
                        // it, since doFinally only hides the loading.
                        super.onError(t);
                        // The screen stops its refresh and load-more spinners on a null reply.
                        mRootView.cbDataShopList(null);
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
