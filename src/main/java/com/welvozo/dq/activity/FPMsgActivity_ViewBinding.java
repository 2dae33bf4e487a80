/*
 * Connects FPMsgActivity's view fields to the views in its layout and routes clicks on nine of
 * those views to the activity's click handler. The constructor looks up each view by resource id,
 * casts it to the field's type and stores it on the activity. For a clickable view it also keeps
 * the uncast View in a private field and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this: it may run only once, after the constructor, and it
 * nulls every activity field, then detaches each listener through the saved views.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class FPMsgActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as already cleared, which unbind
   * checks so it can reject a second call.
   */
  private FPMsgActivity target;

  /**
   * Each ...ClickTarget field keeps the view a listener was attached to, so unbind can still
   * remove that listener after it has nulled the matching activity field.
   */
  private View rlChoiceAddressClickTarget;

  private View rlFpMsgClickTarget;

  private View tvCopyClickTarget;

  private View tvFpCenterClickTarget;

  private View tvDownPdfClickTarget;

  private View tvOnlineClickTarget;

  private View tvOndownClickTarget;

  private View rlPayClickTarget;

  private View tvPayFeiClickTarget;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's content, and the content view must already be set when this runs.
   */
  public FPMsgActivity_ViewBinding(FPMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it, and they keep a reference to
   * the activity until unbind detaches them.
   */
  public FPMsgActivity_ViewBinding(final FPMsgActivity target, View source) {
    this.target = target;

    // view is reused as scratch for every clickable lookup: it is found as a plain View, cast for
    // the field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, using
    // the quoted description to name the field in the message. It also throws when the view is not
    // of the given class, for example if iv_back were an ImageView rather than a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddEmpty = Utils.findRequiredViewAsType(source, R.id.tv_add_empty, "field 'tvAddEmpty'", TextView.class);
    target.llAddEmpty = Utils.findRequiredViewAsType(source, R.id.ll_add_empty, "field 'llAddEmpty'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // A clickable view takes two steps instead of one typed lookup because the uncast View is also
    // kept in rlChoiceAddressClickTarget for unbind. The description names the method as well, so
    // a missing id reports both the field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_choice_address, "field 'rlChoiceAddress' and method 'onViewClicked'");
    target.rlChoiceAddress = Utils.castView(view, R.id.rl_choice_address, "field 'rlChoiceAddress'", RelativeLayout.class);
    rlChoiceAddressClickTarget = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled in the same main-thread cycle, so a quick double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same handler and pass it the clicked view, which is the
        // argument the activity has for telling the sources apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvFpName = Utils.findRequiredViewAsType(source, R.id.tv_fp_name, "field 'tvFpName'", TextView.class);
    target.tvFpStatus = Utils.findRequiredViewAsType(source, R.id.tv_fp_status, "field 'tvFpStatus'", TextView.class);
    target.tvFpTime = Utils.findRequiredViewAsType(source, R.id.tv_fp_time, "field 'tvFpTime'", TextView.class);
    target.tvFpPrice = Utils.findRequiredViewAsType(source, R.id.tv_fp_price, "field 'tvFpPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fp_msg, "field 'rlFpMsg' and method 'onViewClicked'");
    target.rlFpMsg = Utils.castView(view, R.id.rl_fp_msg, "field 'rlFpMsg'", RelativeLayout.class);
    rlFpMsgClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvKdName = Utils.findRequiredViewAsType(source, R.id.tv_kd_name, "field 'tvKdName'", TextView.class);
    target.rlKdName = Utils.findRequiredViewAsType(source, R.id.rl_kd_name, "field 'rlKdName'", RelativeLayout.class);
    target.tvKdNum = Utils.findRequiredViewAsType(source, R.id.tv_kd_num, "field 'tvKdNum'", TextView.class);
    // tv_copy is bound both to a field and to the shared click handler, while tv_kd_num just above
    // is only bound to a field.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlKdNum = Utils.findRequiredViewAsType(source, R.id.rl_kd_num, "field 'rlKdNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fp_center, "field 'tvFpCenter' and method 'onViewClicked'");
    target.tvFpCenter = Utils.castView(view, R.id.tv_fp_center, "field 'tvFpCenter'", TextView.class);
    tvFpCenterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_pdf, "field 'tvDownPdf' and method 'onViewClicked'");
    target.tvDownPdf = Utils.castView(view, R.id.tv_down_pdf, "field 'tvDownPdf'", TextView.class);
    tvDownPdfClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    tvOnlineClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ondown, "field 'tvOndown' and method 'onViewClicked'");
    target.tvOndown = Utils.castView(view, R.id.tv_ondown, "field 'tvOndown'", TextView.class);
    tvOndownClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llFpStatus = Utils.findRequiredViewAsType(source, R.id.ll_fp_status, "field 'llFpStatus'", LinearLayout.class);
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    // rl_pay follows the same pattern: a typed field for the activity plus the raw view saved in
    // rlPayClickTarget so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
    target.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    rlPayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAddrDown = Utils.findRequiredViewAsType(source, R.id.iv_addr_down, "field 'ivAddrDown'", ImageView.class);
    target.tvFpMsgStatus = Utils.findRequiredViewAsType(source, R.id.tv_fp_msg_status, "field 'tvFpMsgStatus'", TextView.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
    // This is the last of the nine clickable views, and its saved view is the last one cleared in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay_fei, "field 'tvPayFei' and method 'onViewClicked'");
    target.tvPayFei = Utils.castView(view, R.id.tv_pay_fei, "field 'tvPayFei'", TextView.class);
    tvPayFeiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FPMsgActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even if a later step throws, this binder stays
    // marked as used.
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds view references.
    // After this point, any access to these fields in the activity sees null.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.tvAddEmpty = null;
    target.llAddEmpty = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llAdd = null;
    target.ivMore = null;
    target.rlChoiceAddress = null;
    target.tvFpName = null;
    target.tvFpStatus = null;
    target.tvFpTime = null;
    target.tvFpPrice = null;
    target.rlFpMsg = null;
    target.tvKdName = null;
    target.rlKdName = null;
    target.tvKdNum = null;
    target.tvCopy = null;
    target.rlKdNum = null;
    target.tvFpCenter = null;
    target.tvDownPdf = null;
    target.rlCenter = null;
    target.tvOnline = null;
    target.tvOndown = null;
    target.llFpStatus = null;
    target.tvPriceText = null;
    target.rlPay = null;
    target.ivAddrDown = null;
    target.tvFpMsgStatus = null;
    target.tvFei = null;
    target.tvPayFei = null;

    // Removing each listener drops the anonymous listener and, with it, the captured activity. The
    // saved view is then nulled so the binder keeps no views either.
    rlChoiceAddressClickTarget.setOnClickListener(null);
    rlChoiceAddressClickTarget = null;
    rlFpMsgClickTarget.setOnClickListener(null);
    rlFpMsgClickTarget = null;
    tvCopyClickTarget.setOnClickListener(null);
    tvCopyClickTarget = null;
    tvFpCenterClickTarget.setOnClickListener(null);
    tvFpCenterClickTarget = null;
    tvDownPdfClickTarget.setOnClickListener(null);
    tvDownPdfClickTarget = null;
    tvOnlineClickTarget.setOnClickListener(null);
    tvOnlineClickTarget = null;
    tvOndownClickTarget.setOnClickListener(null);
    tvOndownClickTarget = null;
    rlPayClickTarget.setOnClickListener(null);
    rlPayClickTarget = null;
    tvPayFeiClickTarget.setOnClickListener(null);
    tvPayFeiClickTarget = null;
  }
}
