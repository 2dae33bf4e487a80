/*
 * Binds the views of GROrderDetailActivity's layout to the activity's fields and routes clicks on
 * five of those views to the activity's onViewClicked method, using ButterKnife. The constructor
 * resolves every id under one root view, stores each view in a field on the activity, and attaches
 * a debouncing listener to each clickable view. unbind reverses this by nulling the activity's
 * fields and detaching those five listeners. Construction must happen after the layout is in
 * place, and unbind may run only once per instance.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;

/**
 * Keeps the activity and the five clickable views as fields so that unbind can reach them later.
 * Views bound without a listener are reachable only through the activity's own fields.
 */
public class GROrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null here as the sign that the
   * bindings are already cleared.
   */
  private GROrderDetailActivity target;

  /**
   * Each of these five fields is typed as a plain View because unbind only needs to call
   * setOnClickListener(null) on it.
   */
  private View toolbarMenuView;

  private View tvWorkDistanceView;

  private View tvCheckInfoView;

  private View tvCallPhoneView;

  private View tvCancelView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   * Otherwise the required lookups below find nothing and throw.
   */
  public GROrderDetailActivity_ViewBinding(GROrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. ButterKnife throws IllegalStateException naming the field if an
   * id is missing under source or the view has a different type. A layout change that drops or
   * retypes one of these ids therefore fails at bind time rather than later with a null.
   */
  public GROrderDetailActivity_ViewBinding(final GROrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field text appears only in the exception message on a failed lookup. The layout
    // element at iv_back must be a TextView or a subclass of it, whatever the field name suggests.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The lookup and the cast are done as two steps. This keeps the untyped View in the local so
    // its listener can be set and the reference saved for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClicked'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread returns
    // to its queue, so a quick double tap reaches onViewClicked once. The handler receives the
    // tapped view itself, which lets one method serve all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvCkPrice = Utils.findRequiredViewAsType(source, R.id.tv_ck_price, "field 'tvCkPrice'", TextView.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
    target.tvWorkEstimatedAmount = Utils.findRequiredViewAsType(source, R.id.tv_work_estimated_amount, "field 'tvWorkEstimatedAmount'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    // Second view wired to the shared onViewClicked handler. It is kept in tvWorkDistanceView so
    // its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_work_distance, "field 'tvWorkDistance' and method 'onViewClicked'");
    target.tvWorkDistance = Utils.castView(view, R.id.tv_work_distance, "field 'tvWorkDistance'", TextView.class);
    tvWorkDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time, "field 'tvWorkStartTime'", TextView.class);
    target.tvWorkLimit = Utils.findRequiredViewAsType(source, R.id.tv_work_limit, "field 'tvWorkLimit'", TextView.class);
    target.tvWorkReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_work_release_time, "field 'tvWorkReleaseTime'", TextView.class);
    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvWorkDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_desc, "field 'tvWorkDesc'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.llYpd = Utils.findRequiredViewAsType(source, R.id.ll_ypd, "field 'llYpd'", LinearLayout.class);
    // ImageViewPlus is a project class, so the element at iv_logo must be that class or a
    // subclass, or castView throws.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Bound as TextView despite its prefix, so a layout change to another widget type here would
    // throw at bind time.
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_info, "field 'tvCheckInfo' and method 'onViewClicked'");
    target.tvCheckInfo = Utils.castView(view, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    tvCheckInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvZp = Utils.findRequiredViewAsType(source, R.id.tv_zp, "field 'tvZp'", TextView.class);
    // tvCallPhone is one of the five clickable views here, and GZOrderDetailActivity's binding
    // does not bind it at all.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.ivOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_order_num, "field 'ivOrderNum'", ImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlUntake = Utils.findRequiredViewAsType(source, R.id.rl_untake, "field 'rlUntake'", RelativeLayout.class);
    target.tvWgTime = Utils.findRequiredViewAsType(source, R.id.tv_wg_time, "field 'tvWgTime'", TextView.class);
    target.rvWg = Utils.findRequiredViewAsType(source, R.id.rv_wg, "field 'rvWg'", RecyclerView.class);
    target.llWg = Utils.findRequiredViewAsType(source, R.id.ll_wg, "field 'llWg'", LinearLayout.class);
    target.ivOrderWzp = Utils.findRequiredViewAsType(source, R.id.iv_order_wzp, "field 'ivOrderWzp'", ImageView.class);
    target.tvOrderWzp = Utils.findRequiredViewAsType(source, R.id.tv_order_wzp, "field 'tvOrderWzp'", TextView.class);
    target.rlWzp = Utils.findRequiredViewAsType(source, R.id.rl_wzp, "field 'rlWzp'", RelativeLayout.class);
    target.ivOrderYsx = Utils.findRequiredViewAsType(source, R.id.iv_order_ysx, "field 'ivOrderYsx'", ImageView.class);
    target.tvOrderError = Utils.findRequiredViewAsType(source, R.id.tv_order_error, "field 'tvOrderError'", TextView.class);
    target.rlYsx = Utils.findRequiredViewAsType(source, R.id.rl_ysx, "field 'rlYsx'", RelativeLayout.class);
    // Last of the five listener views. Its reference is saved so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSgTime = Utils.findRequiredViewAsType(source, R.id.tv_sg_time, "field 'tvSgTime'", TextView.class);
    target.rvSg = Utils.findRequiredViewAsType(source, R.id.rv_sg, "field 'rvSg'", RecyclerView.class);
    target.llSg = Utils.findRequiredViewAsType(source, R.id.ll_sg, "field 'llSg'", LinearLayout.class);
  }

  /**
   * Clears state in a fixed order. It nulls this.target first, then every bound field on the
   * activity, then the five listeners.
   */
  @Override
  public void unbind() {
    GROrderDetailActivity target = this.target;
    // A second call finds target already null and throws here instead of repeating the work on an
    // activity that has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches any of these fields sees null rather than a view from
    // a discarded layout.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.tvWorkTitle = null;
    target.tvCkPrice = null;
    target.llCk = null;
    target.tvWorkEstimatedAmount = null;
    target.tvWorkAddress = null;
    target.tvWorkDistance = null;
    target.tvWorkStartTime = null;
    target.tvWorkLimit = null;
    target.tvWorkReleaseTime = null;
    target.tvWorkerType = null;
    target.ivOrderStatus = null;
    target.tvWorkDesc = null;
    target.rvImgs = null;
    target.tvBeizhu = null;
    target.llYpd = null;
    target.ivLogo = null;
    target.tvShopName = null;
    target.ivTips = null;
    target.tvMsg = null;
    target.tvCheckInfo = null;
    target.llInfo = null;
    target.tvZp = null;
    target.tvCallPhone = null;
    target.rlInfo = null;
    target.ivOrderNum = null;
    target.tvOrderNum = null;
    target.rlUntake = null;
    target.tvWgTime = null;
    target.rvWg = null;
    target.llWg = null;
    target.ivOrderWzp = null;
    target.tvOrderWzp = null;
    target.rlWzp = null;
    target.ivOrderYsx = null;
    target.tvOrderError = null;
    target.rlYsx = null;
    target.tvCancel = null;
    target.tvSgTime = null;
    target.rvSg = null;
    target.llSg = null;

    // Each anonymous listener captured target, so leaving a listener attached would keep the
    // activity reachable from its view tree. Setting null breaks that link, and nulling the saved
    // reference drops this binding's hold on the view.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    tvWorkDistanceView.setOnClickListener(null);
    tvWorkDistanceView = null;
    tvCheckInfoView.setOnClickListener(null);
    tvCheckInfoView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
