/*
 * Holds the view lookups for the verification status screen. Three text views are bound as plain
 * fields. The retry view additionally gets a debounced click listener. tvVerifyAgainClickView
 * keeps that view so unbind can detach the listener after the activity's own field is nulled.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds VerifyStatusActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class VerifyStatusActivity_ViewBinding implements Unbinder {
  private VerifyStatusActivity target;

  private View tvVerifyAgainClickView;

  public VerifyStatusActivity_ViewBinding(VerifyStatusActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyStatusActivity_ViewBinding(final VerifyStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvVerifyType = Utils.findRequiredViewAsType(source, R.id.tv_verify_type, "field 'tvVerifyType'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    target.tvVerifyError = Utils.findRequiredViewAsType(source, R.id.tv_verify_error, "field 'tvVerifyError'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // which parts depend on it.
    view = Utils.findRequiredView(source, R.id.tv_verify_again, "field 'tvVerifyAgain' and method 'onViewClicked'");
    target.tvVerifyAgain = Utils.castView(view, R.id.tv_verify_again, "field 'tvVerifyAgain'", TextView.class);
    tvVerifyAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyStatusActivity target = this.target;
    // After the first unbind the target is null, so any second call throws at once and touches no
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyType = null;
    target.tvVerifyStatus = null;
    target.tvVerifyError = null;
    target.tvVerifyAgain = null;

    // The listener is removed through the kept view, because target.tvVerifyAgain was already
    // nulled above.
    tvVerifyAgainClickView.setOnClickListener(null);
    tvVerifyAgainClickView = null;
  }
}
