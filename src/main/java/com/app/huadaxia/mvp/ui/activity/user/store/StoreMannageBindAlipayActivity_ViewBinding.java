/*
 * Looks up the Alipay binding screen's three panels, two buttons, two result texts and result
 * image by id, and assigns them to the activity's fields. unbind clears those fields and fails if
 * called a second time. A missing id makes the lookup fail.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class StoreMannageBindAlipayActivity_ViewBinding implements Unbinder {
  private StoreMannageBindAlipayActivity target;

  public StoreMannageBindAlipayActivity_ViewBinding(StoreMannageBindAlipayActivity target) {
    // Without an explicit source, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreMannageBindAlipayActivity_ViewBinding(StoreMannageBindAlipayActivity target,
      View source) {
    this.target = target;

    target.vToBind = Utils.findRequiredView(source, R.id.vToBind, "field 'vToBind'");
    target.vBindResult = Utils.findRequiredView(source, R.id.vBindResult, "field 'vBindResult'");
    target.vHaveBind = Utils.findRequiredView(source, R.id.vHaveBind, "field 'vHaveBind'");
    target.vUnBind = Utils.findRequiredView(source, R.id.vUnBind, "field 'vUnBind'");
    target.vBack = Utils.findRequiredView(source, R.id.vBack, "field 'vBack'");
    target.tvBindResTitle = Utils.findRequiredViewAsType(source, R.id.tvBindResTitle, "field 'tvBindResTitle'", TextView.class);
    target.tvBindResDes = Utils.findRequiredViewAsType(source, R.id.tvBindResDes, "field 'tvBindResDes'", TextView.class);
    target.ivBindRes = Utils.findRequiredViewAsType(source, R.id.ivBindRes, "field 'ivBindRes'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreMannageBindAlipayActivity target = this.target;
    // target is nulled before the fields, so any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToBind = null;
    target.vBindResult = null;
    target.vHaveBind = null;
    target.vUnBind = null;
    target.vBack = null;
    target.tvBindResTitle = null;
    target.tvBindResDes = null;
    target.ivBindRes = null;
  }
}
