/*
 * The private copy of the clicked view lets unbind() detach the listener after the activity's
 * field is cleared. Clicks arrive through a debouncing listener, so a quick double tap reaches
 * onViewClicked once.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds SetActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Held so the listener can be removed in unbind() independently of the activity's field.
   */
  private View tvModifyPayPwdClickView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Searches from the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the row is absent, or if castView
    // finds it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_modify_pay_pwd, "field 'tvModifyPayPwd' and method 'onViewClicked'");
    target.tvModifyPayPwd = Utils.castView(view, R.id.tv_modify_pay_pwd, "field 'tvModifyPayPwd'", TextView.class);
    tvModifyPayPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifyPayPwd = null;

    tvModifyPayPwdClickView.setOnClickListener(null);
    tvModifyPayPwdClickView = null;
  }
}
