/*
 * ButterKnife binding for FPMissionFragment: the constructor finds the list, the empty-state image
 * and the refresh layout in the inflated view and stores them in the fragment's fields, and unbind
 * clears those fields again.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class FPMissionFragment_ViewBinding implements Unbinder {
  private FPMissionFragment target;

  public FPMissionFragment_ViewBinding(FPMissionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks this id or the view has
    // another type.
    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FPMissionFragment target = this.target;
    // The first call sets target to null, so a second unbind is refused rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.none = null;
    target.srlAll = null;
  }
}
