/*
 * Contract for a paged log list: getApplyLog takes a page number and emits a BaseResponse of
 * ApplyLogBean lists, the exact type cbDataApplyLog accepts, so a response can reach the View
 * unchanged.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.ApplyLogBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 定保记录-契约
 */
public interface ApplyLogContract {
    interface View extends IView {
        void cbDataApplyLog(BaseResponse<List<ApplyLogBean>> applyLogBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ApplyLogBean>>> getApplyLog(int page);
    }
}
