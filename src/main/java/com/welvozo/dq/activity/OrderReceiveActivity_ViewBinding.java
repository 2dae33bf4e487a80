/*
 * Binds OrderReceiveActivity's upload-time text, image list and submit button, and forwards submit
 * clicks through a debouncing listener; unbind nulls the three fields and detaches that listener,
 * once only.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class OrderReceiveActivity_ViewBinding implements Unbinder {
  private OrderReceiveActivity target;

  /**
   * Held only so unbind can remove the submit listener.
   */
  private View viewTvSubmit;

  public OrderReceiveActivity_ViewBinding(OrderReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderReceiveActivity_ViewBinding(final OrderReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.recImgs = Utils.findRequiredViewAsType(source, R.id.rec_imgs, "field 'recImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderReceiveActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadTime = null;
    target.recImgs = null;
    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
