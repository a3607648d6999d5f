/*
 * Shows a plain page whose toolbar hides the back button and shows a fixed title, both set in
 * initData. It has no presenter and no dependency setup: setupFragmentComponent and setData do
 * nothing.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class MallFragment extends BaseFragment {
    String s;

    @BindView(R.id.toolbar_back)
    View toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setText("商城");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
