/*
 * Pairs empty View and Model interfaces that add nothing beyond IView and IModel.
 */
package com.app.huadaxia.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 推送消息接单-契约
 */
public interface AcceptOrderContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
