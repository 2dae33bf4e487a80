/*
 * Butter Knife binding for ChoiceVerifyActivity. The constructor looks up eight views under the
 * given source view and writes them into the activity's fields. Only the submit label gets a click
 * handler. After unbind the activity's bound fields are null and must not be used.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds ChoiceVerifyActivity's views by id and routes their clicks to onViewClicked; unbind() clears them once.
 */
public class ChoiceVerifyActivity_ViewBinding implements Unbinder {
  private ChoiceVerifyActivity target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View tvSubmitClickView;

  public ChoiceVerifyActivity_ViewBinding(ChoiceVerifyActivity target) {
    // When only an activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceVerifyActivity_ViewBinding(final ChoiceVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout mismatches fail at bind time instead of later.
    target.rgVerify = Utils.findRequiredViewAsType(source, R.id.rg_verify, "field 'rgVerify'", RadioGroup.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etLicense = Utils.findRequiredViewAsType(source, R.id.et_license, "field 'etLicense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    // DebouncingOnClickListener ignores taps that come right after another one, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of clearing again.
    this.target = null;

    target.rgVerify = null;
    target.llPerson = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.llCompany = null;
    target.etCompanyName = null;
    target.etLicense = null;
    target.tvSubmit = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
