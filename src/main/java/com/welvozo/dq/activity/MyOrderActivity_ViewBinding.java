/*
 * Connects the order screen's views to MyOrderActivity's fields and releases them again: the
 * pager, the five status buttons and their XRadioGroup. The constructor resolves every id through
 * Utils.findRequiredViewAsType, which throws and names the field when a view is absent or of
 * another class. The layout must therefore hold all eleven ids. unbind then nulls the same fields.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.XRadioGroup;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searching from the window's decor view means the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbOrderDdz = Utils.findRequiredViewAsType(source, R.id.tv_order_ddz, "field 'rbOrderDdz'", RadioButton.class);
    target.rbOrderJxz = Utils.findRequiredViewAsType(source, R.id.tv_order_jxz, "field 'rbOrderJxz'", RadioButton.class);
    // rbOrderDpj is required here as well, so the layout must contain tv_order_dpj even though no
    // pager page maps to it.
    target.rbOrderDpj = Utils.findRequiredViewAsType(source, R.id.tv_order_dpj, "field 'rbOrderDpj'", RadioButton.class);
    target.rbOrderDone = Utils.findRequiredViewAsType(source, R.id.tv_order_done, "field 'rbOrderDone'", RadioButton.class);
    target.rbOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'rbOrderCancel'", RadioButton.class);
    target.xgOrder = Utils.findRequiredViewAsType(source, R.id.xg_order, "field 'xgOrder'", XRadioGroup.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Nulling target before the fields makes any later unbind call throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.rbOrderDdz = null;
    target.rbOrderJxz = null;
    target.rbOrderDpj = null;
    target.rbOrderDone = null;
    target.rbOrderCancel = null;
    target.xgOrder = null;
  }
}
