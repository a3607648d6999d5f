/*
 * Binds EditGoodsImgNumContract.Model to EditGoodsImgNumModel, so Dagger supplies that class
 * wherever the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.EditGoodsImgNumContract;
import com.app.huadaxia.mvp.model.EditGoodsImgNumModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditGoodsImgNumModule {
    @Binds
    abstract EditGoodsImgNumContract.Model bindEditGoodsImgNumModel(EditGoodsImgNumModel model);
}
