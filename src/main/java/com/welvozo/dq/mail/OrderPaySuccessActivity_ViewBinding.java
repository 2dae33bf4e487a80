/*
 * Binds OrderPaySuccessActivity's seven annotated views by id and attaches debounced listeners to
 * the cancel and pay views, both forwarding to onViewClicked. The constructor does every lookup in
 * order and throws if a view is missing or has an incompatible type. unbind is allowed once: it
 * nulls the activity's fields, removes the two listeners and forgets the activity, and a second
 * call throws.
 */
package com.welvozo.dq.mail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. Its null value is how unbind detects a repeated call.
     */
    private OrderPaySuccessActivity target;

    /**
     * Kept so unbind can detach this view's listener even though the matching activity field has
     * already been nulled.
     */
    private View viewMissionCancel;

    private View viewMissionPay;

    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view is kept uncast so the same instance can be stored for unbind and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_mission_cancel, "field 'tvMissionCancel' and method 'onViewClicked'");
        target.tvMissionCancel = Utils.castView(view, R.id.tv_mission_cancel, "field 'tvMissionCancel'", TextView.class);
        viewMissionCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the final target captured at construction, so this keeps reaching the
                // activity until unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so taps on it are not forwarded.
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
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets this.target be cleared first, while the activity's
        // fields are still reachable through the local.
        OrderPaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.tvMissionCancel = null;
        target.tvEmptyBottom = null;
        target.tvMissionPay = null;

        // Removing the listeners drops the references they hold to the activity, so a view that is
        // still held no longer reaches the activity or forwards taps.
        viewMissionCancel.setOnClickListener(null);
        viewMissionCancel = null;
        viewMissionPay.setOnClickListener(null);
        viewMissionPay = null;
    }
}
