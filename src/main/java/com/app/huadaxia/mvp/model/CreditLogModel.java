/*
 * Defines no request methods. It only passes the repository manager to the base class and receives
 * Gson and Application by field injection, and onDestroy nulls both so the model keeps no
 * references after teardown.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.mvp.contract.CreditLogContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CreditLogModel extends BaseModel implements CreditLogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreditLogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
