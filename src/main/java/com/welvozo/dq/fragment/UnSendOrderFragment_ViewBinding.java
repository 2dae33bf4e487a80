/*
 * Binds the RecyclerView, ImageView and SmartRefreshLayout of the UnSendOrderFragment layout into
 * the fragment's fields when constructed. unbind then nulls those fields and the held target, so
 * the fragment drops its view references.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class UnSendOrderFragment_ViewBinding implements Unbinder {
  private UnSendOrderFragment target;

  public UnSendOrderFragment_ViewBinding(UnSendOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.rlColl = Utils.findRequiredViewAsType(source, R.id.rl_coll, "field 'rlColl'", RecyclerView.class);
    target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnSendOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlColl = null;
    target.imgGone = null;
    target.srl = null;
  }
}
