/*
 * Looks up six views of an inflated layout by resource id, stores them in fields of an
 * OrderFragmentItemFragment, and clears them again on unbind. The constructor must run once the
 * layout exists, because each lookup is required and fails on a missing id. Unbind may be called
 * only once per binding.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragmentItemFragment_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind. A null value marks the binding as spent.
	 */
	private OrderFragmentItemFragment target;

	public OrderFragmentItemFragment_ViewBinding(OrderFragmentItemFragment target, View source) {
		this.target = target;

		target.vSearch = Utils.findRequiredView(source, R.id.vSearch, "field 'vSearch'");
		target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.etSearchKey, "field 'etSearchKey'", EditText.class);
		target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
		target.v_no_data = Utils.findRequiredView(source, R.id.v_no_data, "field 'v_no_data'");
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		OrderFragmentItemFragment target = this.target;
		// A second unbind finds target already null and throws here, before touching any field.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vSearch = null;
		target.etSearchKey = null;
		target.tvSearch = null;
		target.v_no_data = null;
		target.mSmartRefreshLayout = null;
		target.mRecyclerView = null;
	}
}
