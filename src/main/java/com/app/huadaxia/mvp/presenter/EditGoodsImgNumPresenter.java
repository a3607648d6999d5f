/*
 * Uploads a single picture per call and passes the server's upload response to the view. Loading
 * is neither shown nor hidden around a successful upload. The presenter calls hideLoading only
 * when an upload fails, after RxErrorHandler has processed the error.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.EditGoodsImgNumContract;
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
 * 商品数量图: uploads one picture of the goods at a time.
 */
@ActivityScope
public class EditGoodsImgNumPresenter extends BasePresenter<EditGoodsImgNumContract.Model, EditGoodsImgNumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditGoodsImgNumPresenter(EditGoodsImgNumContract.Model model, EditGoodsImgNumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param path the picture's file on the device
     */
    public void uploadImg(String path) {
        // With no loading doOnSubscribe between them, the first subscribeOn decides where the
        // upload runs, the io scheduler, and results return on the main thread.
        mModel.uploadImg(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        // A refused upload is forwarded as well, so the view must read isSuccess
                        // before using the uploaded picture's data.
                        mRootView.cbUploadImgResData(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the error handler's processing ahead of the
                        // hideLoading call.
                        super.onError(t);
                        // The screen shows its own "上传n/m" progress; it is closed when an upload fails.
                        mRootView.hideLoading();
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
