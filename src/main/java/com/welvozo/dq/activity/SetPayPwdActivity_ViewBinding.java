/*
 * Both password boxes are bound as plain fields; only the confirm button gets a listener. Its taps
 * pass through a debouncing listener to onViewClicked. The private reference to that button lets
 * unbind() detach the listener after the fields are nulled.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds SetPayPwdActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  /**
   * Kept apart from target.tvSetPayPwd so unbind() can still reach the view after nulling that
   * field.
   */
  private View tvSetPayPwdClickView;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with its description if the id is missing
    // or the view has the wrong type.
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.etConfirmPayPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pay_pwd, "field 'etConfirmPayPwd'", EditText.class);
    // This button alone both fills a field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_set_pay_pwd, "field 'tvSetPayPwd' and method 'onViewClicked'");
    target.tvSetPayPwd = Utils.castView(view, R.id.tv_set_pay_pwd, "field 'tvSetPayPwd'", TextView.class);
    tvSetPayPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPayPwd = null;
    target.etConfirmPayPwd = null;
    target.tvSetPayPwd = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    tvSetPayPwdClickView.setOnClickListener(null);
    tvSetPayPwdClickView = null;
  }
}
