/*
 * Binds EvaluateActivity's list and back button. The list goes into a field, while a tap on the
 * back view calls onViewClicked; only the back view is kept, so that unbind can detach its
 * listener.
 */
package com.welvozo.dq.mail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View ivBackClickView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if rec_eva is missing or is not a RecyclerView, construction throws.
    target.recEva = Utils.findRequiredViewAsType(source, R.id.rec_eva, "field 'recEva'", RecyclerView.class);
    // No field is bound for iv_back, so the description names only the method, and the view is
    // kept only in ivBackClickView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recEva = null;

    // Clearing the listener drops the captured activity reference that the view held.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
