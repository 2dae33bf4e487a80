/*
 * Looks up MyInfoActivity's four views by id into its fields. Only the save view gets a click
 * listener, which calls onViewClicked through a debouncing listener. unbind() nulls the fields and
 * removes that listener, and may run only once.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds MyInfoActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Only the save view has a listener, so only it needs a separate reference for unbind().
   */
  private View tvSaveClickView;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The view is fetched untyped first because it serves both as the typed tvSave field and as
    // the listener host.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    // Debouncing drops repeated taps in quick succession, which keeps a double tap from sending
    // two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etNickName = null;
    target.tvMobile = null;
    target.tvSave = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // listener after unbinding.
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
