/*
 * Contract for a paged message list: getMessage takes a type string and a page number and emits a
 * wrapped MessageBean, the same type cbDataMessage receives.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.MessageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 消息-契约
 */
public interface MessageContract {
     interface View extends IView {
          void cbDataMessage(BaseResponse<MessageBean> messageBean);
     }

     interface Model extends IModel {
          Observable<BaseResponse<MessageBean>> getMessage(String type, int page);
     }
}
