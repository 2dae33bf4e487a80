/*
 * Binds the views of a work-order detail screen into fields of a WorkOrderDetailActivity and
 * attaches click handling. The constructor finds each view by resource id under a root view, casts
 * it to the field's type and stores it on the activity. Four of the views also get a debouncing
 * listener that forwards to the activity's single onViewClicked(View) method. unbind() reverses
 * this once: it nulls every bound field and removes the four listeners, which is why those four
 * views are also kept in fields of this class.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value means the bindings are already
   * cleared.
   */
  private WorkOrderDetailActivity target;

  /**
   * These four references exist only so unbind() can remove the listeners installed on them.
   */
  private View tvCheckEvaView;
  private View tvWorkDistanceView;
  private View tvXieyiView;
  private View tvSignInView;

  /**
   * Searches from the window's decor view, so the activity's layout must be inflated before this
   * runs, or the first required lookup throws.
   */
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field when the id is absent
   * under source, and castView throws when the view has another type; assignments made before a
   * throw stay in place.
   */
  public WorkOrderDetailActivity_ViewBinding(final WorkOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Declared as TextView here, so the element with id iv_back must be a TextView or a subclass.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Cast to the custom ImageViewPlus type, so the layout must use that class for iv_logo.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // The description names both the field and the onViewClicked binding, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.tv_check_eva, "field 'tvCheckEva' and method 'onViewClicked'");
    target.tvCheckEva = Utils.castView(view, R.id.tv_check_eva, "field 'tvCheckEva'", TextView.class);
    tvCheckEvaView = view;
    // The anonymous listener holds target, keeping the activity reachable from the view until
    // unbind() clears it; the debouncing base ignores further clicks until a runnable it posts to
    // the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here routes to this one method, so the activity must branch on the
        // view's id to tell the four apart.
        target.onViewClicked(v);
      }
    });
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvWorkEstimatedAmount = Utils.findRequiredViewAsType(source, R.id.tv_work_estimated_amount, "field 'tvWorkEstimatedAmount'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_distance, "field 'tvWorkDistance' and method 'onViewClicked'");
    target.tvWorkDistance = Utils.castView(view, R.id.tv_work_distance, "field 'tvWorkDistance'", TextView.class);
    tvWorkDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time, "field 'tvWorkStartTime'", TextView.class);
    target.tvWorkLimit = Utils.findRequiredViewAsType(source, R.id.tv_work_limit, "field 'tvWorkLimit'", TextView.class);
    target.tvWorkReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_work_release_time, "field 'tvWorkReleaseTime'", TextView.class);
    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvWorkSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_work_see_num, "field 'tvWorkSeeNum'", TextView.class);
    target.tvWorkDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_desc, "field 'tvWorkDesc'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // Bound without a click listener here, unlike the tv_xieyi text that follows it.
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final two lookups come after all four listeners are set, so a missing id here throws
    // while those listeners stay attached.
    target.tvCkPrice = Utils.findRequiredViewAsType(source, R.id.tv_ck_price, "field 'tvCkPrice'", TextView.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field and then nulls it before any clearing, so a second call fails with the
    // exception instead of touching the views again.
    WorkOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the old hierarchy be collected even if the activity
    // itself is still referenced.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.ivLogo = null;
    target.tvShopName = null;
    target.ivTips = null;
    target.tvMsg = null;
    target.tvCheckEva = null;
    target.tvWorkTitle = null;
    target.tvWorkEstimatedAmount = null;
    target.tvWorkAddress = null;
    target.tvWorkDistance = null;
    target.tvWorkStartTime = null;
    target.tvWorkLimit = null;
    target.tvWorkReleaseTime = null;
    target.tvWorkerType = null;
    target.ivOrderStatus = null;
    target.tvWorkSeeNum = null;
    target.tvWorkDesc = null;
    target.tvDeposit = null;
    target.rvImgs = null;
    target.tvBeizhu = null;
    target.cbXieyi = null;
    target.tvXieyi = null;
    target.tvSignIn = null;
    target.tvCkPrice = null;
    target.llCk = null;

    // Detaching each listener drops the view's reference to the activity; these calls need the
    // constructor to have completed, since the saved views are otherwise null.
    tvCheckEvaView.setOnClickListener(null);
    tvCheckEvaView = null;
    tvWorkDistanceView.setOnClickListener(null);
    tvWorkDistanceView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
  }
}
