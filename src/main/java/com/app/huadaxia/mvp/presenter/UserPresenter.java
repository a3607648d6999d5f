/*
 * Handles the 'mine' tab. Four independent calls read the profile, order counts, shop record
 * status and available balance, and a fifth writes the business status. Each call runs on an IO
 * thread and shows loading when subscribed. Loading is hidden when that stream ends either way,
 * and the reply goes to its own view callback on the main thread, with failures routed to the
 * RxErrorHandler. No state is kept between calls, so several can be in flight at once. They all
 * share one indicator, so the first to finish calls hideLoading while the others are still
 * running.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.OrderCountInfoBean;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.bean.UserCenterBean;
import com.app.huadaxia.mvp.contract.UserContract;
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
 * 我的: the shop's profile, order counts, record status, balance and business status. The
 * committed DaggerUserComponent builds it through UserPresenter_Factory.newInstance(model, view)
 * and sets the four fields below.
 */
@FragmentScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so errors are handled there and the view's data
     * callbacks see only successful replies.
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
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the profile through the model's getUserCenterBean and hands the response to
     * setUserCenterData.
     */
    public void getUserInfoData() {
        // The second subscribeOn follows doOnSubscribe(showLoading), so showing the indicator
        // happens on the main thread while the request runs on IO.
        mModel.getUserCenterBean()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterBean> res) {
                        mRootView.setUserCenterData(res);
                    }
                });
    }

    /**
     * The counts are passed to setMyOrderCountInfo exactly as received, with no summing or
     * checking here.
     */
    public void getMyOrderCountInfo() {
        mModel.getMyOrderCountInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCountInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCountInfoBean> res) {
                        mRootView.setMyOrderCountInfo(res);
                    }
                });
    }

    /**
     * The record status response reaches the view through setShopRecordStatus.
     */
    public void getShopRecordStatus() {
        mModel.getShopRecordStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopRecordStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopRecordStatusBean> res) {
                        mRootView.setShopRecordStatus(res);
                    }
                });
    }

    /**
     * 可用余额
     */
    public void getAvailableBalance() {
        // The balance arrives as a string and goes to cbDataAvailableBalance unchanged.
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
     * 营业状态 0暂时不接单 1少量接单 2大量接单; the status goes back with the reply, so the screen
     * shows it once the server has taken it.
     */
    public void updateOrderNumStatus(String status) {
        // For example, updateOrderNumStatus("1") posts "1" and, on success, calls
        // cbOrderNumStatus(res, "1"). On failure no callback runs, so whatever status the view
        // shows is left unchanged.
        mModel.updateOrderNumStatus(status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.cbOrderNumStatus(res, status);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the four injected helpers after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
