/*
 * Connects a GRFragment to its inflated layout. The constructor looks up the list, the empty-state
 * image and the refresh layout by id and stores them in the fragment's fields. unbind clears those
 * fields again so the fragment stops holding views.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class GRFragment_ViewBinding implements Unbinder {
  private GRFragment target;

  public GRFragment_ViewBinding(GRFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has another view type, so a layout
    // without any of these three views fails at bind time.
    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GRFragment target = this.target;
    // target is set to null below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.none = null;
    target.srlAll = null;
  }
}
