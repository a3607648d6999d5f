/*
 * Activity-scoped model built on the framework's BaseModel around a repository manager; it holds
 * injected Gson and Application references and drops them on destroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.mvp.contract.VerifySetPhoneContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VerifySetPhoneModel extends BaseModel implements VerifySetPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifySetPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; clearing the fields means any use of them after onDestroy
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
