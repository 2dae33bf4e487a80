/*
 * Binds the views of GZOrderDetailActivity's layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method, using ButterKnife. The constructor resolves each id
 * under a root view and stores the result in the activity, attaching a debouncing listener to each
 * clickable view. unbind nulls those fields and detaches the listeners, and a second call throws.
 * Compared with GROrderDetailActivity's binding, tvPd replaces tvCallPhone among the clickable
 * views, and a CheckBox is added. The rlWzp group is left out.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.CheckBox;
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
 * Holds the activity and the five views that carry click listeners, which are exactly what unbind
 * needs to undo.
 */
public class GZOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Being null marks the binding as already
   * released.
   */
  private GZOrderDetailActivity target;

  /**
   * These five references serve only so that unbind can remove listeners, so the View type is
   * enough.
   */
  private View toolbarMenuView;

  private View tvWorkDistanceView;

  private View tvCheckInfoView;

  private View tvPdView;

  private View tvCancelView;

  /**
   * Resolves against the decor view of the activity's window. Calling this before setContentView
   * makes the required lookups throw.
   */
  public GZOrderDetailActivity_ViewBinding(GZOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. A missing id or a view of the wrong class raises
   * IllegalStateException with the quoted field name in its message, so layout and activity must
   * stay in step.
   */
  public GZOrderDetailActivity_ViewBinding(final GZOrderDetailActivity target, View source) {
    this.target = target;

    // The element at iv_back must be a TextView or subclass, regardless of the field's prefix.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Finding the view untyped and then casting it leaves the raw View in the local. That is what
    // gets the listener and what is saved for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClicked'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener ignores further clicks until the main thread gets back to its queue,
    // so rapid taps call onViewClicked once. Passing the tapped view lets a single handler tell
    // the five sources apart.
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
    // castView throws unless the element at iv_logo is an ImageViewPlus or a subclass of it.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Expects a TextView at iv_tips. Changing that element's type in the layout breaks binding
    // here.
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
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.ivOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_order_num, "field 'ivOrderNum'", ImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // tvPd is wired to the same onViewClicked as the others. Its reference is kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_pd, "field 'tvPd' and method 'onViewClicked'");
    target.tvPd = Utils.castView(view, R.id.tv_pd, "field 'tvPd'", TextView.class);
    tvPdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbColl gets no listener here, so any reaction to its checked state must be set up by the
    // activity itself.
    target.cbColl = Utils.findRequiredViewAsType(source, R.id.cb_coll, "field 'cbColl'", CheckBox.class);
    target.rlUntake = Utils.findRequiredViewAsType(source, R.id.rl_untake, "field 'rlUntake'", RelativeLayout.class);
    target.rvWg = Utils.findRequiredViewAsType(source, R.id.rv_wg, "field 'rvWg'", RecyclerView.class);
    target.llWg = Utils.findRequiredViewAsType(source, R.id.ll_wg, "field 'llWg'", LinearLayout.class);
    target.tvWgTime = Utils.findRequiredViewAsType(source, R.id.tv_wg_time, "field 'tvWgTime'", TextView.class);
    target.ivOrderYsx = Utils.findRequiredViewAsType(source, R.id.iv_order_ysx, "field 'ivOrderYsx'", ImageView.class);
    target.tvOrderError = Utils.findRequiredViewAsType(source, R.id.tv_order_error, "field 'tvOrderError'", TextView.class);
    target.rlYsx = Utils.findRequiredViewAsType(source, R.id.rl_ysx, "field 'rlYsx'", RelativeLayout.class);
    target.tvSgTime = Utils.findRequiredViewAsType(source, R.id.tv_sg_time, "field 'tvSgTime'", TextView.class);
    target.llSg = Utils.findRequiredViewAsType(source, R.id.ll_sg, "field 'llSg'", LinearLayout.class);
    target.rvSg = Utils.findRequiredViewAsType(source, R.id.rv_sg, "field 'rvSg'", RecyclerView.class);
  }

  /**
   * Nulls this.target before anything else, then each bound field, then each listener, so the
   * method cannot run twice on the same instance.
   */
  @Override
  public void unbind() {
    GZOrderDetailActivity target = this.target;
    // Guards against a repeated unbind. The first call has already nulled target, so a second call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references stops later code from acting on views of a layout that is
    // being torn down. Any such access now sees null.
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
    target.rlInfo = null;
    target.ivOrderNum = null;
    target.tvOrderNum = null;
    target.tvPd = null;
    target.tvCancel = null;
    target.cbColl = null;
    target.rlUntake = null;
    target.rvWg = null;
    target.llWg = null;
    target.tvWgTime = null;
    target.ivOrderYsx = null;
    target.tvOrderError = null;
    target.rlYsx = null;
    target.tvSgTime = null;
    target.llSg = null;
    target.rvSg = null;

    // The listeners hold the activity through their captured target. Detaching them and dropping
    // these references ends the link between the view tree and the activity.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    tvWorkDistanceView.setOnClickListener(null);
    tvWorkDistanceView = null;
    tvCheckInfoView.setOnClickListener(null);
    tvCheckInfoView = null;
    tvPdView.setOnClickListener(null);
    tvPdView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
