/*
 * Wires UploadImgActivity's grid and its two tappable views to the activity's fields. Taps on both
 * the add-image view and the submit view go to the single onViewClicked, which switches on the
 * view id. Each tappable view is also kept in its own field so unbind can remove its listener
 * after the activity's fields are nulled. unbind works once and throws on a second call.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class UploadImgActivity_ViewBinding implements Unbinder {
  private UploadImgActivity target;

  private View viewTvAddImg;
  private View viewTvSubmit;

  public UploadImgActivity_ViewBinding(UploadImgActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public UploadImgActivity_ViewBinding(final UploadImgActivity target, View source) {
    this.target = target;

    View view;
    target.recImgs = Utils.findRequiredViewAsType(source, R.id.rec_imgs, "field 'recImgs'", RecyclerView.class);
    // The local view variable is reused for each tappable view, so its value is copied into
    // viewTvAddImg before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
    target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
    viewTvAddImg = view;
    // A debounced listener, so a quick double tap does not open the gallery or submit twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImgActivity target = this.target;
    // Reads the target and then nulls it, so a repeated unbind fails fast instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recImgs = null;
    target.tvAddImg = null;
    target.tvSubmit = null;

    viewTvAddImg.setOnClickListener(null);
    viewTvAddImg = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
