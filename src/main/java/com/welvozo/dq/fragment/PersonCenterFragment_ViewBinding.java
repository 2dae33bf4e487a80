/*
 * Connects PersonCenterFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's field and attaches click listeners that forward to onViewClicked;
 * unbind reverses all of this. The fragment gets this object from ButterKnife.bind in initViews
 * and calls unbind from onDestroyView. After that the fragment's view fields are null, which is
 * why setUserInfo checks getView before touching them. unbind may run only once.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;

public class PersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind; unbind uses null here to detect a
   * second call.
   */
  private PersonCenterFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind can detach its listener
   * after the fragment's fields are cleared. tv_me_addr has no fragment field, so tvMeAddrView is
   * its only reference.
   */
  private View ivMeInfoView;
  private View tvMeWalletView;
  private View tvMeVerifyView;
  private View tvMeTeamView;
  private View tvTakeMoneyView;
  private View rlVipView;
  private View tvMeSetView;
  private View tvMeHelpView;
  private View tvMeOptionView;
  private View tvMeServiceView;
  private View tvMeAddrView;

  public PersonCenterFragment_ViewBinding(final PersonCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvMeNum = Utils.findRequiredViewAsType(source, R.id.tv_me_num, "field 'tvMeNum'", TextView.class);
    target.tvMeVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_me_vip_level, "field 'tvMeVipLevel'", ImageView.class);
    // Each clickable field goes through four steps: look the view up once, cast it into the field,
    // keep it for unbind and give it a listener. The same steps repeat for each click target
    // below.
    view = Utils.findRequiredView(source, R.id.iv_me_info, "field 'ivMeInfo' and method 'onViewClicked'");
    target.ivMeInfo = Utils.castView(view, R.id.iv_me_info, "field 'ivMeInfo'", ImageView.class);
    ivMeInfoView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching onViewClicked,
    // where the fragment's own 1000 ms isFastDoubleClick gate applies as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_wallet, "field 'tvMeWallet' and method 'onViewClicked'");
    target.tvMeWallet = Utils.castView(view, R.id.tv_me_wallet, "field 'tvMeWallet'", TextView.class);
    tvMeWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_verify, "field 'tvMeVerify' and method 'onViewClicked'");
    target.tvMeVerify = Utils.castView(view, R.id.tv_me_verify, "field 'tvMeVerify'", TextView.class);
    tvMeVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_team, "field 'tvMeTeam' and method 'onViewClicked'");
    target.tvMeTeam = Utils.castView(view, R.id.tv_me_team, "field 'tvMeTeam'", TextView.class);
    tvMeTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_money, "field 'tvTakeMoney' and method 'onViewClicked'");
    target.tvTakeMoney = Utils.castView(view, R.id.tv_take_money, "field 'tvTakeMoney'", TextView.class);
    tvTakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
    target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_set, "field 'tvMeSet' and method 'onViewClicked'");
    target.tvMeSet = Utils.castView(view, R.id.tv_me_set, "field 'tvMeSet'", TextView.class);
    tvMeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_help, "field 'tvMeHelp' and method 'onViewClicked'");
    target.tvMeHelp = Utils.castView(view, R.id.tv_me_help, "field 'tvMeHelp'", TextView.class);
    tvMeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_option, "field 'tvMeOption' and method 'onViewClicked'");
    target.tvMeOption = Utils.castView(view, R.id.tv_me_option, "field 'tvMeOption'", TextView.class);
    tvMeOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_service, "field 'tvMeService' and method 'onViewClicked'");
    target.tvMeService = Utils.castView(view, R.id.tv_me_service, "field 'tvMeService'", TextView.class);
    tvMeServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTouBorder = Utils.findRequiredViewAsType(source, R.id.img_tou_border, "field 'imgTouBorder'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageViewPlus.class);
    // tv_me_addr is bound for its click only: no field receives it, so the error text mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_me_addr, "method 'onViewClicked'");
    tvMeAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonCenterFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than failing later
    // on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the binding as already released.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so fragment code that
    // runs after onDestroyView must not use them.
    target.rlHead = null;
    target.tvNickName = null;
    target.rlInfo = null;
    target.sv = null;
    target.tvMeNum = null;
    target.tvMeVipLevel = null;
    target.ivMeInfo = null;
    target.tvMeWallet = null;
    target.tvMeVerify = null;
    target.tvMeTeam = null;
    target.tvTakeMoney = null;
    target.rlVip = null;
    target.tvMeSet = null;
    target.tvMeHelp = null;
    target.tvMeOption = null;
    target.tvMeService = null;
    target.imgTouBorder = null;
    target.ivHead = null;

    // Each listener captures target, so removing the listeners stops the views from holding the
    // fragment; the stored references are then dropped.
    ivMeInfoView.setOnClickListener(null);
    ivMeInfoView = null;
    tvMeWalletView.setOnClickListener(null);
    tvMeWalletView = null;
    tvMeVerifyView.setOnClickListener(null);
    tvMeVerifyView = null;
    tvMeTeamView.setOnClickListener(null);
    tvMeTeamView = null;
    tvTakeMoneyView.setOnClickListener(null);
    tvTakeMoneyView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    tvMeSetView.setOnClickListener(null);
    tvMeSetView = null;
    tvMeHelpView.setOnClickListener(null);
    tvMeHelpView = null;
    tvMeOptionView.setOnClickListener(null);
    tvMeOptionView = null;
    tvMeServiceView.setOnClickListener(null);
    tvMeServiceView = null;
    // tv_me_addr's listener is cleared through its stored reference, because the fragment never
    // held a field for it.
    tvMeAddrView.setOnClickListener(null);
    tvMeAddrView = null;
  }
}
