/*
 * Connects the registration screen's layout to RegisterFragment: each view is found by id under
 * the given source view, stored in a fragment field, and taps on four of them go to the fragment's
 * single onViewClicked method. A missing view, or one of the wrong type, makes ButterKnife's Utils
 * lookups throw during construction. The four tappable views are also kept in this object's own
 * fields, so unbind can detach their listeners after it has cleared the fragment's fields. unbind
 * works once per instance; calling it again throws.
 */
package com.welvozo.dq.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null here is the sign that the bindings are already
   * cleared.
   */
  private RegisterFragment target;

  /**
   * Kept here only so unbind can remove this view's listener after the fragment's field for it has
   * been set to null.
   */
  private View btnRegCodeClickView;

  private View ivShowPwdClickView;

  private View confirmCleanPasswordClickView;

  private View tvRegisterClickView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.ivCleanPhone = Utils.findRequiredViewAsType(source, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    target.etRegCode = Utils.findRequiredViewAsType(source, R.id.et_reg_code, "field 'etRegCode'", EditText.class);
    // The lookup and the cast are separate steps so the plain View can take the listener and be
    // stored, while the fragment field gets the narrower TextView type; the description string is
    // used in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_reg_code, "field 'btnRegCode' and method 'onViewClicked'");
    target.btnRegCode = Utils.castView(view, R.id.btn_reg_code, "field 'btnRegCode'", TextView.class);
    btnRegCodeClickView = view;
    // ButterKnife's debouncing listener turns rapid repeated taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four tappable views call the same method with the view that was tapped, so
        // onViewClicked has to tell them apart, for example by id.
        target.onViewClicked(clicked);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.cleanPassword = Utils.findRequiredViewAsType(source, R.id.clean_password, "field 'cleanPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_clean_password, "field 'confirmCleanPassword' and method 'onViewClicked'");
    target.confirmCleanPassword = Utils.castView(view, R.id.confirm_clean_password, "field 'confirmCleanPassword'", ImageView.class);
    confirmCleanPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox gets no listener, so a tap on it produces no callback to the fragment from this
    // class.
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Makes a second unbind fail loudly rather than clear things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginName = null;
    target.ivCleanPhone = null;
    target.etRegCode = null;
    target.btnRegCode = null;
    target.etPwd = null;
    target.cleanPassword = null;
    target.ivShowPwd = null;
    target.etConfirmPwd = null;
    target.confirmCleanPassword = null;
    target.tvRegister = null;
    target.cbXieyi = null;

    // The anonymous listeners capture the fragment, so leaving them on the views would keep the
    // fragment reachable for as long as the views live.
    btnRegCodeClickView.setOnClickListener(null);
    btnRegCodeClickView = null;
    ivShowPwdClickView.setOnClickListener(null);
    ivShowPwdClickView = null;
    confirmCleanPasswordClickView.setOnClickListener(null);
    confirmCleanPasswordClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
  }
}
