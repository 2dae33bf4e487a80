/*
 * Looks up each of LoginActivity's bound views by id, casts it to the field's type and assigns it,
 * failing with the quoted field description when a view is missing or of the wrong type. The two
 * clickable views get debouncing listeners that forward to onViewClicked and are also kept here so
 * unbind can detach them. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.welvozo.dq.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds LoginActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginClickView;

  private View tvToRegisterClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // Kept separately because target.tvLogin is nulled in unbind before the listener is removed.
    tvLoginClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
    // re-enable step, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
    target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
    tvToRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flRegister = Utils.findRequiredViewAsType(source, R.id.fl_register, "field 'flRegister'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind hit the exception above instead of
    // running the teardown again.
    this.target = null;

    target.llLogin = null;
    target.etMobile = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvToRegister = null;
    target.flRegister = null;

    // Listeners are removed as well as references, so the views no longer call back into the
    // activity.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvToRegisterClickView.setOnClickListener(null);
    tvToRegisterClickView = null;
  }
}
