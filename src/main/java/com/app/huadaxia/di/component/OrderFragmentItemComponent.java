/*
 * Fragment-scoped Dagger graph for OrderFragmentItemFragment, drawing on OrderFragmentItemModule,
 * AppComponent's exposed bindings and the view passed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.OrderFragmentItemModule;
import com.app.huadaxia.mvp.contract.OrderFragmentItemContract;
import com.app.huadaxia.mvp.ui.fragment.OrderFragmentItemFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 订单页面
 */
@FragmentScope
@Component(modules = OrderFragmentItemModule.class, dependencies = AppComponent.class)
public interface OrderFragmentItemComponent {
    /**
     * FragmentScope objects are shared only inside one built component, so fragments injected from
     * separate components get separate instances of them.
     */
    void inject(OrderFragmentItemFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderFragmentItemContract.View view);
        Builder appComponent(AppComponent appComponent);
        OrderFragmentItemComponent build();
    }
}
