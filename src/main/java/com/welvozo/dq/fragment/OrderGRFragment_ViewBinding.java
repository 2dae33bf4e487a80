/*
 * Binds OrderGRFragment's list, empty-state image and refresh layout to its fields from the
 * inflated view, and unbind nulls them again; a second unbind throws because target is already
 * null.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class OrderGRFragment_ViewBinding implements Unbinder {
  private OrderGRFragment target;

  public OrderGRFragment_ViewBinding(OrderGRFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so
    // fragment_order_dd_layout must contain all three ids.
    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderGRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.none = null;
    target.srlAll = null;
  }
}
