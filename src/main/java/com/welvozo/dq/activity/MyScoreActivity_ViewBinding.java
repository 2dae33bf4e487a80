/*
 * Binds MyScoreActivity to its layout: the constructor finds four required views and the return
 * button, stores them in the activity's fields and sends the button's clicks to onViewClicked.
 * unbind undoes all of this. The constructor must run first, and unbind may run only once; a
 * second call throws.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  private View view2131296732;

  /**
   * With only the activity given, views are searched from its window's decor view, so the
   * activity's content must already be set.
   */
  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // The button is also kept here so that unbind can still detach its listener after the
    // activity's fields are cleared.
    view2131296732 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyScoreActivity target = this.target;
    // target also marks whether binding is live; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.recMain = null;
    target.none = null;
    target.srlAll = null;
    target.ivReturn = null;

    // Detaching the listener drops the anonymous listener's reference to the old activity.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
  }
}
