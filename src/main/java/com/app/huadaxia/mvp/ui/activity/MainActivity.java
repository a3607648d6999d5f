/*
 * Hosts the main screen: a five-tab bar over a body holding five fragments (home, order accepting,
 * orders, messages, user), all added at once and switched by showing one and hiding the rest.
 * initData sets things up in order: it registers the client id receiver, starts push, builds or
 * restores the fragments, asks for location and storage permissions, closes other activities and
 * starts an XUpdate check. Any tab other than the first needs a logged-in user; otherwise a login
 * screen opens. The push client id is sent through the presenter, and cbDataSetCid retries failed
 * sends after a delay.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.TabEntity;
import com.app.huadaxia.bean.VersionBean;
import com.app.huadaxia.di.component.DaggerMainComponent;
import com.app.huadaxia.mvp.contract.MainContract;
import com.app.huadaxia.mvp.presenter.MainPresenter;
import com.app.huadaxia.mvp.ui.fragment.AcceptOrderFragment;
import com.app.huadaxia.mvp.ui.fragment.HomeFragment;
import com.app.huadaxia.mvp.ui.fragment.MessageFragment;
import com.app.huadaxia.mvp.ui.fragment.OrderFragment;
import com.app.huadaxia.mvp.ui.fragment.UserFragment;
import com.app.huadaxia.updateApp.CustomUpdateParser;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.util.DialogSettings;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.Logger;
import com.solnevel.mvpframe.utils.XStatusBar;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vPlaceHolder)
    LinearLayout vPlaceHolder;

    /**
     * Tab titles, one per tab; index i here, in both icon arrays and in mFragments means the same
     * tab, so all must keep five entries in the same order.
     */
    private String[] mTitles = {"首页", "接单", "订单", "消息", "我的"};

    /**
     * Selected-state icons; initTab reads index i for every title, so a shorter array would throw
     * during tab setup.
     */
    private int[] mIconSelectIds = {
            R.mipmap.ic_tab_home_2, R.mipmap.ic_tab_accept_2, R.mipmap.ic_tab_order_2,
            R.mipmap.ic_tab_msg_2, R.mipmap.ic_tab_user_2};
    private int[] mIconUnSelectIds = {
            R.mipmap.ic_tab_home_1, R.mipmap.ic_tab_accept_1, R.mipmap.ic_tab_order_1,
            R.mipmap.ic_tab_msg_1, R.mipmap.ic_tab_user_1};

    /**
     * Tab entries built by initTab from the three arrays above and passed to the tab layout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Fragments in tab order; switchTo uses a tab position directly as an index into this list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Assigned in initData so other code can reach the running screen; cleared in onDestroy.
     */
    public static MainActivity instance;
    /**
     * Receives a push client id broadcast and calls setCid(null), which reads the id from
     * PushManager. Only the single action registered in initData is delivered here.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            switch (intent.getAction()) {
                case "com.app.huadaxia.BROADCAST_GET_CID":
                    setCid(null);
                    break;
            }
        }
    };
    /**
     * One fragment per tab, 0 to 4, added to the body under tags built from these names so they
     * can be found again after the activity is recreated.
     */
    private Fragment mHome0Fragment, mHome1Fragment, mHome2Fragment, mHome3Fragment, mHome4Fragment;
    /**
     * Tab currently shown; saved in onSaveInstanceState, read back in initFragment, and used by
     * switchTo to put the highlight back when a switch is refused.
     */
    int currentTabPosition = 0;
    /**
     * Failed client id uploads since the last success or reset; see cbDataSetCid.
     */
    private int trySetCidCount = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the mPresenter
        // used by initData and setCid.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Dark status bar icons over the primary color; switchTo later changes the color per tab.
        XStatusBar.statusBarDarkMode(this, true);
        XStatusBar.setColor(this, getResources().getColor(R.color.colorPrimary));
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must stay paired with unregisterReceiver in onDestroy, which throws for a receiver that
        // was never registered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.app.huadaxia.BROADCAST_GET_CID");
        registerReceiver(broadcastReceiver, filter);

        PushManager.getInstance().initialize(this);
        // The placeholder reserves the status bar height minus 5 at the top of the layout.
        vPlaceHolder.setMinimumHeight(XStatusBar.getStatusBarHeight(this) - 5);
        instance = this;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        // Builds or restores the tab fragments, then selects the saved tab or the first one.
        initFragment(savedInstanceState);
        mPresenter.requestPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // Finishes every other activity tracked by AppManager and keeps MainActivity, so the
        // screens below this one are closed.
        AppManager.getAppManager().killAll(MainActivity.class);

        // Request parameters posted to the update endpoint; the reply is read by
        // CustomUpdateParser.
        Map<String, Object> map = new HashMap<>();
        map.put("service","service.system.getVersion");
        map.put("type","1");
        XUpdate.newBuild(mContext)
                .updateUrl("https://gateway.app.example/api/web/execute")
                .params(map)
                .updateParser(new CustomUpdateParser(mContext))
                .update();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds one tab entry per title and sends each selection to switchTo, which may refuse it and
     * move the highlight back. Reselecting the current tab does nothing.
     */
    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTo(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * On first creation, makes the five fragments and adds them to the body in one transaction
     * under tags mHome0Fragment to mHome4Fragment. After recreation the fragment manager already
     * holds them, so they are looked up by those tags and the saved tab position is read back.
     * initTab must run before switchTo, which sets the current tab on the tab layout.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断是否是第一次加载
        if (savedInstanceState == null) {
            initFrag();
            transaction.add(R.id.fl_body, mHome0Fragment, "mHome0Fragment");
            transaction.add(R.id.fl_body, mHome1Fragment, "mHome1Fragment");
            transaction.add(R.id.fl_body, mHome2Fragment, "mHome2Fragment");
            transaction.add(R.id.fl_body, mHome3Fragment, "mHome3Fragment");
            transaction.add(R.id.fl_body, mHome4Fragment, "mHome4Fragment");
        } else {
            //获取fragment实例
            mHome0Fragment = getSupportFragmentManager().findFragmentByTag("mHome0Fragment");
            mHome1Fragment = getSupportFragmentManager().findFragmentByTag("mHome1Fragment");
            mHome2Fragment = getSupportFragmentManager().findFragmentByTag("mHome2Fragment");
            mHome3Fragment = getSupportFragmentManager().findFragmentByTag("mHome3Fragment");
            mHome4Fragment = getSupportFragmentManager().findFragmentByTag("mHome4Fragment");
            mFragments.addAll(Arrays.asList(mHome0Fragment, mHome1Fragment, mHome2Fragment, mHome3Fragment, mHome4Fragment));

            // Key written by onSaveInstanceState; getInt returns 0, the home tab, when the key is
            // missing.
            currentTabPosition = savedInstanceState.getInt("home_current_tab_position");
        }
        // The add transaction is committed before switchTo starts its own show/hide transaction,
        // so fragments are added before they are shown or hidden.
        transaction.commit();
        initTab();
        switchTo(currentTabPosition);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    /**
     * Creates fresh fragments and appends them in tab order; it is called only while mFragments is
     * empty, so the list ends with five entries.
     */
    private void initFrag() {
        mHome0Fragment = HomeFragment.newInstance();
        mHome1Fragment = AcceptOrderFragment.newInstance();
        mHome2Fragment = OrderFragment.newInstance();
        mHome3Fragment = MessageFragment.newInstance();
        mHome4Fragment = UserFragment.newInstance();

        mFragments.add(mHome0Fragment);
        mFragments.add(mHome1Fragment);
        mFragments.add(mHome2Fragment);
        mFragments.add(mHome3Fragment);
        mFragments.add(mHome4Fragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the tab position and each fragment under key mHome<i>Fragment; for example index
        // 2 becomes mHome2Fragment. Any exception, such as a fragment not held by the manager, is
        // printed and ignored so the base state is still saved.
        try {
            outState.putInt("home_current_tab_position", currentTabPosition);
            //保存fragment
            for (int i = 0; i < mFragments.size(); i++) {
                getSupportFragmentManager().putFragment(outState, "mHome" + i + "Fragment", mFragments.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the fragment at position and hides the other four in one transaction, also setting the
     * tab highlight and the status bar color. Without a logged-in user only position 0 is allowed;
     * any other position opens LoginActivity and puts the highlight back on currentTabPosition,
     * which stays unchanged. Example: no login, tab 0 shown, user taps tab 3, so the login screen
     * opens and tab 0 stays shown.
     */
    public void switchTo(int position) {
        if (AppLifecyclesImpl.loginBean == null && position > 0) {
            launchActivity(new Intent(this, LoginActivity.class));
            tabLayout.setCurrentTab(currentTabPosition);
            return;
        }
        currentTabPosition = position;
        tabLayout.setCurrentTab(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        try {
            // Debug log only; get(position) can throw on an empty list, so the call is wrapped and
            // the exception printed.
            Logger.e("switchTo pos :" + position + ",mFragments:" + mFragments + ",target:" + mFragments.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilds the list when it is empty before it is indexed below.
        if (mFragments.isEmpty()) initFrag();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment target = mFragments.get(i);
            // A null entry, such as a tag not found after recreation, is looked up again by the
            // tag of the requested position.
            if (target == null)
                target = getSupportFragmentManager().findFragmentByTag("mHome" + position + "Fragment");
            // If still null, all five fragments are replaced by new instances and this index takes
            // its fresh one.
            if (target == null) {
                mFragments.clear();
                mHome0Fragment = HomeFragment.newInstance();
                mHome1Fragment = AcceptOrderFragment.newInstance();
                mHome2Fragment = OrderFragment.newInstance();
                mHome3Fragment = MessageFragment.newInstance();
                mHome4Fragment = UserFragment.newInstance();

                mFragments.add(mHome0Fragment);
                mFragments.add(mHome1Fragment);
                mFragments.add(mHome2Fragment);
                mFragments.add(mHome3Fragment);
                mFragments.add(mHome4Fragment);
                target = mFragments.get(i);
            }
            if (position == i) {
                // The last tab (index 4 of five) gets a white status bar; all others get the
                // primary color.
                if (position == mFragments.size() - 1) {
                    XStatusBar.setColor(this, getResources().getColor(R.color.white));
                } else {
                    XStatusBar.setColor(this, getResources().getColor(R.color.colorPrimary));
                }
                transaction.show(target);
            } else {
                transaction.hide(target);
            }
        }
        // Allows state loss so a tab switch after onSaveInstanceState does not throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void cbDataVersion(VersionBean data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void cbDataSetCid(BaseResponse data) {
        if (data == null || !data.isSuccess()) {
            if (trySetCidCount <= 10) {
                trySetCidCount++;
                new Handler().postDelayed(() -> setCid(null), 2000);
                if (trySetCidCount > 8) {
                    showMessage(data == null ? "未知错误，无法连接推送服务，请联系管理员！" : data.getMsg());
                }
            } else {
                trySetCidCount = 0;
            }
        } else {
            trySetCidCount = 0;
        }
    }

    /**
     * Uploads a push client id through the presenter and does nothing when no user is logged in. A
     * null argument means the id is read from PushManager at call time. A thrown exception is
     * printed and dropped.
     */
    public void setCid(String cid) {
        if (AppLifecyclesImpl.loginBean == null) return;

        if (mPresenter != null) {
            try {
                String clientId = cid;

                if (clientId == null) {
                    clientId = PushManager.getInstance().getClientid(mContext);
                }
                mPresenter.setCid(clientId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from initData and clears instance only if it still points here,
        // so destroying an older screen does not clear a newer screen's reference.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        if (instance == this) instance = null;
    }
}
