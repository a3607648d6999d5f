/*
 * Contract with two Model calls: setCid sends a cid string and emits a raw BaseResponse for
 * cbDataSetCid. getVersion emits a wrapped VersionBean, but cbDataVersion takes the bare bean, so
 * the wrapper is removed before the View sees it.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 主页-契约
 */
public interface MainContract {
    interface View extends IView {
        void cbDataSetCid(BaseResponse baseRes);

        void cbDataVersion(VersionBean versionBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse> setCid(String cid);
        Observable<BaseResponse<VersionBean>> getVersion();
    }
}
