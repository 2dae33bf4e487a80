/*
 * Binds three views of the UnPayFragment layout, a RecyclerView, an ImageView and a
 * SmartRefreshLayout, into the fragment's fields when constructed. unbind then nulls those fields
 * and the held target, so the fragment no longer references its views.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class UnPayFragment_ViewBinding implements Unbinder {
  private UnPayFragment target;

  public UnPayFragment_ViewBinding(UnPayFragment target, View source) {
    this.target = target;

    target.rlColl = Utils.findRequiredViewAsType(source, R.id.rl_coll, "field 'rlColl'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnPayFragment target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlColl = null;
    target.imgGone = null;
    target.srl = null;
  }
}
