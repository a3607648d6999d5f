/*
 * Fetches one page of article listings for FaqContract. It builds a string map with the service
 * name, the category code and the paging values, then calls ApiService.getNews through the
 * repository manager. Gson and Application arrive by field injection and are nulled in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.NewsBean;
import com.app.huadaxia.mvp.contract.FaqContract;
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

@ActivityScope
public class FaqModel extends BaseModel implements FaqContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FaqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<NewsBean>> getNews(String category, int pageIndex) {
        Map<String, String> map = new HashMap<>();
        //服务类名
        map.put("service", "service.app.articleService.getArticleList");
        // The category goes in unchecked; a null is stored as a null entry in the HashMap.
        map.put("articleCategoryCode",category);
        // Page number and size are sent as strings. For example, pageIndex 3 becomes "page"="3",
        // with "rows" set to AppConstant.PageSize. The index is passed through unchanged, so the
        // caller decides where numbering starts.
        map.put("page",String.valueOf(pageIndex));
        map.put("rows",String.valueOf(AppConstant.PageSize) );
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNews(map);
    }
}
