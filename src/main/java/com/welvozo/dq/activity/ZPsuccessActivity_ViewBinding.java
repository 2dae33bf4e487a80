/*
 * Connects ZPsuccessActivity to its views. The constructor finds tv_submit, stores it in tvSubmit
 * and sends its clicks to onViewClicked. unbind() later clears the field and the listener, and it
 * may succeed only once.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class ZPsuccessActivity_ViewBinding implements Unbinder {
  private ZPsuccessActivity target;

  private View viewTvSubmit;

  public ZPsuccessActivity_ViewBinding(ZPsuccessActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public ZPsuccessActivity_ViewBinding(final ZPsuccessActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws here if the layout has no tv_submit, so a missing id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept separately because unbind nulls target.tvSubmit before it removes the listener.
    viewTvSubmit = view;
    // The debouncing listener drops rapid repeat taps, so finish is not requested twice in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZPsuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
