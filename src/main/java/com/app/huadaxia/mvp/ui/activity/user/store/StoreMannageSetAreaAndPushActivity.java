/*
 * Lets a store pick one option from a list the server supplies: a delivery range in kilometres, or
 * a push count. The "bool" intent extra chooses the mode and defaults to true, the range mode.
 * initData builds a single-choice adapter over dataArea or dataPush and asks the presenter for
 * options. The presenter answers through cbStoreSendAreaData or cbStorePushData, which mark the
 * user's current choice and refill the list. Tapping a row stores its index in pos, and the
 * throttled button submits that option; cbDataBase then closes the screen on success.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.StorePushCountBean;
import com.app.huadaxia.bean.StoreSendAreaBean;
import com.app.huadaxia.di.component.DaggerStoreMannageSetAreaAndPushComponent;
import com.app.huadaxia.mvp.contract.StoreMannageSetAreaAndPushContract;
import com.app.huadaxia.mvp.presenter.StoreMannageSetAreaAndPushPresenter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StoreMannageSetAreaAndPushActivity extends BaseActivity<StoreMannageSetAreaAndPushPresenter> implements StoreMannageSetAreaAndPushContract.View {

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTypeTips)
    TextView tvTypeTips;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.vBtn)
    View vBtn;
    /**
     * Only the adapter that matches isSetArea is created in initData; the other one stays null.
     */
    CommonAdapter<StoreSendAreaBean.OptionBean> xRecyclerViewAdapterArea;
    CommonAdapter<StorePushCountBean.OptionBean> xRecyclerViewAdapterPush;
    ArrayList<StoreSendAreaBean.OptionBean> dataArea = new ArrayList<>();
    ArrayList<StorePushCountBean.OptionBean> dataPush = new ArrayList<>();
    /**
     * Index of the row the user tapped, or -1 while nothing has been tapped, which the button
     * rejects. Only a row tap sets it; rows the server marks as checked do not.
     */
    private int pos = -1;
    /**
     * Starts as true and is replaced by the "bool" extra in initData.
     */
    private boolean isSetArea = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreMannageSetAreaAndPushComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_mannage_set_area_and_push;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The click handler reads isSetArea and pos only when it fires, so subscribing before the
        // mode is read from the intent does not affect which request is sent.
        setOnClick();
        isSetArea = getIntent().getBooleanExtra("bool", true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isSetArea) {
            setTitle("配送范围");
            tvType.setText("设置配送范围");
            tvTypeTips.setText("设置接单配送范围，可接收对应范围内的订单，设置成功1天后才能再次更改");
            xRecyclerViewAdapterArea = new CommonAdapter<StoreSendAreaBean.OptionBean>(this, R.layout.item_simple_single_choice, dataArea) {
                @Override
                protected void convert(ViewHolder holder, StoreSendAreaBean.OptionBean data, int position) {
                    // The label is the kilometre value followed by a fixed suffix, so an option of
                    // 3 shows "3km内接单".
                    holder.setText(R.id.tvTitle, data.getKilometre() + "km内接单");
                    holder.setChecked(R.id.mCheckBox, data.isChecked());
                    // A new listener is attached each time a row is bound, and it captures the
                    // position from that bind.
                    holder.getConvertView().setOnClickListener(v -> {
                        pos = position;
                        // Marks only the tapped row as checked. For example, tapping row 2 of 4
                        // gives false, false, true, false, and notifyDataSetChanged then redraws
                        // every row.
                        for (int i = 0; i < dataArea.size(); i++) {
                            dataArea.get(i).setChecked(i == position);
                        }
                        xRecyclerViewAdapterArea.notifyDataSetChanged();
                    });
                }
            };
            mRecyclerView.setAdapter(xRecyclerViewAdapterArea);
            // The reply arrives in cbStoreSendAreaData.
            mPresenter.getSendArea();
        } else {
            setTitle("推送次数");
            tvType.setText("设置推送次数");
            tvTypeTips.setText("设置推送次数，不再错过新订单。设置1天后才能更改");
            xRecyclerViewAdapterPush = new CommonAdapter<StorePushCountBean.OptionBean>(this, R.layout.item_simple_single_choice, dataPush) {
                @Override
                protected void convert(ViewHolder holder, StorePushCountBean.OptionBean data, int position) {
                    // The label wraps the frequency, so a frequency of 5 shows "推送5次".
                    holder.setText(R.id.tvTitle, "推送" + data.getFrequency() + "次");
                    holder.setChecked(R.id.mCheckBox, data.isChecked());
                    holder.getConvertView().setOnClickListener(v -> {
                        pos = position;
                        for (int i = 0; i < dataPush.size(); i++) {
                            dataPush.get(i).setChecked(i == position);
                        }
                        xRecyclerViewAdapterPush.notifyDataSetChanged();
                    });
                }
            };
            mRecyclerView.setAdapter(xRecyclerViewAdapterPush);
            // The reply arrives in cbStorePushData.
            mPresenter.getPushCount();
        }
    }

    @Override
    public void showLoading() {
        CommonUtils.showAppLoading(this);
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * throttleFirst lets the first tap in each one-second window through and drops any further
     * taps in that window, so a quick double tap submits only once.
     */
    public void setOnClick() {
        RxView.clicks(vBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (pos == -1) {
                        showMessage("请勾选设置项");
                        return;
                    }
                    if (isSetArea) {
                        // The range request sends both the chosen kilometre value and that
                        // option's push-frequency code.
                        mPresenter.setDistance(dataArea.get(pos).getKilometre(), dataArea.get(pos).getPushFrequencyCode());
                    } else {
                        mPresenter.setPushCount(dataPush.get(pos).getPushFrequencyCode());
                    }
                });
    }

    @Override
    public void cbStoreSendAreaData(BaseResponse<StoreSendAreaBean> data) {
        // On failure the server's message is shown and the list stays as it was.
        if (data.isSuccess()) {
            List<StoreSendAreaBean.OptionBean> list = data.getData().getOptionList();
            // A null option list leaves the rows already shown in place.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // An option is checked when its code equals the code in userSelect. For
                    // example, codes A, B, C with a selection of B give false, true, false.
                    list.get(i).setChecked(data.getData().getOptionList().get(i).getPushFrequencyCode().equals(data.getData().getUserSelect().getPushFrequencyCode()));
                }
                // The list is cleared and refilled in place because the adapter was built over
                // this same ArrayList and reads its rows from it.
                dataArea.clear();
                dataArea.addAll(list);
                xRecyclerViewAdapterArea.notifyDataSetChanged();
            }
        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void cbStorePushData(BaseResponse<StorePushCountBean> data) {
        if (data.isSuccess()) {
            List<StorePushCountBean.OptionBean> list = data.getData().getOptionList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Marks the user's current selection the same way as for ranges, by comparing
                    // push-frequency codes.
                    list.get(i).setChecked(data.getData().getOptionList().get(i).getPushFrequencyCode().equals(data.getData().getUserSelect().getPushFrequencyCode()));
                }
                dataPush.clear();
                dataPush.addAll(list);
                xRecyclerViewAdapterPush.notifyDataSetChanged();
            }
        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void cbDataBase(BaseResponse message) {
        // On success the screen closes; on failure it stays open and shows the message, so the
        // user can submit again.
        if (message.isSuccess()) {
            finish();
        } else {
            showMessage(message.getMsg());
        }
    }
}
