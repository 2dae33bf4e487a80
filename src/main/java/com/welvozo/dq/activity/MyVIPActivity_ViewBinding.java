/*
 * Binds MyVIPActivity's fields to views in its layout and clears them again in unbind. No view
 * here gets a click listener, so only the target reference is held between the two calls.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;

public class MyVIPActivity_ViewBinding implements Unbinder {
  private MyVIPActivity target;

  public MyVIPActivity_ViewBinding(MyVIPActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyVIPActivity_ViewBinding(MyVIPActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, naming the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgTouBorder = Utils.findRequiredViewAsType(source, R.id.img_tou_border, "field 'imgTouBorder'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageViewPlus.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tvVipStatus'", TextView.class);
    target.recVip = Utils.findRequiredViewAsType(source, R.id.rec_vip, "field 'recVip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyVIPActivity target = this.target;
    // A null target shows bindings were already cleared, so repeat calls fail instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as cleared before the fields are nulled.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.imgTouBorder = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvVipName = null;
    target.tvVipStatus = null;
    target.recVip = null;
  }
}
