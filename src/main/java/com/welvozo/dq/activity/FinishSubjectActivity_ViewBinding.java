/*
 * Connects FinishSubjectActivity's eight view fields to its layout and routes clicks on three of
 * them, the return icon and two text views, to the activity's onViewClicked. Each clickable view
 * is also saved in a private field so unbind can remove its listener later. unbind nulls the
 * activity fields first, then detaches the three listeners, and it throws if called again.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class FinishSubjectActivity_ViewBinding implements Unbinder {
  private FinishSubjectActivity target;

  private View ivReturnClickTarget;

  private View tvCheckAnswerClickTarget;

  private View tvBackMainClickTarget;

  /**
   * Uses the window's decor view as the root, so every id must exist in the activity's current
   * content.
   */
  public FinishSubjectActivity_ViewBinding(FinishSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the three anonymous listeners capture it until unbind removes them.
   */
  public FinishSubjectActivity_ViewBinding(final FinishSubjectActivity target, View source) {
    this.target = target;

    View view;
    // iv_return is found untyped, cast to ImageView for the field, and kept for unbind. A missing
    // id or a view of another class throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickTarget = view;
    // The debouncing listener lets one click through per main-thread cycle and passes the clicked
    // view, the only argument onViewClicked gets for telling the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultStatus = Utils.findRequiredViewAsType(source, R.id.tv_result_status, "field 'tvResultStatus'", TextView.class);
    target.tvResultGetScore = Utils.findRequiredViewAsType(source, R.id.tv_result_get_score, "field 'tvResultGetScore'", TextView.class);
    target.ivResultStatus = Utils.findRequiredViewAsType(source, R.id.iv_result_status, "field 'ivResultStatus'", ImageView.class);
    target.tvResultText = Utils.findRequiredViewAsType(source, R.id.tv_result_text, "field 'tvResultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_answer, "field 'tvCheckAnswer' and method 'onViewClicked'");
    target.tvCheckAnswer = Utils.castView(view, R.id.tv_check_answer, "field 'tvCheckAnswer'", TextView.class);
    tvCheckAnswerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_main, "field 'tvBackMain' and method 'onViewClicked'");
    target.tvBackMain = Utils.castView(view, R.id.tv_back_main, "field 'tvBackMain'", TextView.class);
    tvBackMainClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FinishSubjectActivity target = this.target;
    // Once unbind has run, target is null, so a second call fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvResult = null;
    target.tvResultStatus = null;
    target.tvResultGetScore = null;
    target.ivResultStatus = null;
    target.tvResultText = null;
    target.tvCheckAnswer = null;
    target.tvBackMain = null;

    // Listeners are removed through the saved views because the activity's matching fields were
    // just set to null.
    ivReturnClickTarget.setOnClickListener(null);
    ivReturnClickTarget = null;
    tvCheckAnswerClickTarget.setOnClickListener(null);
    tvCheckAnswerClickTarget = null;
    tvBackMainClickTarget.setOnClickListener(null);
    tvBackMainClickTarget = null;
  }
}
