/*
 * Assigns PDGRListActivity's list and empty-image fields from the layout; with no click bindings,
 * unbind only nulls the two fields and throws on a second call.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class PDGRListActivity_ViewBinding implements Unbinder {
  private PDGRListActivity target;

  public PDGRListActivity_ViewBinding(PDGRListActivity target) {
    // Uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PDGRListActivity_ViewBinding(PDGRListActivity target, View source) {
    this.target = target;

    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
  }

  @Override
  public void unbind() {
    PDGRListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.none = null;
  }
}
