/*
 * Shows the review status of a shop's cake and flower categories, using a status bean passed in
 * the launching intent. Each category whose status equals "3" has its entry view hidden and clears
 * isFirst. Once isFirst is false, the combined cake-and-flower entry and both divider lines are
 * hidden too. Each visible entry opens ShopVerifyDetailActivity with a type code and the isFirst
 * flag. The type codes are 1 for flower, 2 for cake and 3 for both.
 */
package com.app.huadaxia.mvp.ui.activity.user.storeVerify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

/***
 *  描述：店铺审核进度页面
 *
 */
public class ShopVerifyActivity extends BaseActivity {

    @BindView(R.id.vCake)
    View vCake;
    @BindView(R.id.vFlower)
    View vFlower;
    @BindView(R.id.vCakeFlower)
    View vCakeFlower;
    @BindView(R.id.vLine1)
    View vLine1;
    @BindView(R.id.vLine2)
    View vLine2;


    private ShopRecordStatusBean shopRecordStatusBean;

    /**
     * Starts true and turns false as soon as either status equals "3"; it is sent to the detail
     * screen as the "bool" extra.
     */
    private boolean isFirst = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launcher must put a ShopRecordStatusBean under "obj"; if that extra is missing, the
        // result is null and the next line throws NullPointerException.
        shopRecordStatusBean = (ShopRecordStatusBean) getIntent().getSerializableExtra("obj");
        // Writing "3".equals(...) keeps a null status from throwing; a null status counts as not
        // "3", so the entry stays visible.
        if(!"3".equals(shopRecordStatusBean.getCake())){
            vCake.setVisibility(View.VISIBLE);
        }else {
            isFirst = false;
            vCake.setVisibility(View.GONE);
        }
        if(!"3".equals(shopRecordStatusBean.getFlower())){
            vFlower.setVisibility(View.VISIBLE);
        }else {
            isFirst = false;
            vFlower.setVisibility(View.GONE);
        }

        // Example: cake "3" and flower "1" hide vCake and set isFirst to false, so only vFlower
        // remains on screen.
        if (!isFirst) {
            vLine1.setVisibility(View.GONE);
            vLine2.setVisibility(View.GONE);
            vCakeFlower.setVisibility(View.GONE);
        }

        setOnClick();
    }

    public void setOnClick() {
        // throttleFirst lets the first click through and drops further clicks within one second,
        // so a double tap opens only one detail screen.
        RxView.clicks(vFlower).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, ShopVerifyDetailActivity.class);
            intent.putExtra("int", 1);
            intent.putExtra("bool", isFirst);
            startActivity(intent);
        });

        RxView.clicks(vCake).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, ShopVerifyDetailActivity.class);
            intent.putExtra("int", 2);
            intent.putExtra("bool", isFirst);
            startActivity(intent);

        });

        RxView.clicks(vCakeFlower).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, ShopVerifyDetailActivity.class);
            intent.putExtra("int", 3);
            intent.putExtra("bool", isFirst);
            startActivity(intent);

        });
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
