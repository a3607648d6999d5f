/*
 * Fetches one page of news of a given type for a list screen and passes the reply to cbDataNews.
 * The model call runs on io while a loading dialog, opened on the main thread, stays up until
 * doFinally. An error is first given to the global RxErrorHandler, and then the view receives
 * cbDataNews with null, so it always gets an answer for the page it asked for.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.NewsBean;
import com.app.huadaxia.mvp.contract.MoreNewsContract;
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
public class MoreNewsPresenter extends BasePresenter<MoreNewsContract.Model, MoreNewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MoreNewsPresenter(MoreNewsContract.Model model, MoreNewsContract.View rootView) {
        super(model, rootView);
    }

    public void getNews(String type, int page) {
        // type and page are not checked here; the model receives them as the view supplied them.
        mModel.getNews(type, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewsBean> res) {
                        // Success is not tested here, so a failure code reaches the view as a
                        // non-null response.
                        mRootView.cbDataNews(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The screen stops its refresh and load-more spinners on a null reply.
                        mRootView.cbDataNews(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; getNews must not run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
