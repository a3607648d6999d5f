/*
 * Loads the store's order-taking regions through the presenter and splits them into a selected
 * list and an unselected list. Each region is shown as a tag in one of two TagViews. Tapping an
 * unselected tag moves it to the selected view, and deleting a selected tag moves it back. The two
 * backing lists are changed in step with the tag views, so list indexes keep matching tag
 * positions. The button joins the selected regions into comma-separated name and code strings and
 * saves them through the presenter; a successful save closes the screen.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.StoreOrderAreaBean;
import com.app.huadaxia.di.component.DaggerStoreMannageOrderAreaComponent;
import com.app.huadaxia.mvp.contract.StoreMannageOrderAreaContract;
import com.app.huadaxia.mvp.presenter.StoreMannageOrderAreaPresenter;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 商家管理-接单地区
 */
public class StoreMannageOrderAreaActivity extends BaseActivity<StoreMannageOrderAreaPresenter> implements StoreMannageOrderAreaContract.View {

    @BindView(R.id.mTagViewUnSelect)
    TagView mTagViewUnSelect;
    @BindView(R.id.mTagViewSelect)
    TagView mTagViewSelect;
    @BindView(R.id.vBtn)
    View vBtn;


    /**
     * These two lists mirror the tag order in mTagViewSelect and mTagViewUnSelect. Both tag
     * listeners use the tag position as an index into them, so any change to one view must be made
     * to its list at the same index.
     */
    private List<StoreOrderAreaBean.AreaBean> userSelect = new ArrayList<>();
    private List<StoreOrderAreaBean.AreaBean> userUnSelect = new ArrayList<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreMannageOrderAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();

        // The response arrives in setStoreOrderAreaData, which builds both tag views.
        mPresenter.getStoreOrderArea();


    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_mannage_order_area;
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

    public void setOnClick() {
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap sends one save request.
        RxView.clicks(vBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {


                    StringBuilder codeName = new StringBuilder();
                    StringBuilder codeStr = new StringBuilder();
                    // With selections A (code 1) and B (code 2), the loop builds "A,B" and "1,2".
                    // The last index appends "" instead of a comma, so there is no trailing
                    // separator. An empty selection sends two empty strings.
                    for (int i = 0; i < userSelect.size(); i++) {
                        codeName.append(userSelect.get(i).getRegionName()).append(i == userSelect.size() - 1 ? "" : ",");
                        codeStr.append(userSelect.get(i).getRegionCode()).append(i == userSelect.size() - 1 ? "" : ",");
                    }

                    mPresenter.setStoreOrderArea(codeName.toString(), codeStr.toString());


                });
    }


    @Override
    public void setStoreOrderAreaData(BaseResponse<StoreOrderAreaBean> areaData) {
        if (areaData.isSuccess()) {

            // Clearing before refilling keeps a repeated response from doubling the backing lists.
            userSelect.clear();
            userUnSelect.clear();

            userSelect.addAll(areaData.getData().getUserAreaList());

            List<StoreOrderAreaBean.AreaBean> areaList = areaData.getData().getAreaList();

            // removeAll drops the areas that equal a user area. The loop below also compares
            // regionCode, so an area with the code of a selected one is left out even when equals
            // does not match it.
            areaList.removeAll(areaData.getData().getUserAreaList());
            for (int j = 0; j < areaList.size(); j++) {
                // 只添加未被选择的地区，且只添加一次
                boolean selected = false;
                for (int i = 0; i < userSelect.size(); i++) {


                    // The loop does not break, but selected only ever turns true, so one match is
                    // enough.
                    if (userSelect.get(i).getRegionCode().equals(areaList.get(j).getRegionCode())) {
                        selected = true;
                    }

                }
                if (!selected) {
                    userUnSelect.add(areaList.get(j));
                }
            }


            // 已选择的
            for (int i = 0; i < userSelect.size(); i++) {
                Tag tag = new Tag(userSelect.get(i).getRegionName());
                tag.tagTextColor = Color.parseColor("#FF9645");
                tag.radius = 10f;
                tag.background = new ColorDrawable(Color.parseColor("#FFF6F1"));

                // A deletable tag shows the delete icon, and tapping that icon calls the delete
                // listener set below.
                tag.isDeletable = true;
                tag.deleteIcon = "x";

                mTagViewSelect.addTag(tag);
            }

            mTagViewSelect.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                @Override
                public void onTagDeleted(TagView view, Tag tag, int position) {
                    // The same Tag object moves to the other view with isDeletable false, so it
                    // shows no delete icon there. It is appended at the end, and so is its bean,
                    // which keeps the indexes aligned.
                    mTagViewSelect.remove(position);

                    tag.isDeletable = false;
                    mTagViewUnSelect.addTag(tag);
                    userUnSelect.add(userSelect.get(position));
                    // The bean is read at position before it is removed; swapping these two lines
                    // would move the wrong region.
                    userSelect.remove(position);
                }
            });


            // 未选择的
            for (int i = 0; i < userUnSelect.size(); i++) {
                Tag tag = new Tag(userUnSelect.get(i).getRegionName());
                tag.tagTextColor = Color.parseColor("#FF9645");
                tag.radius = 10f;
                tag.background = new ColorDrawable(Color.parseColor("#FFF6F1"));

                mTagViewUnSelect.addTag(tag);
            }

            mTagViewUnSelect.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(Tag tag, int position) {
                    // This mirrors the delete listener. The tag becomes deletable in the selected
                    // view, and its bean moves from userUnSelect to the end of userSelect.
                    mTagViewUnSelect.remove(position);
                    tag.isDeletable = true;
                    mTagViewSelect.addTag(tag);
                    userSelect.add(userUnSelect.get(position));
                    userUnSelect.remove(position);
                }
            });

        } else {
            // On failure the lists and tag views are left as they were and only the server message
            // is shown.
            showMessage(areaData.getMsg());
        }
    }

    @Override
    public void setStoreOrderArea(BaseResponse data) {

        // Only a successful save closes the screen; a failure keeps the user's selection so they
        // can retry.
        if (data.isSuccess()) {
            finish();
        } else {
            showMessage(data.getMsg());
        }

    }
}
