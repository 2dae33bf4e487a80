/*
 * Assigns OptionActivity's input and submit fields from the layout and forwards submit clicks,
 * with the clicked view, to onViewClicked through a debouncing listener.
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
 * Binds OptionActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class OptionActivity_ViewBinding implements Unbinder {
  private OptionActivity target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  private View tvSubmitClickView;

  public OptionActivity_ViewBinding(OptionActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OptionActivity_ViewBinding(final OptionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.etOption = Utils.findRequiredViewAsType(source, R.id.et_option, "field 'etOption'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptionActivity target = this.target;
    // Guard against a second unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOption = null;
    target.tvSubmit = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
