/*
 * Backs the screen that publishes or assigns an order. It fetches the delivery time slots for a
 * date and the available balance, submits the order, and then pays it by its code. Each of the
 * four requests calls the model on an io thread, shows loading until it ends and delivers on the
 * main thread. Each one passes the whole BaseResponse to a matching view callback without checking
 * success. Three of them register their subscription with the presenter, but payOrder does not and
 * instead uses a view captured at the time of the call, so its reply can still reach the screen
 * after onDestroy.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.TimeCodeBean;
import com.app.huadaxia.mvp.contract.PublishOrderContract;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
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
 * 发布订单或指派订单: delivery times, the available balance, adding the order and paying it.
 */
@ActivityScope
public class PublishOrderPresenter extends BasePresenter<PublishOrderContract.Model, PublishOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PublishOrderPresenter(PublishOrderContract.Model model, PublishOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 可用余额
     */
    public void getAvailableBalance() {
        // The balance arrives as a String inside the response and is handed to the view without
        // parsing, even when the reply is not a success.
        mModel.getAvailableBalance()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> res) {
                        mRootView.cbDataAvailableBalance(res);
                    }
                });
    }

    /**
     * 送货日期的时间段
     */
    public void getTimeInterval(String date) {
        // The date string is passed through exactly as the screen formats it. The view receives
        // the TimeCodeBean list as it stands, whether it is empty or the reply is unsuccessful,
        // because nothing here checks it.
        mModel.getTimeInterval(date)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimeCodeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimeCodeBean>> res) {
                        mRootView.cbDataTimeInterval(res);
                    }
                });
    }

    /**
     * 下单; the reply carries the new order's code.
     */
    public void addOrder(PublishOrderActivity.AddOrderParam addOrderParam) {
        mModel.addOrder(addOrderParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> res) {
                        mRootView.cbDataAddOrder(res);
                    }
                });
    }

    /**
     * 付款. The screen closes as soon as the password is entered, so the reply may come after
     * onDestroy has cleared mRootView: the view is kept for this request.
     */
    public void payOrder(String orderCode, String payPwd) {
        // Copying mRootView into a local lets the lambdas and the subscriber keep working after
        // the field is cleared. mErrorHandler is read only once, when the subscriber is built, so
        // clearing that field later does not affect this request either.
        PublishOrderContract.View view = mRootView;
        // Without addDispose, disposing the presenter's subscriptions does not cancel the payment,
        // and doFinally still hides the loading on the captured view when the request ends.
        mModel.payOrder(orderCode, payPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> res) {
                        view.cbDataPayOrder(res);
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
