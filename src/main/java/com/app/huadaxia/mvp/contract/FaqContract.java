/*
 * Contract for a paged news list chosen by a type string: getNews emits a wrapped NewsBean, the
 * same type cbDataNews accepts.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.NewsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 常见问题-契约
 */
public interface FaqContract {
    interface View extends IView {
        void cbDataNews(BaseResponse<NewsBean> newsBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewsBean>> getNews(String type,int page);
    }
}
