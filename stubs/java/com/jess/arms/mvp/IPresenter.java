/* Stand-in for MVPArms (com.jess.arms): the presenter that BaseActivity and BaseFragment hold. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
