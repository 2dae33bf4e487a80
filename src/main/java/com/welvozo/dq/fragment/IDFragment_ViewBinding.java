/*
 * Connects an IDFragment to its layout by finding the tab strip and the pager by id and storing
 * them in its fields. unbind nulls both fields and may be called only once.
 */
package com.welvozo.dq.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvozo.dq.R;

public class IDFragment_ViewBinding implements Unbinder {
  private IDFragment target;

  public IDFragment_ViewBinding(IDFragment target, View source) {
    this.target = target;

    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IDFragment target = this.target;
    // target is null after the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlMain = null;
    target.vp = null;
  }
}
