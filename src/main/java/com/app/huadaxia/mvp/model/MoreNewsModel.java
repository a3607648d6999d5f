/*
 * Builds the request for a paged article list. getNews fills a fresh string map with the remote
 * service name, the category code, the page number and a fixed page size. It passes the map to the
 * ApiService obtained from the repository manager and returns that Observable without subscribing.
 * The Gson and Application fields are set by injection after construction and cleared in
 * onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.NewsBean;
import com.app.huadaxia.mvp.contract.MoreNewsContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 更多新闻数据MODEL
 */
@ActivityScope
public class MoreNewsModel extends BaseModel implements MoreNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MoreNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both injected references after the base cleanup, so any later read of mGson or
     * mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<NewsBean>> getNews(String articleCategoryCode, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.articleService.getArticleList");
        map.put("articleCategoryCode", articleCategoryCode);
        map.put("page", String.valueOf(page));
        // Page size is not a parameter: every request asks for AppConstant.PageSize rows, so
        // callers choose only the page, and page 3 is sent as "3".
        map.put("rows", String.valueOf(AppConstant.PageSize));

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getNews(map);
    }

}
