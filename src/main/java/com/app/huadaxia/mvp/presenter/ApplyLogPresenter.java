/*
 * Loads the application log for a given type and hands the whole server response to the view. The
 * single request follows the shared pattern: io for the call, main thread for the result, loading
 * shown and hidden around it, and errors sent to RxErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.ApplyLogBean;
import com.app.huadaxia.mvp.contract.ApplyLogContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 申请记录: one page of the application log (1 name verification, 2 shop level).
 */
@ActivityScope
public class ApplyLogPresenter extends BasePresenter<ApplyLogContract.Model, ApplyLogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ApplyLogPresenter(ApplyLogContract.Model model, ApplyLogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type is forwarded unchanged to the model; the presenter adds no check of its own on the
     * value.
     */
    public void getApplyLog(int type) {
        mModel.getApplyLog(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ApplyLogBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ApplyLogBean>> res) {
                        // The response is passed whether or not it succeeded, so cbDataApplyLog
                        // must test isSuccess before using the list.
                        mRootView.cbDataApplyLog(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected fields are dropped after the base teardown, so getApplyLog must not be called
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
