/*
 * Connects MyWalletActivity's fields to views in its layout and undoes those links on teardown.
 * The constructor looks up each id, checks its type and assigns the field. For clickable views it
 * also keeps the view in a private field and installs a debouncing listener that forwards the
 * clicked view, so one handler can tell the views apart by id. unbind may run once after
 * construction: it nulls every field it set and detaches each stored listener.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds MyWalletActivity's views and routes its six clickable views to onViewClicked.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are set; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private MyWalletActivity target;
    /**
     * Kept only so unbind can remove this view's click listener; the next five fields serve the
     * same role for their views.
     */
    private View tvTixianView;
    private View rlTxView;
    private View tvRechargeView;
    private View rlXfView;
    private View rlMeFpView;
    private View rlRechargeRecordView;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // This form searches the window's decor view, so it must run after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the tree; the description string goes into
        // that error message.
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
        // castView throws here if the view is not a TextView, rather than failing later when the
        // field is used.
        target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        tvTixianView = view;
        // DebouncingOnClickListener shares one static flag across all its instances, so a click
        // arriving right after another on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the single onViewClicked(View) serve all six
                // views.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tx, "field 'rlTx' and method 'onViewClicked'");
        target.rlTx = Utils.castView(view, R.id.rl_tx, "field 'rlTx'", RelativeLayout.class);
        rlTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xf, "field 'rlXf' and method 'onViewClicked'");
        target.rlXf = Utils.castView(view, R.id.rl_xf, "field 'rlXf'", RelativeLayout.class);
        rlXfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_me_fp, "field 'rlMeFp' and method 'onViewClicked'");
        target.rlMeFp = Utils.castView(view, R.id.rl_me_fp, "field 'rlMeFp'", RelativeLayout.class);
        rlMeFpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recharge_record, "field 'rlRechargeRecord' and method 'onViewClicked'");
        target.rlRechargeRecord = Utils.castView(view, R.id.rl_recharge_record, "field 'rlRechargeRecord'", RelativeLayout.class);
        rlRechargeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five views get no listener, so unbind has nothing to detach for them; ivBack is
        // bound as a TextView.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work so that any later call fails the check above.
        this.target = null;

        target.tvTixian = null;
        target.rlTx = null;
        target.tvRecharge = null;
        target.rlXf = null;
        target.rlMeFp = null;
        target.rlRechargeRecord = null;
        target.tvBalance = null;
        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer reference the activity.
        tvTixianView.setOnClickListener(null);
        tvTixianView = null;
        rlTxView.setOnClickListener(null);
        rlTxView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        rlXfView.setOnClickListener(null);
        rlXfView = null;
        rlMeFpView.setOnClickListener(null);
        rlMeFpView = null;
        rlRechargeRecordView.setOnClickListener(null);
        rlRechargeRecordView = null;
    }
}
