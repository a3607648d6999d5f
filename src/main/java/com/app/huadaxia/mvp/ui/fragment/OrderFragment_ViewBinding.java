/*
 * Binds twelve views of the given layout to fields of an OrderFragment, including two ViewPagers
 * and two CommonTabLayouts, and releases them on unbind. Construction must follow inflation of the
 * layout passed as source. Unbind then nulls every field, so fragment code that reads them
 * afterwards gets null.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.flyco.tablayout.CommonTabLayout;

public class OrderFragment_ViewBinding implements Unbinder {
	private OrderFragment target;

	public OrderFragment_ViewBinding(OrderFragment target, View source) {
		this.target = target;

		target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager.class);
		target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", ViewPager.class);
		// These six are bound as plain View with no cast, so any view type under these ids is
		// accepted.
		target.vMore = Utils.findRequiredView(source, R.id.vMore, "field 'vMore'");
		target.vSearch = Utils.findRequiredView(source, R.id.vSearch, "field 'vSearch'");
		target.vJdgl = Utils.findRequiredView(source, R.id.vJdgl, "field 'vJdgl'");
		target.vXdgl = Utils.findRequiredView(source, R.id.vXdgl, "field 'vXdgl'");
		target.vInd1 = Utils.findRequiredView(source, R.id.vInd1, "field 'vInd1'");
		target.vInd2 = Utils.findRequiredView(source, R.id.vInd2, "field 'vInd2'");
		target.tvJdgl = Utils.findRequiredViewAsType(source, R.id.tvJdgl, "field 'tvJdgl'", TextView.class);
		target.tvXdgl = Utils.findRequiredViewAsType(source, R.id.tvXdgl, "field 'tvXdgl'", TextView.class);
		// Field names and resource ids differ here, for example tabLayoutJdgl reads
		// tab_layout_jdgl. Renaming either side must keep this pairing.
		target.tabLayoutJdgl = Utils.findRequiredViewAsType(source, R.id.tab_layout_jdgl, "field 'tabLayoutJdgl'", CommonTabLayout.class);
		target.tabLayoutXdgl = Utils.findRequiredViewAsType(source, R.id.tab_layout_xdgl, "field 'tabLayoutXdgl'", CommonTabLayout.class);
	}

	@Override
	public void unbind() {
		OrderFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The binding's own reference is cleared first, so a repeated unbind throws.
		this.target = null;

		target.vp1 = null;
		target.vp2 = null;
		target.vMore = null;
		target.vSearch = null;
		target.vJdgl = null;
		target.vXdgl = null;
		target.vInd1 = null;
		target.vInd2 = null;
		target.tvJdgl = null;
		target.tvXdgl = null;
		target.tabLayoutJdgl = null;
		target.tabLayoutXdgl = null;
	}
}
