/*
 * Sets TcWebActivity's wvWeb from wv_web in the given root and nulls it on unbind. There is no
 * click listener to remove.
 */
package com.welvozo.dq.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds TcWebActivity's views by id; unbind() clears them once.
 */
public class TcWebActivity_ViewBinding implements Unbinder {
  private TcWebActivity target;

  public TcWebActivity_ViewBinding(TcWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TcWebActivity_ViewBinding(TcWebActivity target, View source) {
    this.target = target;

    // Throws if wv_web is missing or is not a WebView, so a layout change fails at bind time.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    TcWebActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
  }
}
