/*
 * Binds OrderFragmentItemContract.Model to OrderFragmentItemModel, so Dagger supplies that class
 * wherever the contract's model is requested by injection.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.OrderFragmentItemContract;
import com.app.huadaxia.mvp.model.OrderFragmentItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderFragmentItemModule {
    @Binds
    abstract OrderFragmentItemContract.Model bindOrderFragmentItemModel(OrderFragmentItemModel model);
}
