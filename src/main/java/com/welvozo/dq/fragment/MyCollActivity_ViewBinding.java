/*
 * Binds MyCollActivity's toolbar, tab strip and pager views to its fields and clears them again in
 * unbind, which throws IllegalStateException on a second call.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;

public class MyCollActivity_ViewBinding implements Unbinder {
  private MyCollActivity target;

  @UiThread
  public MyCollActivity_ViewBinding(MyCollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollActivity_ViewBinding(MyCollActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike MessageFragment's binding, the tab strip and pager are found under stl_main and vp
    // rather than the message ids.
    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.stlMain = null;
    target.vp = null;
  }
}
