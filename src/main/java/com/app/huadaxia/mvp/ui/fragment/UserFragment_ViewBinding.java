/*
 * Connects the given layout to a UserFragment: the constructor looks up 65 views by resource id
 * and stores each in a field, and unbind sets all 65 back to null. Most of them, 36 of 65, are
 * bound as plain View. The rest are cast to TextView, ImageView or AppBarLayout, and a wrong type
 * under such an id makes the lookup fail. Any field added to one method must be added to the
 * other, or the fragment keeps a stale view after unbind.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.google.android.material.appbar.AppBarLayout;

public class UserFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind. The guard at the top of unbind relies on this.
	 */
	private UserFragment target;

	/**
	 * source must contain every listed id. Each lookup is required, so one missing id throws and
	 * the fields after it stay unset.
	 */
	public UserFragment_ViewBinding(UserFragment target, View source) {
		this.target = target;

		// Each string argument only names the field in the error raised when the id is absent.
		target.vShopLevel = Utils.findRequiredView(source, R.id.vShopLevel, "field 'vShopLevel'");
		target.vOrderNum = Utils.findRequiredView(source, R.id.vOrderNum, "field 'vOrderNum'");
		// These eight ids are bound untyped, so the fragment can use only View methods on them
		// without casting.
		target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
		target.v12 = Utils.findRequiredView(source, R.id.v12, "field 'v12'");
		target.v13 = Utils.findRequiredView(source, R.id.v13, "field 'v13'");
		target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
		target.v21 = Utils.findRequiredView(source, R.id.v21, "field 'v21'");
		target.v22 = Utils.findRequiredView(source, R.id.v22, "field 'v22'");
		target.v23 = Utils.findRequiredView(source, R.id.v23, "field 'v23'");
		target.v24 = Utils.findRequiredView(source, R.id.v24, "field 'v24'");
		target.vUserInfo = Utils.findRequiredView(source, R.id.vUserInfo, "field 'vUserInfo'");
		target.tvLogin = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
		// This is the only AppBarLayout lookup. A different view type under app_bar makes the cast
		// fail at bind time.
		target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
		// The four toolbar views and bg_content are plain Views. The binding does not relate the
		// open and close pairs; it just stores both.
		target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
		target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
		target.bg_toolbar_open = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bg_toolbar_open'");
		target.bg_toolbar_close = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bg_toolbar_close'");
		target.bg_content = Utils.findRequiredView(source, R.id.bg_content, "field 'bg_content'");
		// Sixteen TextViews named in pairs such as tv1 and tv11. The pairing exists only in the
		// naming, and each is a separate lookup.
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
		target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
		target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
		target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
		target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
		target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
		target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
		target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv44, "field 'tv44'", TextView.class);
		target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
		target.tv55 = Utils.findRequiredViewAsType(source, R.id.tv55, "field 'tv55'", TextView.class);
		target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
		target.tv66 = Utils.findRequiredViewAsType(source, R.id.tv66, "field 'tv66'", TextView.class);
		target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
		target.tv77 = Utils.findRequiredViewAsType(source, R.id.tv77, "field 'tv77'", TextView.class);
		target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
		target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
		// tvLjrz is stored as a plain View, so text calls on it would need a cast.
		target.tvLjrz = Utils.findRequiredView(source, R.id.tvLjrz, "field 'tvLjrz'");
		target.v_gl_product = Utils.findRequiredView(source, R.id.v_gl_product, "field 'v_gl_product'");
		target.v_gl_store = Utils.findRequiredView(source, R.id.v_gl_store, "field 'v_gl_store'");
		target.v_gl_order = Utils.findRequiredView(source, R.id.v_gl_order, "field 'v_gl_order'");
		target.v_open_store = Utils.findRequiredView(source, R.id.v_open_store, "field 'v_open_store'");
		target.vLookAllOrder = Utils.findRequiredView(source, R.id.vLookAllOrder, "field 'vLookAllOrder'");
		target.vLookStore = Utils.findRequiredView(source, R.id.vLookStore, "field 'vLookStore'");
		// vJdgl, vXdgl, tvJdgl, tvXdgl, vInd1 and vInd2 also appear in OrderFragment's binding.
		// Each binding resolves them only within the source view it is given.
		target.vJdgl = Utils.findRequiredView(source, R.id.vJdgl, "field 'vJdgl'");
		target.vXdgl = Utils.findRequiredView(source, R.id.vXdgl, "field 'vXdgl'");
		target.tvJdgl = Utils.findRequiredViewAsType(source, R.id.tvJdgl, "field 'tvJdgl'", TextView.class);
		target.tvXdgl = Utils.findRequiredViewAsType(source, R.id.tvXdgl, "field 'tvXdgl'", TextView.class);
		target.vInd1 = Utils.findRequiredView(source, R.id.vInd1, "field 'vInd1'");
		target.vInd2 = Utils.findRequiredView(source, R.id.vInd2, "field 'vInd2'");
		// tv_accountDetail is cast to TextView, while the neighbouring v_sqjl and v_zz stay plain
		// Views.
		target.tv_accountDetail = Utils.findRequiredViewAsType(source, R.id.tv_accountDetail, "field 'tv_accountDetail'", TextView.class);
		target.v_sqjl = Utils.findRequiredView(source, R.id.v_sqjl, "field 'v_sqjl'");
		target.v_zz = Utils.findRequiredView(source, R.id.v_zz, "field 'v_zz'");
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
		target.tvSincerity = Utils.findRequiredViewAsType(source, R.id.tvSincerity, "field 'tvSincerity'", TextView.class);
		target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tvBusinessStatus, "field 'tvBusinessStatus'", TextView.class);
		target.tvShopLevel = Utils.findRequiredViewAsType(source, R.id.tvShopLevel, "field 'tvShopLevel'", TextView.class);
		// Two ImageViews whose ids must resolve to ImageView or a subclass, or the typed lookup
		// throws.
		target.ivUserPicBig = Utils.findRequiredViewAsType(source, R.id.ivUserPicBig, "field 'ivUserPicBig'", ImageView.class);
		target.ivUserPicSmall = Utils.findRequiredViewAsType(source, R.id.ivUserPicSmall, "field 'ivUserPicSmall'", ImageView.class);
		target.v_charge = Utils.findRequiredView(source, R.id.v_charge, "field 'v_charge'");
		// ivSettingBig and ivSetting are stored untyped although ImageView lookups are used just
		// above, so their layout type is not checked here.
		target.ivSettingBig = Utils.findRequiredView(source, R.id.ivSettingBig, "field 'ivSettingBig'");
		target.ivSetting = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting'");
		target.vValue = Utils.findRequiredView(source, R.id.vValue, "field 'vValue'");
		target.v_money = Utils.findRequiredView(source, R.id.v_money, "field 'v_money'");
		target.v_tixian = Utils.findRequiredView(source, R.id.v_tixian, "field 'v_tixian'");
		// These are the last three TextViews. After this line the fragment has all 65 fields set.
		target.tvShopVerify = Utils.findRequiredViewAsType(source, R.id.tvShopVerify, "field 'tvShopVerify'", TextView.class);
		target.tvShopApply = Utils.findRequiredViewAsType(source, R.id.tvShopApply, "field 'tvShopApply'", TextView.class);
		target.tvCxjh = Utils.findRequiredViewAsType(source, R.id.tvCxjh, "field 'tvCxjh'", TextView.class);
	}

	@Override
	public void unbind() {
		// Copying to a local lets the field be cleared before the fragment's views are released.
		UserFragment target = this.target;
		// A second call throws here, before any field is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing means the fragment no longer reaches the old view tree through these fields.
		// The order matches the constructor, which makes a missed field easy to spot.
		target.vShopLevel = null;
		target.vOrderNum = null;
		target.v11 = null;
		target.v12 = null;
		target.v13 = null;
		target.v14 = null;
		target.v21 = null;
		target.v22 = null;
		target.v23 = null;
		target.v24 = null;
		target.vUserInfo = null;
		target.tvLogin = null;
		target.app_bar = null;
		target.toolbar_open = null;
		target.toolbar_close = null;
		target.bg_toolbar_open = null;
		target.bg_toolbar_close = null;
		target.bg_content = null;
		target.tv1 = null;
		target.tv11 = null;
		target.tv2 = null;
		target.tv22 = null;
		target.tv3 = null;
		target.tv33 = null;
		target.tv4 = null;
		target.tv44 = null;
		target.tv5 = null;
		target.tv55 = null;
		target.tv6 = null;
		target.tv66 = null;
		target.tv7 = null;
		target.tv77 = null;
		target.tv8 = null;
		target.tv88 = null;
		target.tvLjrz = null;
		target.v_gl_product = null;
		target.v_gl_store = null;
		target.v_gl_order = null;
		target.v_open_store = null;
		target.vLookAllOrder = null;
		target.vLookStore = null;
		target.vJdgl = null;
		target.vXdgl = null;
		target.tvJdgl = null;
		target.tvXdgl = null;
		target.vInd1 = null;
		target.vInd2 = null;
		target.tv_accountDetail = null;
		target.v_sqjl = null;
		target.v_zz = null;
		target.tvUserName = null;
		target.tvSincerity = null;
		target.tvBusinessStatus = null;
		target.tvShopLevel = null;
		target.ivUserPicBig = null;
		target.ivUserPicSmall = null;
		target.v_charge = null;
		target.ivSettingBig = null;
		target.ivSetting = null;
		target.vValue = null;
		target.v_money = null;
		target.v_tixian = null;
		target.tvShopVerify = null;
		target.tvShopApply = null;
		// After this the fragment has no bound views. Code reading these fields must run only
		// between bind and unbind, or check for null.
		target.tvCxjh = null;
	}
}
