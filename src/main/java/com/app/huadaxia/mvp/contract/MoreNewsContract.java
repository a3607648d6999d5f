/*
 * Contract shaped like FaqContract: getNews takes a type and a page and emits a wrapped NewsBean,
 * which cbDataNews accepts unchanged.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.NewsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 更多资讯-契约
 */
public interface MoreNewsContract {
    interface View extends IView {
        void cbDataNews(BaseResponse<NewsBean> newsBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewsBean>> getNews(String type,int page);
    }
}
