/*
 * Fills OrderDetailsActivity's view fields by looking up each id in a source view, and sends taps
 * on eight of those views to the activity's single onViewClicked method. The constructor binds
 * everything in one pass, in layout-field order. Every id must exist with a compatible type, or
 * the ButterKnife lookup throws an IllegalStateException naming the field. The eight clickable
 * views are also kept in private fields so that unbind can detach their listeners. unbind may run
 * only once: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.welvozo.dq.mail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
 * Implements ButterKnife's Unbinder so the owner can release the views later. The binding holds
 * the activity only between construction and unbind.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null and uses that null to reject
     * a second call.
     */
    private OrderDetailsActivity target;

    /**
     * Holds the clickable view itself so unbind can remove its listener without going through the
     * activity's fields, which unbind has already nulled by that point. The seven similar fields
     * below follow the same rule.
     */
    private View viewCustomerServiceStatus;

    private View viewRejectSupplement;

    private View viewPaymentSupplement;

    private View viewMissionCancel;

    private View viewMissionPay;

    private View viewConfirmBk;

    private View viewMissionLoc;

    private View viewSubmitReleaseEva;

    /**
     * Searches the window's decor view, so the activity's layout must already be set on the
     * window. Otherwise none of the ids are found and the first lookup throws.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it. A listener keeps calling
     * that same activity even after this.target is cleared, which is why unbind also removes the
     * listeners.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for every clickable view. It holds the raw lookup so one instance can be cast
        // into the activity field, remembered for unbind, and given a listener.
        View view;
        // iv_back is bound as a TextView, so the layout's view with that id must be a TextView or
        // a subclass. A different type makes the cast throw, with a message naming ivBack.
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
        target.ivCustomerServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_customer_service_logo, "field 'ivCustomerServiceLogo'", ImageViewPlus.class);
        target.tvCustomerServiceName = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_name, "field 'tvCustomerServiceName'", TextView.class);
        target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
        // The description names both the field and the handler method, so an error for a missing
        // id reports both uses of it.
        view = Utils.findRequiredView(source, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus' and method 'onViewClicked'");
        // Cast to ImageView, so the view with this id must be an ImageView or a subclass, whatever
        // its prefix suggests. The lookup and the cast are split so the uncast view can be kept
        // for unbind.
        target.tvCustomerServiceStatus = Utils.castView(view, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus'", ImageView.class);
        viewCustomerServiceStatus = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners. After a tap
        // it ignores further taps on any debounced view until the main thread gets to a re-enable
        // posted to its queue, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight clickable views call this one handler with the tapped view, so the
                // activity must tell them apart by its id.
                target.onViewClicked(v);
            }
        });
        target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        target.rvReceiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'rvReceiver'", RecyclerView.class);
        target.llOrderReceiverList = Utils.findRequiredViewAsType(source, R.id.ll_order_receiver_list, "field 'llOrderReceiverList'", LinearLayout.class);
        target.ivReleaseLogo = Utils.findRequiredViewAsType(source, R.id.iv_release_logo, "field 'ivReleaseLogo'", ImageViewPlus.class);
        target.tvReleaseName = Utils.findRequiredViewAsType(source, R.id.tv_release_name, "field 'tvReleaseName'", TextView.class);
        target.tvReleasePhone = Utils.findRequiredViewAsType(source, R.id.tv_release_phone, "field 'tvReleasePhone'", TextView.class);
        target.ratingRelease = Utils.findRequiredViewAsType(source, R.id.rating_release, "field 'ratingRelease'", RatingBar.class);
        target.llOrderRelease = Utils.findRequiredViewAsType(source, R.id.ll_order_release, "field 'llOrderRelease'", LinearLayout.class);
        target.rvReleaseEva = Utils.findRequiredViewAsType(source, R.id.rv_release_eva, "field 'rvReleaseEva'", RecyclerView.class);
        target.llReleaseEva = Utils.findRequiredViewAsType(source, R.id.ll_release_eva, "field 'llReleaseEva'", LinearLayout.class);
        // Same find, cast, store, listen sequence as the customer-service status view. Each
        // clickable id gets its own listener instance but the same target method.
        view = Utils.findRequiredView(source, R.id.tv_reject_supplement, "field 'tvRejectSupplement' and method 'onViewClicked'");
        target.tvRejectSupplement = Utils.castView(view, R.id.tv_reject_supplement, "field 'tvRejectSupplement'", TextView.class);
        viewRejectSupplement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment_supplement, "field 'tvPaymentSupplement' and method 'onViewClicked'");
        target.tvPaymentSupplement = Utils.castView(view, R.id.tv_payment_supplement, "field 'tvPaymentSupplement'", TextView.class);
        viewPaymentSupplement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSupplementary = Utils.findRequiredViewAsType(source, R.id.ll_supplementary, "field 'llSupplementary'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mission_cancel, "field 'tvMissionCancel' and method 'onViewClicked'");
        target.tvMissionCancel = Utils.castView(view, R.id.tv_mission_cancel, "field 'tvMissionCancel'", TextView.class);
        viewMissionCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener. Taps on it are not forwarded to the activity by this class.
        target.tvEmptyBottom = Utils.findRequiredViewAsType(source, R.id.tv_empty_bottom, "field 'tvEmptyBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mission_pay, "field 'tvMissionPay' and method 'onViewClicked'");
        target.tvMissionPay = Utils.castView(view, R.id.tv_mission_pay, "field 'tvMissionPay'", TextView.class);
        viewMissionPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order of binding does not matter to the result. If a lookup fails partway, fields
        // and listeners set before it stay set while the constructor throws.
        target.tvRecordEmptyBottom = Utils.findRequiredViewAsType(source, R.id.tv_record_empty_bottom, "field 'tvRecordEmptyBottom'", TextView.class);
        target.rvSupplementaryPayment = Utils.findRequiredViewAsType(source, R.id.rv_supplementary_payment, "field 'rvSupplementaryPayment'", RecyclerView.class);
        target.etBkPrice = Utils.findRequiredViewAsType(source, R.id.et_bk_price, "field 'etBkPrice'", EditText.class);
        target.tvBkMissionAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_bk_mission_all_price, "field 'tvBkMissionAllPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_bk, "field 'tvConfirmBk' and method 'onViewClicked'");
        target.tvConfirmBk = Utils.castView(view, R.id.tv_confirm_bk, "field 'tvConfirmBk'", TextView.class);
        viewConfirmBk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAgreeSetPrice = Utils.findRequiredViewAsType(source, R.id.ll_agree_set_price, "field 'llAgreeSetPrice'", LinearLayout.class);
        target.llBkBtn = Utils.findRequiredViewAsType(source, R.id.ll_bk_btn, "field 'llBkBtn'", LinearLayout.class);
        target.tvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'tvMissionDesc'", TextView.class);
        target.recMissionImgs = Utils.findRequiredViewAsType(source, R.id.rec_mission_imgs, "field 'recMissionImgs'", RecyclerView.class);
        // Bound as MyJzvdStd, so the layout must declare exactly that class or a subclass at this
        // id.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
        target.tvMissionDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_done_time, "field 'tvMissionDoneTime'", TextView.class);
        // The location view is clickable like the pay and cancel views, and its taps land in the
        // same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_mission_loc, "field 'tvMissionLoc' and method 'onViewClicked'");
        target.tvMissionLoc = Utils.castView(view, R.id.tv_mission_loc, "field 'tvMissionLoc'", TextView.class);
        viewMissionLoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ratingReleaseEva = Utils.findRequiredViewAsType(source, R.id.rating_release_eva, "field 'ratingReleaseEva'", RatingBar.class);
        target.etReleaseOption = Utils.findRequiredViewAsType(source, R.id.et_release_option, "field 'etReleaseOption'", EditText.class);
        // The last of the eight clickable views. Its stored reference is the last one unbind
        // detaches.
        view = Utils.findRequiredView(source, R.id.tv_submit_release_eva, "field 'tvSubmitReleaseEva' and method 'onViewClicked'");
        target.tvSubmitReleaseEva = Utils.castView(view, R.id.tv_submit_release_eva, "field 'tvSubmitReleaseEva'", TextView.class);
        viewSubmitReleaseEva = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are display only: fields with no listeners, so unbind only nulls
        // them.
        target.ratingShowReleaseEva = Utils.findRequiredViewAsType(source, R.id.rating_show_release_eva, "field 'ratingShowReleaseEva'", RatingBar.class);
        target.rvShowReleaseEva = Utils.findRequiredViewAsType(source, R.id.rv_show_release_eva, "field 'rvShowReleaseEva'", RecyclerView.class);
        target.llShowReleaseEva = Utils.findRequiredViewAsType(source, R.id.ll_show_release_eva, "field 'llShowReleaseEva'", LinearLayout.class);
        target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
        target.ratingShowReceiveEva = Utils.findRequiredViewAsType(source, R.id.rating_show_receive_eva, "field 'ratingShowReceiveEva'", RatingBar.class);
        target.tvShowMessageReceiver = Utils.findRequiredViewAsType(source, R.id.tv_show_message_receiver, "field 'tvShowMessageReceiver'", TextView.class);
        target.llShowReceiveEva = Utils.findRequiredViewAsType(source, R.id.ll_show_receive_eva, "field 'llShowReceiveEva'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local first so this.target can be cleared before the activity's
        // fields are. The null check then makes a repeated unbind throw instead of silently doing
        // nothing.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer references its views.
        // Activity code that uses these fields after unbind will hit null.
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
        target.ivCustomerServiceLogo = null;
        target.tvCustomerServiceName = null;
        target.tvCustomerServicePhone = null;
        target.tvCustomerServiceStatus = null;
        target.llCustomerService = null;
        target.rvReceiver = null;
        target.llOrderReceiverList = null;
        target.ivReleaseLogo = null;
        target.tvReleaseName = null;
        target.tvReleasePhone = null;
        target.ratingRelease = null;
        target.llOrderRelease = null;
        target.rvReleaseEva = null;
        target.llReleaseEva = null;
        target.tvRejectSupplement = null;
        target.tvPaymentSupplement = null;
        target.llSupplementary = null;
        target.tvMissionCancel = null;
        target.tvEmptyBottom = null;
        target.tvMissionPay = null;
        target.tvRecordEmptyBottom = null;
        target.rvSupplementaryPayment = null;
        target.etBkPrice = null;
        target.tvBkMissionAllPrice = null;
        target.tvConfirmBk = null;
        target.llAgreeSetPrice = null;
        target.llBkBtn = null;
        target.tvMissionDesc = null;
        target.recMissionImgs = null;
        target.jzVideo = null;
        target.tvMissionDoneTime = null;
        target.tvMissionLoc = null;
        target.llBottom = null;
        target.ratingReleaseEva = null;
        target.etReleaseOption = null;
        target.tvSubmitReleaseEva = null;
        target.ratingShowReleaseEva = null;
        target.rvShowReleaseEva = null;
        target.llShowReleaseEva = null;
        target.tvShowMessage = null;
        target.ratingShowReceiveEva = null;
        target.tvShowMessageReceiver = null;
        target.llShowReceiveEva = null;

        // The stored views are non-null here because a constructor that fails throws, so no
        // binding object exists to unbind. Removing the listeners matters because each one
        // captured the activity: a view that outlives this call would otherwise keep the activity
        // reachable and still forward taps to it.
        viewCustomerServiceStatus.setOnClickListener(null);
        viewCustomerServiceStatus = null;
        viewRejectSupplement.setOnClickListener(null);
        viewRejectSupplement = null;
        viewPaymentSupplement.setOnClickListener(null);
        viewPaymentSupplement = null;
        viewMissionCancel.setOnClickListener(null);
        viewMissionCancel = null;
        viewMissionPay.setOnClickListener(null);
        viewMissionPay = null;
        viewConfirmBk.setOnClickListener(null);
        viewConfirmBk = null;
        viewMissionLoc.setOnClickListener(null);
        viewMissionLoc = null;
        viewSubmitReleaseEva.setOnClickListener(null);
        viewSubmitReleaseEva = null;
    }
}
