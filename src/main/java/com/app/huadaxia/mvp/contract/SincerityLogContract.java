/*
 * Declares a log screen whose one Model call, getSincerityLog, yields the
 * BaseResponse<SincerityBean> that the View's only callback takes. The call has no parameters, so
 * no paging is expressed.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.SincerityBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SincerityLogContract {
    interface View extends IView {
        void cbDataMessage(BaseResponse<SincerityBean> response);

    }

    interface Model extends IModel {

        Observable<BaseResponse<SincerityBean>> getSincerityLog();
    }
}
