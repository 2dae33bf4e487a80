/*
 * Looks up views from a layout under a root view, checks each against an expected type, and stores
 * them in fields of FPMissionMsgActivity. Nine of these views also get debounced click listeners
 * that all call the activity's single onViewClicked method, and their raw View references are kept
 * in this object. The one-argument constructor uses the activity window's decor view as the root,
 * so the content view must already be set. unbind must be called at most once: it clears the
 * activity's view fields, then removes the nine listeners.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;
import com.welvozo.dq.view.MyJzvdStd;

/**
 * A ButterKnife Unbinder. Each lookup passes a description string that appears in the exception
 * thrown when the id is not found or the found view does not match the requested class, so a
 * layout mismatch fails here at bind time rather than later.
 */
public class FPMissionMsgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. The null value is how a second unbind
   * call is detected.
   */
  private FPMissionMsgActivity target;

  /**
   * The nine ...View fields keep the clickable views themselves, separate from the activity's
   * fields, so unbind can still reach them to detach listeners after the activity's fields are
   * cleared.
   */
  private View rlChoiceAddressView;

  private View tvMissionLocView;

  private View tvCustomerServiceStatusView;

  private View tvReleasePhoneView;

  private View tvCopyView;

  private View tvDownPdfView;

  private View tvOnlineView;

  private View tvOndownView;

  private View tvPayFeiView;

  /**
   * Convenience entry for an activity. Uses its whole window as the search root.
   */
  public FPMissionMsgActivity_ViewBinding(FPMissionMsgActivity target) {
    // If this runs before the activity's layout is inflated into the window, the first required
    // lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. Any missing or mistyped view throws partway through, leaving
   * earlier fields assigned and no Unbinder returned to the caller.
   */
  public FPMissionMsgActivity_ViewBinding(final FPMissionMsgActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each of the nine clickable views. It holds the uncast View
    // between lookup, cast, storage and listener setup.
    View view;
    // The class argument is the type the found view is checked against. The field receives the
    // view as that type, so the layout view must be a TextView or a subclass.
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
    // Clickable views are looked up untyped first and cast in a second step. The untyped View is
    // needed for the retained field and for setOnClickListener. The description names both the
    // field and the handler method because both depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_choice_address, "field 'rlChoiceAddress' and method 'onViewClicked'");
    target.rlChoiceAddress = Utils.castView(view, R.id.rl_choice_address, "field 'rlChoiceAddress'", RelativeLayout.class);
    rlChoiceAddressView = view;
    // In ButterKnife the debounce flag is static and shared by every DebouncingOnClickListener.
    // After a click on any of these views, further clicks on any of them are dropped until the
    // main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to the same handler with the clicked view. The activity must tell
        // the sources apart, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.ivAddrDown = Utils.findRequiredViewAsType(source, R.id.iv_addr_down, "field 'ivAddrDown'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
    target.tvMissionName = Utils.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'tvMissionName'", TextView.class);
    target.tvMissionTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_time, "field 'tvMissionTime'", TextView.class);
    target.tvItemMissionName = Utils.findRequiredViewAsType(source, R.id.tv_item_mission_name, "field 'tvItemMissionName'", TextView.class);
    target.tvItemMissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_mission_price, "field 'tvItemMissionPrice'", TextView.class);
    target.tvItemMissionAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_mission_address, "field 'tvItemMissionAddress'", TextView.class);
    target.tvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'tvMissionDesc'", TextView.class);
    target.recMissionImgs = Utils.findRequiredViewAsType(source, R.id.rec_mission_imgs, "field 'recMissionImgs'", RecyclerView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.tvMissionDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_done_time, "field 'tvMissionDoneTime'", TextView.class);
    // Same lookup, cast, retain and listen pattern as the address row. Each clickable block must
    // also be undone at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_mission_loc, "field 'tvMissionLoc' and method 'onViewClicked'");
    target.tvMissionLoc = Utils.castView(view, R.id.tv_mission_loc, "field 'tvMissionLoc'", TextView.class);
    tvMissionLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCustomerServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_customer_service_logo, "field 'ivCustomerServiceLogo'", ImageViewPlus.class);
    target.tvCustomerServiceName = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_name, "field 'tvCustomerServiceName'", TextView.class);
    target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus' and method 'onViewClicked'");
    // This view is checked against ImageView, so the layout entry for this id must be an ImageView
    // or a subclass, or the cast step throws.
    target.tvCustomerServiceStatus = Utils.castView(view, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus'", ImageView.class);
    tvCustomerServiceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    target.ivReleaseLogo = Utils.findRequiredViewAsType(source, R.id.iv_release_logo, "field 'ivReleaseLogo'", ImageViewPlus.class);
    target.tvReleaseName = Utils.findRequiredViewAsType(source, R.id.tv_release_name, "field 'tvReleaseName'", TextView.class);
    // Another view wired to the shared onViewClicked handler and retained for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_release_phone, "field 'tvReleasePhone' and method 'onViewClicked'");
    target.tvReleasePhone = Utils.castView(view, R.id.tv_release_phone, "field 'tvReleasePhone'", TextView.class);
    tvReleasePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ratingRelease = Utils.findRequiredViewAsType(source, R.id.rating_release, "field 'ratingRelease'", RatingBar.class);
    target.llOrderRelease = Utils.findRequiredViewAsType(source, R.id.ll_order_release, "field 'llOrderRelease'", LinearLayout.class);
    target.tvFpStatus = Utils.findRequiredViewAsType(source, R.id.tv_fp_status, "field 'tvFpStatus'", TextView.class);
    target.rlFpMsg = Utils.findRequiredViewAsType(source, R.id.rl_fp_msg, "field 'rlFpMsg'", RelativeLayout.class);
    target.tvKdName = Utils.findRequiredViewAsType(source, R.id.tv_kd_name, "field 'tvKdName'", TextView.class);
    target.rlKdName = Utils.findRequiredViewAsType(source, R.id.rl_kd_name, "field 'rlKdName'", RelativeLayout.class);
    target.tvKdNum = Utils.findRequiredViewAsType(source, R.id.tv_kd_num, "field 'tvKdNum'", TextView.class);
    // Clickable view whose click also reaches onViewClicked. Its retained reference is tvCopyView.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlKdNum = Utils.findRequiredViewAsType(source, R.id.rl_kd_num, "field 'rlKdNum'", RelativeLayout.class);
    target.tvFpCenter = Utils.findRequiredViewAsType(source, R.id.tv_fp_center, "field 'tvFpCenter'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    // The three status action views here, tv_down_pdf, tv_online and tv_ondown, are bound one
    // after another with identical wiring.
    view = Utils.findRequiredView(source, R.id.tv_down_pdf, "field 'tvDownPdf' and method 'onViewClicked'");
    target.tvDownPdf = Utils.castView(view, R.id.tv_down_pdf, "field 'tvDownPdf'", TextView.class);
    tvDownPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    tvOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ondown, "field 'tvOndown' and method 'onViewClicked'");
    target.tvOndown = Utils.castView(view, R.id.tv_ondown, "field 'tvOndown'", TextView.class);
    tvOndownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFpStatus = Utils.findRequiredViewAsType(source, R.id.ll_fp_status, "field 'llFpStatus'", LinearLayout.class);
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
    // Last clickable binding. Adding another clickable view means adding a retained field, this
    // block, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay_fei, "field 'tvPayFei' and method 'onViewClicked'");
    target.tvPayFei = Utils.castView(view, R.id.tv_pay_fei, "field 'tvPayFei'", TextView.class);
    tvPayFeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The activity's fields are cleared before listeners
   * are detached, which works because the listeners are reached through this object's retained
   * fields.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the method keeps working with the
    // activity.
    FPMissionMsgActivity target = this.target;
    // A second unbind, or unbind after a failed bind that never returned this object, hits this
    // check. Here target is already null, so it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned on the activity, so the activity no
    // longer holds view references after unbinding.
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
    target.ivAddrDown = null;
    target.ivLogo = null;
    target.tvMissionName = null;
    target.tvMissionTime = null;
    target.tvItemMissionName = null;
    target.tvItemMissionPrice = null;
    target.tvItemMissionAddress = null;
    target.tvMissionDesc = null;
    target.recMissionImgs = null;
    target.jzVideo = null;
    target.tvMissionDoneTime = null;
    target.tvMissionLoc = null;
    target.ivCustomerServiceLogo = null;
    target.tvCustomerServiceName = null;
    target.tvCustomerServicePhone = null;
    target.tvCustomerServiceStatus = null;
    target.llCustomerService = null;
    target.ivReleaseLogo = null;
    target.tvReleaseName = null;
    target.tvReleasePhone = null;
    target.ratingRelease = null;
    target.llOrderRelease = null;
    target.tvFpStatus = null;
    target.rlFpMsg = null;
    target.tvKdName = null;
    target.rlKdName = null;
    target.tvKdNum = null;
    target.tvCopy = null;
    target.rlKdNum = null;
    target.tvFpCenter = null;
    target.rlCenter = null;
    target.tvDownPdf = null;
    target.tvOnline = null;
    target.tvOndown = null;
    target.llFpStatus = null;
    target.tvPriceText = null;
    target.rlPay = null;
    target.llDesc = null;
    target.tvFei = null;
    target.tvPayFei = null;

    // The anonymous listeners capture the activity through the final constructor parameter.
    // Removing them means the views no longer keep the activity reachable through their click
    // listeners.
    rlChoiceAddressView.setOnClickListener(null);
    // Each retained view is dropped right after its listener is removed, so this object also stops
    // referencing the layout.
    rlChoiceAddressView = null;
    tvMissionLocView.setOnClickListener(null);
    tvMissionLocView = null;
    tvCustomerServiceStatusView.setOnClickListener(null);
    tvCustomerServiceStatusView = null;
    tvReleasePhoneView.setOnClickListener(null);
    tvReleasePhoneView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvDownPdfView.setOnClickListener(null);
    tvDownPdfView = null;
    tvOnlineView.setOnClickListener(null);
    tvOnlineView = null;
    tvOndownView.setOnClickListener(null);
    tvOndownView = null;
    // Final detach. All nine retained views are handled, matching the nine listener blocks in the
    // constructor.
    tvPayFeiView.setOnClickListener(null);
    tvPayFeiView = null;
  }
}
