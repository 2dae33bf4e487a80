/*
 * Fills FPVIPStatusActivity's six view fields from the layout and clears them again on unbind. No
 * click listeners are attached, so unbind has only fields to null. The constructor must run first,
 * and unbind may run only once.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;

public class FPVIPStatusActivity_ViewBinding implements Unbinder {
  private FPVIPStatusActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public FPVIPStatusActivity_ViewBinding(FPVIPStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FPVIPStatusActivity_ViewBinding(FPVIPStatusActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another class,
    // naming the field from its description string.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FPVIPStatusActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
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
