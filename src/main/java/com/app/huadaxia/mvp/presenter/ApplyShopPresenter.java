/*
 * Submits a shop application, built by the screen as an AddShopApplyBean, through the model and
 * returns the server's plain response to the view. Threading follows the other presenters: io for
 * the request, and the main thread for the result and the loading calls. Errors go through
 * RxErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.ui.activity.user.store.ApplyShopActivity;
import com.app.huadaxia.mvp.contract.ApplyShopContract;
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
 * 商户入驻: sends the application to open a shop.
 */
@ActivityScope
public class ApplyShopPresenter extends BasePresenter<ApplyShopContract.Model, ApplyShopContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ApplyShopPresenter(ApplyShopContract.Model model, ApplyShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The bean goes to the model as it is; validating its fields is left to the caller.
     */
    public void applyShop(ApplyShopActivity.AddShopApplyBean bean) {
        mModel.applyShop(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // Success and refusal both arrive through cbDataBase, so the view reads
                        // isSuccess and the message from res to decide what to show.
                        mRootView.cbDataBase(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references; the presenter cannot start requests after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
