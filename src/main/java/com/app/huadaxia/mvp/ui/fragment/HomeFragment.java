/*
 * Shows the home screen: any cached home data is drawn first, then the presenter is asked for
 * fresh data, and setHomeData caches and redraws each successful response. Clicks on the entry
 * views are throttled and either switch the main activity, open an ad or list page, or send the
 * user to login when no login data is held. A broadcast with the refresh action asks the presenter
 * for data again. Scrolling the app bar swaps the open and closed toolbars and fades their
 * backgrounds and the content background in one colour. initData uses both the bound views and the
 * injected presenter, so binding and injection must come first.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.HomeBean;
import com.app.huadaxia.di.component.DaggerHomeComponent;
import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.presenter.HomePresenter;
import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.WebViewActivity;
import com.app.huadaxia.mvp.ui.activity.home.AdActivity;
import com.app.huadaxia.mvp.ui.activity.home.FaqActivity;
import com.app.huadaxia.mvp.ui.activity.home.InvitePlaceOrderActivity;
import com.app.huadaxia.mvp.ui.activity.home.MoreNewsActivity;
import com.app.huadaxia.mvp.ui.activity.home.MoreToolsActivity;
import com.app.huadaxia.mvp.ui.activity.home.ShareAppActivity;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
import com.app.huadaxia.mvp.ui.activity.order.SelectStoreActivity;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.cache.XCache;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, AppBarLayout.OnOffsetChangedListener {
    /**
     * Each annotated field is filled from the inflated layout by HomeFragment_ViewBinding and set
     * back to null by its unbind.
     */
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.bg_toolbar_open)
    View bg_toolbar_open;
    @BindView(R.id.bg_toolbar_close)
    View bg_toolbar_close;
    @BindView(R.id.bg_content)
    View bg_content;


    /**
     * The pairs v1/v11, v2/v22 and v3/v33 each lead to one shared action in setOnClick.
     */
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v11)
    View v11;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v22)
    View v22;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v33)
    View v33;

    @BindView(R.id.v_cxjh)
    View v_cxjh;
    @BindView(R.id.v_dzhd)
    View v_dzhd;
    @BindView(R.id.v_dgd)
    View v_dgd;
    @BindView(R.id.v_xsrm)
    View v_xsrm;
    @BindView(R.id.v_lxkf)
    View v_lxkf;
    @BindView(R.id.v_share)
    View v_share;
    @BindView(R.id.v_yyxd)
    View v_yyxd;
    @BindView(R.id.v_more)
    View v_more;
    @BindView(R.id.vNewsMore)
    View vNewsMore;
    @BindView(R.id.v_xwzx)
    View v_xwzx;
    @BindView(R.id.v_cjwt)
    View v_cjwt;
    @BindView(R.id.v_wyfk)
    View v_wyfk;
    @BindView(R.id.v_sqjl)
    View v_sqjl;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvArticleTitle1)
    TextView tvArticleTitle1;
    @BindView(R.id.tvArticleTitle2)
    TextView tvArticleTitle2;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, supplying the
        // presenter that initData calls.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before any data is drawn so the toolbar fades follow scrolling from the first
        // frame; onOffsetChanged is the callback.
        app_bar.addOnOffsetChangedListener(this);

        setOnClick();
        //先获取缓存数据
        HomeBean homeBean = (HomeBean) XCache.get(mContext).getAsObject("CACHE_HOME_DATA");
        if (homeBean != null) {
            setHomePageData(homeBean);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.huadaxia.BROADCAST_REFRESH_DATA");
        // The receiver is registered on the host activity and removed in onDestroy, so each
        // initData run must be matched by one onDestroy.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        mPresenter.getHomeData();
    }

    @Override
    public void setHomeData(BaseResponse<HomeBean> response) {
        // Failed responses are ignored, so the page keeps what was drawn before, cached or fresh;
        // a success overwrites the cache before drawing.
        if (response.isSuccess()) {
            XCache.get(mContext).put("CACHE_HOME_DATA", response.getData());
            setHomePageData(response.getData());
        }
    }

    /**
     * Called with cached data and with each successful response, so it can run more than once on
     * the same views.
     */
    private void setHomePageData(HomeBean homeBean) {
        //数据
        List<HomeBean.NewsBean> newsList = homeBean.getArticleList();
        // A title is filled only when the list reaches its index: with one article, the second
        // title is left as it was. A click opens that article's code in WebViewActivity with the
        // "1" argument.
        if (newsList.size() > 0) {
            tvArticleTitle1.setText(newsList.get(0).getArticleTitle());
            RxView.clicks(tvArticleTitle1)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        WebViewActivity.openPage(mContext, newsList.get(0).getArticleCode(), "1");
                    });
        }
        if (newsList.size() > 1) {
            tvArticleTitle2.setText(newsList.get(1).getArticleTitle());
            RxView.clicks(tvArticleTitle2)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        WebViewActivity.openPage(mContext, newsList.get(1).getArticleCode(), "1");
                    });
        }

        //轮播图
        List<HomeBean.BannerData> bannerData = homeBean.getPictureList();
        // A new adapter replaces the previous one, so the banner shows the picture list of the
        // latest call; each page loads its picture URL with radius 20 into the holder's image view
        // through the app's image loader.
        banner.setAdapter(new BannerImageAdapter<HomeBean.BannerData>(bannerData) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.BannerData data, int position, int size) {
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                ImageConfigImpl imageConfig = ImageConfigImpl
                        .builder()
                        .url(data.getRotationPicture())
                        .imageRadius(20)
                        .imageView(holder.imageView)
                        .build();
                imageLoader.loadImage(mContext, imageConfig);
            }
        }).addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> {

                })
                .setIndicator(new CircleIndicator(requireContext()));
    }

    @Override
    public void showLoading() {
        CommonUtils.showAppLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message or intent fails here at once rather than inside the snackbar or start
        // call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * throttleFirst drops any tap within one second of an accepted one; for example taps at 0 ms,
     * 400 ms and 1200 ms act twice, at 0 and 1200 ms.
     */
    public void setOnClick() {
        RxView.clicks(v1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> jdd());
        RxView.clicks(v11)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> jdd());

        RxView.clicks(v2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> xdd());
        RxView.clicks(v22)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> xdd());

        RxView.clicks(v3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> zhd());
        RxView.clicks(v33)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> zhd());

        // With no login data in AppLifecyclesImpl.loginBean the user is sent to LoginActivity
        // instead; v_xsrm and v_sqjl use the same check, while v_dzhd and v_dgd open their ads
        // without it.
        RxView.clicks(v_cxjh)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (AppLifecyclesImpl.loginBean == null) {
                        this.launchActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        AdActivity.openAd(mContext, 3, false);
                    }
                });
        RxView.clicks(v_dzhd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        AdActivity.openAd(mContext, 11, false)
                );
        RxView.clicks(v_dgd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        AdActivity.openAd(mContext, 21, false)
                );
        RxView.clicks(v_xsrm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (AppLifecyclesImpl.loginBean == null) {
                        this.launchActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        this.launchActivity(new Intent(mContext, ShopRecordStatusActivity.class));
                    }
                });
        RxView.clicks(v_lxkf)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        CommonUtils.callPhone(mContext, AppConstant.CustomPhone)
                );
        RxView.clicks(v_yyxd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    this.launchActivity(new Intent(mContext, InvitePlaceOrderActivity.class));
                });
        RxView.clicks(v_share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    this.launchActivity(new Intent(mContext, ShareAppActivity.class));
                });
        RxView.clicks(v_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    this.launchActivity(new Intent(mContext, MoreToolsActivity.class));
                });
        // vNewsMore and v_xwzx open the same MoreNewsActivity.
        RxView.clicks(vNewsMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        this.launchActivity(new Intent(mContext, MoreNewsActivity.class))
                );
        RxView.clicks(v_xwzx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        this.launchActivity(new Intent(mContext, MoreNewsActivity.class))
                );
        RxView.clicks(v_cjwt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        this.launchActivity(new Intent(mContext, FaqActivity.class))
                );
        RxView.clicks(v_wyfk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                });
        RxView.clicks(v_sqjl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (AppLifecyclesImpl.loginBean == null) {
                        this.launchActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        this.launchActivity(new Intent(mContext, ApplyLogActivity.class));
                    }
                });
    }


    /**
     * Asks the held MainActivity instance to switch to index 1 instead of starting a new screen;
     * does nothing when no instance is held.
     */
    private void jdd() {
        if (MainActivity.instance != null) {
            MainActivity.instance.switchTo(1);
        }
    }

    private void xdd() {
        this.launchActivity(new Intent(mContext, PublishOrderActivity.class));
    }

    /**
     * Passes false under the "bool" extra to SelectStoreActivity.
     */
    private void zhd() {
        Intent intent = new Intent(mContext, SelectStoreActivity.class);
        intent.putExtra("bool", false);
        this.launchActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches registerReceiver in initData so the activity no longer holds this fragment's
        // receiver.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Reacts only to the refresh action it was registered for, asking the presenter for home data
     * again as initData does.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.app.huadaxia.BROADCAST_REFRESH_DATA"://广播，刷新数据
                    mPresenter.getHomeData();
                    break;
            }
        }
    };

    @Override
    public void setData(Object data) {

    }

    /**
     * @param verticalOffset 收缩的偏移距离，向上收缩则偏移距离为负数。
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // mOffset runs from 0 with the bar fully open up to the total scroll range with it fully
        // collapsed.
        int mOffset = Math.abs(verticalOffset);
        int mScrollRange = appBarLayout.getTotalScrollRange();

        //判断是否处于折叠状态
        if (mOffset <= mScrollRange * 0.5) {
            //展开状态
            toolbar_open.setVisibility(View.VISIBLE);
            toolbar_close.setVisibility(View.GONE);

            //根据偏移值设置透明度
            Float scale = (Float.valueOf(mOffset)) / (mScrollRange / 2);
            // Example with a range of 400: offset 100 lies in the first half, scale = 100 / 200 =
            // 0.5, alpha (int)(0.5 * 255) = 127; the open background reaches full opacity at the
            // midpoint.
            int color = Color.argb((int) (scale * 255), 0xe8, 0x4a, 0x56);
            bg_toolbar_open.setBackgroundColor(color);
        } else {
            //折叠状态
            toolbar_open.setVisibility(View.GONE);
            toolbar_close.setVisibility(View.VISIBLE);
            //根据偏移值设置透明度
            Float scale = (Float.valueOf(mScrollRange - mOffset)) / (mScrollRange / 2);
            // In the collapsed half the fade runs back down: offset 300 of 400 gives (400 - 300) /
            // 200 = 0.5, alpha 127, and alpha 0 when fully collapsed.
            int color1 = Color.argb((int) (scale * 255), 0xe8, 0x4a, 0x56);
            bg_toolbar_close.setBackgroundColor(color1);
        }
        // The content background fades over the whole range instead: offset 100 of 400 gives 0.25,
        // alpha 63, and 255 once fully collapsed.
        Float scale_content = (Float.valueOf(mOffset)) / (mScrollRange);
        int color_content = Color.argb((int) (scale_content * 255), 0xe8, 0x4a, 0x56);
        bg_content.setBackgroundColor(color_content);
    }
}
