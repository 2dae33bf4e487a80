/*
 * Fills OrderRoomActivity's toolbar, city menu, tab layout and pager fields from the layout, and
 * routes menu clicks to onViewClicked through a debouncing listener. unbind clears the four fields
 * and the listener, and refuses a second call.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;

public class OrderRoomActivity_ViewBinding implements Unbinder {
  private OrderRoomActivity target;

  /**
   * Held only so unbind can detach the menu listener.
   */
  private View viewToolbarMenu;

  public OrderRoomActivity_ViewBinding(OrderRoomActivity target) {
    // Searches the decor view, which is valid only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRoomActivity_ViewBinding(final OrderRoomActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if the id is absent; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClicked'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    viewToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarMenu = null;
    target.stlMain = null;
    target.vp = null;

    // Removing the listener drops the anonymous class that holds the activity.
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
