/*
 * Fills ShopFragment's four view fields from the layout root by id, and unbind sets them back to
 * null. Each lookup throws if the id is missing or the view is of another type.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.NoScrollViewPager;
import com.welvozo.dq.view.XRadioGroup;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vp'", NoScrollViewPager.class);
    target.rbEmployer = Utils.findRequiredViewAsType(source, R.id.rb_employer, "field 'rbEmployer'", RadioButton.class);
    target.rbWoker = Utils.findRequiredViewAsType(source, R.id.rb_woker, "field 'rbWoker'", RadioButton.class);
    target.xgAll = Utils.findRequiredViewAsType(source, R.id.xg_all, "field 'xgAll'", XRadioGroup.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.rbEmployer = null;
    target.rbWoker = null;
    target.xgAll = null;
  }
}
