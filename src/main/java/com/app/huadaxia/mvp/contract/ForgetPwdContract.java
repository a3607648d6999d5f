/*
 * Empty View and Model interfaces that inherit only IView and IModel.
 */
package com.app.huadaxia.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 忘记密码-契约
 */
public interface ForgetPwdContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
