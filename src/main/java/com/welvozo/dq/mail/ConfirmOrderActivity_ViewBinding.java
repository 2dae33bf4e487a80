/*
 * Connects the order confirmation screen to ConfirmOrderActivity by looking up each view by id,
 * storing it in an activity field, and sending taps on the back control, the address row and the
 * confirm button to onViewClicked. The one-argument constructor searches the window's decor view.
 * The activity's content must therefore already be set, or the lookups for required views throw.
 * Only the three tappable views are kept in this object, so that unbind can remove their listeners
 * once it has cleared every bound field of the activity.
 */
package com.welvozo.dq.mail;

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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; after that it is null, and a further unbind is refused.
   */
  private ConfirmOrderActivity target;

  private View ivBackClickView;

  private View rlChoiceAddressClickView;

  private View tvConfirmOrderClickView;

  /**
   * Uses the whole window as the search root, so it finds any view in the activity's content.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The field is cast to TextView, so the view at iv_back must be a TextView or a subclass;
    // otherwise castView throws at bind time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity receives the tapped view and decides from it which of its three actions to
        // run.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    // This is the AndroidX Toolbar, so the layout must use that class rather than the framework
    // Toolbar, or the typed lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddEmpty = Utils.findRequiredViewAsType(source, R.id.tv_add_empty, "field 'tvAddEmpty'", TextView.class);
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // The whole address row is the tap target, not just its text views.
    view = Utils.findRequiredView(source, R.id.rl_choice_address, "field 'rlChoiceAddress' and method 'onViewClicked'");
    target.rlChoiceAddress = Utils.castView(view, R.id.rl_choice_address, "field 'rlChoiceAddress'", RelativeLayout.class);
    rlChoiceAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the RecyclerView reference is bound here; its adapter and layout manager are not set by
    // this class.
    target.recAll = Utils.findRequiredViewAsType(source, R.id.rec_all, "field 'recAll'", RecyclerView.class);
    target.tvAllShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_shop_price, "field 'tvAllShopPrice'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'onViewClicked'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field is typed as RelativeLayout, so the layout element behind ll_del has to be one.
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener views set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.tvAddEmpty = null;
    target.ivLoc = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llAdd = null;
    target.rlChoiceAddress = null;
    target.recAll = null;
    target.tvAllShopPrice = null;
    target.tvPriceAll = null;
    target.tvConfirmOrder = null;
    target.llDel = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlChoiceAddressClickView.setOnClickListener(null);
    rlChoiceAddressClickView = null;
    tvConfirmOrderClickView.setOnClickListener(null);
    tvConfirmOrderClickView = null;
  }
}
