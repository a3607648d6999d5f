/*
 * Shows one list of application records, chosen by the boolean argument from newInstance:
 * real-name verification for true, shop level for false. initData reads that flag, sets the header
 * text, attaches a CommonAdapter over dataBeans and asks the presenter for records of type 1 or 2.
 * The presenter answers through cbDataApplyLog, which refills dataBeans in place and shows the
 * reject reason when the first record was rejected. dataBeans is the adapter's backing list, so it
 * has to be edited in place rather than replaced.
 */
package com.app.huadaxia.mvp.ui.activity.user.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.ApplyLogBean;
import com.app.huadaxia.di.component.DaggerApplyLogComponent;
import com.app.huadaxia.mvp.contract.ApplyLogContract;
import com.app.huadaxia.mvp.presenter.ApplyLogPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证 / 店铺等级申请记录
 */
public class ApplyLogFragment extends BaseFragment<ApplyLogPresenter> implements ApplyLogContract.View {


    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.vReason)
    View vReason;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backed by dataBeans itself, so new rows appear only when notifyDataSetChanged follows an
     * edit to that list.
     */
    CommonAdapter<ApplyLogBean> xRecyclerViewAdapter;
    List<ApplyLogBean> dataBeans = new ArrayList<>();
    /**
     * Read from the arguments in initData. It also picks each row's title and the request type.
     */
    private boolean isNameVerify;

    /**
     * The flag travels in the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static ApplyLogFragment newInstance(boolean isNameVerify) {
        ApplyLogFragment fragment = new ApplyLogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNameVerify", isNameVerify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this fragment as the view and injects mPresenter, which
        // initData needs for its request.
        DaggerApplyLogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定布局
        return inflater.inflate(R.layout.fragment_apply_log, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Defaults to true when the key is absent, so a fragment made without newInstance acts as
        // the real-name tab.
        isNameVerify = getArguments().getBoolean("isNameVerify", true);

        tvType.setText(isNameVerify? "经营许可及法人认证" : "申请店铺等级");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Each ApplyLogBean becomes one row inflated from fragment_apply_log_item and filled in
        // convert.
        xRecyclerViewAdapter = new CommonAdapter<ApplyLogBean>(requireContext(), R.layout.fragment_apply_log_item, dataBeans) {


            @Override
            protected void convert(ViewHolder holder, final ApplyLogBean item, int position) {

                holder.setText(R.id.tvTypeInfo, isNameVerify? "店铺资料认证审核信息":"店铺等级审核信息");
                holder.setText(R.id.tvApplyTypeContent, item.getContent());
                holder.setText(R.id.tvApplyTime, item.getApplyDate());
                holder.setText(R.id.tvApplyTime, item.getApplyDate());
                holder.setText(R.id.tvPassTime, item.getAuditDate());

                // Status codes are strings: "1" shows the pending stamp, "2" the refuse stamp, "3"
                // the pass stamp. Any other value sets no image in this call.
                switch (item.getIsAudit()) {
                    //1待审核，2驳回，3审核通过
                    case "1":
                        holder.setImageResource(R.id.ivStamp, R.mipmap.ic_stamp_applying);
                        break;
                    case "2":
                        holder.setImageResource(R.id.ivStamp, R.mipmap.ic_stamp_refuse);
                        break;
                    case "3":
                        holder.setImageResource(R.id.ivStamp, R.mipmap.ic_stamp_pass);
                        break;
                }

            }

        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        // Request type is 1 for the real-name tab and 2 for the shop-level tab.
        mPresenter.getApplyLog(isNameVerify?1:2);
    }

    /**
     * Left empty. Results arrive through cbDataApplyLog instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Left empty, so this fragment shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before any snackbar is shown.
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

    }

    /**
     * Presenter callback carrying the record list for the requested type.
     */
    @Override
    public void cbDataApplyLog(BaseResponse<List<ApplyLogBean>> data) {

        if (data.isSuccess()) {
            dataBeans.clear();
            // Clearing and then adding keeps the same list instance that the adapter holds.
            dataBeans.addAll(data.getData());
            xRecyclerViewAdapter.notifyDataSetChanged();

            // Only the first record decides the reason banner. For example, statuses [2,3] show it
            // with item 0's audit memo, while [3,2] do not. This method only ever makes vReason
            // visible and never hides it.
            if (!dataBeans.isEmpty()) {
                //分析失败原因
                if ("2".equals(dataBeans.get(0).getIsAudit())) {
                    vReason.setVisibility(View.VISIBLE);
                    tvReason.setText(dataBeans.get(0).getAuditMemo());
                }
            }
        } else {
            // On failure the list and the adapter stay as they were, and the server message is
            // shown.
            showMessage(data.getMsg());
        }
    }
}
