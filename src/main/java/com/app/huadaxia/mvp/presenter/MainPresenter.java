/*
 * Serves the main screen with two unrelated jobs. requestPermission checks each named permission
 * against the given activity and asks the system only for those not yet granted. setCid sends a
 * client id to the server in the background and reports the reply to the view. setCid also reports
 * failure, as a null reply, after the global RxErrorHandler has handled it. onDestroy drops the
 * injected helpers after the base presenter's own teardown.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.huadaxia.mvp.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 主页: asks for the permissions the app needs and uploads the push client id.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the user for those of the permissions that are not granted yet; nothing is asked when
     * all are granted.
     */
    public void requestPermission(Activity activity, String... permissions) {
        // Collects the permissions still missing; an empty argument list leaves this empty, so
        // nothing is requested.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Request code 1 marks this request in the activity's onRequestPermissionsResult. Only
            // the missing names are sent: with CAMERA granted and RECORD_AUDIO not, the array is
            // just RECORD_AUDIO.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    public void setCid(String cid) {
        // Unlike the other requests in these presenters, this one shows no loading dialog and has
        // no mainThread subscribeOn; it runs on io with no visible sign.
        mModel.setCid(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // The reply is passed on unchecked, so a server refusal also arrives here,
                        // not as null.
                        mRootView.cbDataSetCid(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The screen retries on a null reply.
                        mRootView.cbDataSetCid(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the error handler means setCid must not be called again after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
