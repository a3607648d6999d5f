/*
 * Builds the activity-scoped Dagger graph for DistributionAreaActivity. It combines AppComponent's
 * shared objects with DistributionAreaModule's bindings.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.DistributionAreaModule;
import com.app.huadaxia.mvp.contract.DistributionAreaContract;
import com.app.huadaxia.mvp.ui.activity.user.DistributionAreaActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 分销配送区域
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DistributionAreaModule.class)
public interface DistributionAreaComponent {
    void inject(DistributionAreaActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is what the graph injects for the contract view. Both builder
         * setters are required by build().
         */
        @BindsInstance
        Builder view(DistributionAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        DistributionAreaComponent build();
    }
}
