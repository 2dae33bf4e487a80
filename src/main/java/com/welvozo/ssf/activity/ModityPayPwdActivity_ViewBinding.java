/*
 * Connects ModityPayPwdActivity's view fields to its layout and sends clicks on its two clickable
 * views to onViewClicked. The one-argument constructor binds against the activity window's decor
 * view. The two-argument one looks up each view by id, casts it to the field's type and attaches
 * debouncing click listeners. unbind undoes this by clearing the fields and listeners, and it may
 * be called only once.
 */
package com.welvozo.ssf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vondear.rxui.R;

public class ModityPayPwdActivity_ViewBinding implements Unbinder {
  private ModityPayPwdActivity target;

  private View view2131297320;

  private View view2131296423;

  public ModityPayPwdActivity_ViewBinding(ModityPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModityPayPwdActivity_ViewBinding(final ModityPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is looked up in the rxui library's id table, while every other view uses the app's
    // own ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.welvozo.dq.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, com.welvozo.dq.R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.welvozo.dq.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, com.welvozo.dq.R.id.et_login_name, "field 'etLoginName'", TextView.class);
    target.ivCleanPhone = Utils.findRequiredViewAsType(source, com.welvozo.dq.R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.welvozo.dq.R.id.et_code, "field 'etCode'", EditText.class);
    // The lookup fails if the id is missing from the layout, and its message names both the field
    // and the method so the failure can be traced.
    view = Utils.findRequiredView(source, com.welvozo.dq.R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.welvozo.dq.R.id.tv_code, "field 'tvCode'", TextView.class);
    // Kept so that unbind can remove the listener from this exact view.
    view2131297320 = view;
    // The debouncing listener drops taps that come too soon after an earlier one before passing
    // the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.welvozo.dq.R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, com.welvozo.dq.R.id.btn_modify, "field 'btnModify'", Button.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModityPayPwdActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.etLoginName = null;
    target.ivCleanPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.btnModify = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous click handlers.
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
