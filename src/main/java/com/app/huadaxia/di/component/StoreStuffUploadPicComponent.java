/*
 * Dagger component for StoreStuffUploadPicActivity, scoped per activity, so each built instance
 * keeps its own scoped objects.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreStuffUploadPicModule;
import com.app.huadaxia.mvp.contract.StoreStuffUploadPicContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreStuffUploadPicActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 店铺照片 / 员工照片
 */
@Component(modules = StoreStuffUploadPicModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreStuffUploadPicComponent {
    void inject(StoreStuffUploadPicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance, so any request for the contract view gets the object
         * passed here; null is rejected.
         */
        @BindsInstance
        Builder view(StoreStuffUploadPicContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreStuffUploadPicComponent build();
    }
}
