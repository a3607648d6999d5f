/*
 * Binds EarnestMoneyContract.Model to EarnestMoneyModel, so Dagger supplies that class wherever
 * the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.EarnestMoneyContract;
import com.app.huadaxia.mvp.model.EarnestMoneyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EarnestMoneyModule {
    @Binds
    abstract EarnestMoneyContract.Model bindEarnestMoneyModel(EarnestMoneyModel model);
}
