/*
 * Connects MyRechargeActivity's views to its fields and routes the recharge button's clicks to
 * onViewClicked. The button's view is kept in btnRechargeView so unbind can detach its listener as
 * well as null the fields.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class MyRechargeActivity_ViewBinding implements Unbinder {
  private MyRechargeActivity target;

  private View btnRechargeView;

  public MyRechargeActivity_ViewBinding(MyRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRechargeActivity_ViewBinding(MyRechargeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // Found once as a plain View so the same object serves both the castView field and the click
    // listener. The message names both in case the id is absent.
    View view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens the pay dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.etPrice = null;
    target.btnRecharge = null;

    // Removing the listener stops a click after unbind from calling onViewClicked on a released
    // activity.
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
