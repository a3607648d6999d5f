/*
 * getMessage loads one page of messages for a category and page number. It passes the full reply
 * to the view's cbDataMessage. The request runs on io behind a loading dialog that is shown on the
 * main thread and closed by doFinally. On failure, after the global RxErrorHandler has seen the
 * error, the view still gets cbDataMessage with null.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.MessageBean;
import com.app.huadaxia.mvp.contract.MessageContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * 消息: one page of one message category.
 */
@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    public void getMessage(String type, int page) {
        // type and page go to the model unchanged; paging is tracked by the view, not here.
        mModel.getMessage(type, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageBean> res) {
                        // A reply with a failure code still arrives here, not as null; the view
                        // has to check it.
                        mRootView.cbDataMessage(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The screen stops its refresh and load-more spinners on a null reply.
                        mRootView.cbDataMessage(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No request may be started after this, as the subscriber would get a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
