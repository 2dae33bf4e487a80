/*
 * Connects the view fields of a MissionDetailsActivity to views found by id under a root view, and
 * sends clicks on three of those views to the activity's onViewClicked. All lookups and listener
 * setup happen once, in the two-argument constructor. unbind then reverses that work: it nulls
 * every field it filled and removes the three click listeners. The binding is meant to be built
 * once and unbound at most once, because a second unbind throws.
 */
package com.welvozo.dq.activity;

import android.view.View;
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
import com.welvozo.dq.view.MyJzvdStd;

public class MissionDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null means the bindings are already cleared, and unbind
     * checks for that.
     */
    private MissionDetailsActivity target;
    /**
     * The three clickable views are also kept here, so unbind can remove their listeners after the
     * matching activity fields have been nulled.
     */
    private View tvMissionLocView;
    private View tvCustomerServiceStatusView;
    private View tvMissionCancelView;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's hierarchy
     * can be found. The lookups only succeed once the activity's layout has been set.
     */
    public MissionDetailsActivity_ViewBinding(MissionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MissionDetailsActivity_ViewBinding(final MissionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing from the layout or the view
        // is not the given class. The quoted text names the field in that error. Note that ivBack
        // is bound as a TextView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
        target.tvMissionItemName = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_name, "field 'tvMissionItemName'", TextView.class);
        target.tvMissionItemTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_time, "field 'tvMissionItemTime'", TextView.class);
        target.tvMissionItemCity = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_city, "field 'tvMissionItemCity'", TextView.class);
        target.tvMissionItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_status, "field 'tvMissionItemStatus'", TextView.class);
        target.tvMissionItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_title, "field 'tvMissionItemTitle'", TextView.class);
        target.tvMissionItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_price, "field 'tvMissionItemPrice'", TextView.class);
        target.tvMissionItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_mission_item_address, "field 'tvMissionItemAddress'", TextView.class);
        target.tvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'tvMissionDesc'", TextView.class);
        target.recMissionImgs = Utils.findRequiredViewAsType(source, R.id.rec_mission_imgs, "field 'recMissionImgs'", RecyclerView.class);
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
        target.tvMissionDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_done_time, "field 'tvMissionDoneTime'", TextView.class);
        // For views that also take a click handler, the plain View is looked up first. The same
        // instance then becomes both the typed field and the listener's owner.
        view = Utils.findRequiredView(source, R.id.tv_mission_loc, "field 'tvMissionLoc' and method 'onViewClicked'");
        target.tvMissionLoc = Utils.castView(view, R.id.tv_mission_loc, "field 'tvMissionLoc'", TextView.class);
        tvMissionLocView = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // being handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners share one handler, so onViewClicked must tell the views
                // apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        target.ivCustomerServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_customer_service_logo, "field 'ivCustomerServiceLogo'", ImageViewPlus.class);
        target.tvCustomerServiceName = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_name, "field 'tvCustomerServiceName'", TextView.class);
        target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus' and method 'onViewClicked'");
        // This view is cast to ImageView despite its tv prefix. If the layout holds another view
        // type here, castView throws.
        target.tvCustomerServiceStatus = Utils.castView(view, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus'", ImageView.class);
        tvCustomerServiceStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        target.rvReceiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'rvReceiver'", RecyclerView.class);
        target.llOrderReceiverList = Utils.findRequiredViewAsType(source, R.id.ll_order_receiver_list, "field 'llOrderReceiverList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mission_cancel, "field 'tvMissionCancel' and method 'onViewClicked'");
        target.tvMissionCancel = Utils.castView(view, R.id.tv_mission_cancel, "field 'tvMissionCancel'", TextView.class);
        tvMissionCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MissionDetailsActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer keeps the activity reachable
        // once unbind has finished.
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.ivLogo = null;
        target.tvMissionItemName = null;
        target.tvMissionItemTime = null;
        target.tvMissionItemCity = null;
        target.tvMissionItemStatus = null;
        target.tvMissionItemTitle = null;
        target.tvMissionItemPrice = null;
        target.tvMissionItemAddress = null;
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
        target.rvReceiver = null;
        target.llOrderReceiverList = null;
        target.tvMissionCancel = null;

        // The click listeners capture target. Removing them stops these views from holding on to
        // the activity after unbind.
        tvMissionLocView.setOnClickListener(null);
        tvMissionLocView = null;
        tvCustomerServiceStatusView.setOnClickListener(null);
        tvCustomerServiceStatusView = null;
        tvMissionCancelView.setOnClickListener(null);
        tvMissionCancelView = null;
    }
}
