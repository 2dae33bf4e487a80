/*
 * Finds every view of the order-details screen by resource id, stores each one in the matching
 * field of a GrOrderDetailsActivity, and undoes that on unbind. The constructor walks the ids in a
 * fixed order and casts each view to its field's type. Eight clickable views also get a debouncing
 * click listener that forwards to the single target.onViewClicked method, and each of those views
 * is also kept in a private field of this binding. unbind must run once, after the activity is
 * done with its views: it nulls all target fields, then detaches the eight listeners, and a second
 * call throws.
 */
package com.welvozo.dq.activity;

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

public class GrOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared by unbind, so a null
     * value marks this binding as already released.
     */
    private GrOrderDetailsActivity target;

    /**
     * Binds against the activity's window decor view, so every id below is searched in the whole
     * window hierarchy. The layout must already be set on the window, or the first lookup fails.
     */
    public GrOrderDetailsActivity_ViewBinding(GrOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the target's fields from views found under source. Each lookup throws
     * IllegalStateException if the id is absent or the view has the wrong class, and the
     * description string names the field in that error. A failure partway through leaves the
     * earlier fields already assigned.
     */
    public GrOrderDetailsActivity_ViewBinding(GrOrderDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view. The view is found untyped first so the
        // same instance can be cast into the field, kept for unbind and given a listener.
        View view;
        // The class argument must match the widget in the layout. Here the back control is bound
        // as a TextView, so changing the layout widget means changing this argument and the
        // activity field together.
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
        // Found untyped before casting because this view needs both a field and a click handler.
        // The description names both uses, so an error for a missing view reports both.
        view = Utils.findRequiredView(source, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus' and method 'onViewClicked'");
        // This status view is cast to ImageView, unlike the text fields around it, so the layout
        // must declare an ImageView or a subclass here.
        target.tvCustomerServiceStatus = Utils.castView(view, R.id.tv_customer_service_status, "field 'tvCustomerServiceStatus'", ImageView.class);
        // Kept only so unbind can remove the listener, because nulling the target field alone
        // would leave no reference to this view.
        this.customerServiceStatusView = view;
        // The debouncing listener drops repeat taps that arrive before the previous tap has been
        // handled, so a quick double tap on this control reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share target.onViewClicked, which gets the tapped view and
                // must tell the views apart by id. The anonymous listener captures target, so the
                // view keeps the activity reachable until unbind removes the listener.
                target.onViewClicked(p0);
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
        // Same field-plus-listener pattern as the customer service status view. The supplement
        // reject and payment, cancel, pay, confirm, location and receiver-evaluation submit views
        // follow it too, each kept in its own private view field.
        view = Utils.findRequiredView(source, R.id.tv_reject_supplement, "field 'tvRejectSupplement' and method 'onViewClicked'");
        target.tvRejectSupplement = Utils.castView(view, R.id.tv_reject_supplement, "field 'tvRejectSupplement'", TextView.class);
        this.rejectSupplementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment_supplement, "field 'tvPaymentSupplement' and method 'onViewClicked'");
        target.tvPaymentSupplement = Utils.castView(view, R.id.tv_payment_supplement, "field 'tvPaymentSupplement'", TextView.class);
        this.paymentSupplementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSupplementary = Utils.findRequiredViewAsType(source, R.id.ll_supplementary, "field 'llSupplementary'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mission_cancel, "field 'tvMissionCancel' and method 'onViewClicked'");
        target.tvMissionCancel = Utils.castView(view, R.id.tv_mission_cancel, "field 'tvMissionCancel'", TextView.class);
        this.missionCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEmptyBottom = Utils.findRequiredViewAsType(source, R.id.tv_empty_bottom, "field 'tvEmptyBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mission_pay, "field 'tvMissionPay' and method 'onViewClicked'");
        target.tvMissionPay = Utils.castView(view, R.id.tv_mission_pay, "field 'tvMissionPay'", TextView.class);
        this.missionPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRecordEmptyBottom = Utils.findRequiredViewAsType(source, R.id.tv_record_empty_bottom, "field 'tvRecordEmptyBottom'", TextView.class);
        target.rvSupplementaryPayment = Utils.findRequiredViewAsType(source, R.id.rv_supplementary_payment, "field 'rvSupplementaryPayment'", RecyclerView.class);
        // Input fields are bound only as views and get no text watcher here, so reading and
        // checking their content is up to the activity.
        target.etBkPrice = Utils.findRequiredViewAsType(source, R.id.et_bk_price, "field 'etBkPrice'", EditText.class);
        target.tvBkMissionAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_bk_mission_all_price, "field 'tvBkMissionAllPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_bk, "field 'tvConfirmBk' and method 'onViewClicked'");
        target.tvConfirmBk = Utils.castView(view, R.id.tv_confirm_bk, "field 'tvConfirmBk'", TextView.class);
        this.confirmBkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAgreeSetPrice = Utils.findRequiredViewAsType(source, R.id.ll_agree_set_price, "field 'llAgreeSetPrice'", LinearLayout.class);
        target.llBkBtn = Utils.findRequiredViewAsType(source, R.id.ll_bk_btn, "field 'llBkBtn'", LinearLayout.class);
        target.tvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'tvMissionDesc'", TextView.class);
        target.recMissionImgs = Utils.findRequiredViewAsType(source, R.id.rec_mission_imgs, "field 'recMissionImgs'", RecyclerView.class);
        // The video view is bound under its own class MyJzvdStd, so the layout must declare that
        // class or a subclass for the cast to succeed.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
        target.tvMissionDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_done_time, "field 'tvMissionDoneTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mission_loc, "field 'tvMissionLoc' and method 'onViewClicked'");
        target.tvMissionLoc = Utils.castView(view, R.id.tv_mission_loc, "field 'tvMissionLoc'", TextView.class);
        this.missionLocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ratingReleaseEva = Utils.findRequiredViewAsType(source, R.id.rating_release_eva, "field 'ratingReleaseEva'", RatingBar.class);
        target.etReleaseOption = Utils.findRequiredViewAsType(source, R.id.et_release_option, "field 'etReleaseOption'", EditText.class);
        // tvSubmitReleaseEva is bound without a click listener, unlike tvSubmitReceiverEva below,
        // so taps on it are not forwarded to onViewClicked by this binding.
        target.tvSubmitReleaseEva = Utils.findRequiredViewAsType(source, R.id.tv_submit_release_eva, "field 'tvSubmitReleaseEva'", TextView.class);
        target.ratingShowReleaseEva = Utils.findRequiredViewAsType(source, R.id.rating_show_release_eva, "field 'ratingShowReleaseEva'", RatingBar.class);
        target.rvShowReleaseEva = Utils.findRequiredViewAsType(source, R.id.rv_show_release_eva, "field 'rvShowReleaseEva'", RecyclerView.class);
        target.llShowReleaseEva = Utils.findRequiredViewAsType(source, R.id.ll_show_release_eva, "field 'llShowReleaseEva'", LinearLayout.class);
        target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
        target.ratingReceiverEva = Utils.findRequiredViewAsType(source, R.id.rating_receiver_eva, "field 'ratingReceiverEva'", RatingBar.class);
        target.etReceiverOption = Utils.findRequiredViewAsType(source, R.id.et_receiver_option, "field 'etReceiverOption'", EditText.class);
        // Last clickable view. Its listener routes to the same onViewClicked as the others, and
        // the view is kept in submitReceiverEvaView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_submit_receiver_eva, "field 'tvSubmitReceiverEva' and method 'onViewClicked'");
        target.tvSubmitReceiverEva = Utils.castView(view, R.id.tv_submit_receiver_eva, "field 'tvSubmitReceiverEva'", TextView.class);
        this.submitReceiverEvaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llReceiverEva = Utils.findRequiredViewAsType(source, R.id.ll_receiver_eva, "field 'llReceiverEva'", LinearLayout.class);
        target.ratingShowReceiveEva = Utils.findRequiredViewAsType(source, R.id.rating_show_receive_eva, "field 'ratingShowReceiveEva'", RatingBar.class);
        target.tvShowMessageReceiver = Utils.findRequiredViewAsType(source, R.id.tv_show_message_receiver, "field 'tvShowMessageReceiver'", TextView.class);
        // Last lookup. Once the constructor returns normally, every field listed here is non-null
        // and all eight listener views are stored.
        target.llShowReceiveEva = Utils.findRequiredViewAsType(source, R.id.ll_show_receive_eva, "field 'llShowReceiveEva'", LinearLayout.class);
    }

    /**
     * Releases the bound views in two steps: first it clears the activity's fields, then it
     * removes the listeners. Calling it a second time throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        GrOrderDetailsActivity target = this.target;
        // This check-then-clear makes unbind one-shot, because a second call finds target null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the activity
        // once this method returns.
        this.target = null;

        // Nulling every field drops the activity's references to the view tree. Activity code that
        // reads these fields after unbind gets null.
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
        target.ratingReceiverEva = null;
        target.etReceiverOption = null;
        target.tvSubmitReceiverEva = null;
        target.llReceiverEva = null;
        target.ratingShowReceiveEva = null;
        target.tvShowMessageReceiver = null;
        target.llShowReceiveEva = null;

        // Removing each listener breaks the link from the view to the anonymous listener that
        // holds the activity. Each stored view is non-null only if the constructor completed;
        // otherwise these calls throw NullPointerException.
        customerServiceStatusView.setOnClickListener(null);
        customerServiceStatusView = null;
        rejectSupplementView.setOnClickListener(null);
        rejectSupplementView = null;
        paymentSupplementView.setOnClickListener(null);
        paymentSupplementView = null;
        missionCancelView.setOnClickListener(null);
        missionCancelView = null;
        missionPayView.setOnClickListener(null);
        missionPayView = null;
        confirmBkView.setOnClickListener(null);
        confirmBkView = null;
        missionLocView.setOnClickListener(null);
        missionLocView = null;
        submitReceiverEvaView.setOnClickListener(null);
        submitReceiverEvaView = null;
    }

    /**
     * Views that carry a click listener from this binding. They are declared at the end of the
     * class, assigned in the constructor and read only by unbind.
     */
    private View customerServiceStatusView;
    private View rejectSupplementView;
    private View paymentSupplementView;
    private View missionCancelView;
    private View missionPayView;
    private View confirmBkView;
    private View missionLocView;
    private View submitReceiverEvaView;
}
