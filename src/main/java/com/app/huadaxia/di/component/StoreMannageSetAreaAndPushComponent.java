/*
 * Dagger component for StoreMannageSetAreaAndPushActivity: its builder takes the contract view and
 * AppComponent, and inject fills the activity's @Inject members.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreMannageSetAreaAndPushModule;
import com.app.huadaxia.mvp.contract.StoreMannageSetAreaAndPushContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageSetAreaAndPushActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 配送范围 / 推送次数
 */
@Component(modules = StoreMannageSetAreaAndPushModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreMannageSetAreaAndPushComponent {
    /**
     * Call this once the component is built and before the activity uses its injected members, or
     * those members stay null.
     */
    void inject(StoreMannageSetAreaAndPushActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreMannageSetAreaAndPushContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreMannageSetAreaAndPushComponent build();
    }
}
