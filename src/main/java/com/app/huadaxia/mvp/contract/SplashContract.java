/*
 * Empty View and Model types that add nothing beyond IView and IModel.
 */
package com.app.huadaxia.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SplashContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
