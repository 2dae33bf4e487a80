/*
 * Butter Knife binding for EvaActivity. It finds the rating bar, text field and submit label, and
 * routes debounced submit taps to onViewClicked. unbind nulls these fields and detaches the
 * listener, and a second call throws.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class EvaActivity_ViewBinding implements Unbinder {
  private EvaActivity target;

  /**
   * Held so unbind can remove the submit click listener.
   */
  private View viewTvSubmit;

  public EvaActivity_ViewBinding(EvaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaActivity_ViewBinding(final EvaActivity target, View source) {
    this.target = target;

    View view;
    target.ratingEva = Utils.findRequiredViewAsType(source, R.id.rating_eva, "field 'ratingEva'", RatingBar.class);
    target.etEva = Utils.findRequiredViewAsType(source, R.id.et_eva, "field 'etEva'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EvaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingEva = null;
    target.etEva = null;
    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
