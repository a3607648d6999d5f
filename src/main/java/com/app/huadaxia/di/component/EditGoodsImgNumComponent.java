/*
 * Builds the activity-scoped Dagger graph for EditGoodsImgNumActivity. It draws shared objects
 * from AppComponent and screen bindings from EditGoodsImgNumModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.EditGoodsImgNumModule;
import com.app.huadaxia.mvp.contract.EditGoodsImgNumContract;
import com.app.huadaxia.mvp.ui.activity.order.EditGoodsImgNumActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 编辑产品图片数量
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditGoodsImgNumModule.class)
public interface EditGoodsImgNumComponent {
    void inject(EditGoodsImgNumActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the supplied view for injection. build() fails unless both this and appComponent
         * were called.
         */
        @BindsInstance
        Builder view(EditGoodsImgNumContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditGoodsImgNumComponent build();
    }
}
