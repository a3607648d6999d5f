/*
 * Sends the store's name-or-area settings to the server through the contract model and passes the
 * reply back to the view. The request runs on an IO thread. The loading indicator is shown on the
 * main thread when the chain is subscribed and hidden when the stream ends. The reply is delivered
 * on the main thread, and failures go to the injected RxErrorHandler instead of the view callback.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.app.huadaxia.mvp.contract.StroreMannageSetAdressContract;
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
 * 经营地区: saves the store's region, address and position.
 */
@ActivityScope
public class StroreMannageSetAdressPresenter extends BasePresenter<StroreMannageSetAdressContract.Model, StroreMannageSetAdressContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber in the request chain, so errors are handled there and
     * not by the view; onDestroy sets it to null.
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
    public StroreMannageSetAdressPresenter(StroreMannageSetAdressContract.Model model, StroreMannageSetAdressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The param object is posted as given. The view hears of success only through cbDataBase, and
     * a failed call never reaches that callback.
     */
    public void updateShopIndexNameOrArea(StoreMannageActivity.UpdateShopParam param) {
        // The first subscribeOn puts the request on the IO scheduler. The second comes after
        // doOnSubscribe(showLoading), so the indicator is shown on the main thread, and observeOn
        // brings the reply back there as well.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, drops the injected helpers so the presenter holds no reference
        // to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
