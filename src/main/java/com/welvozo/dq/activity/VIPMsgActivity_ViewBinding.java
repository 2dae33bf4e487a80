/*
 * Binds the membership detail screen's four text views and its buy view to the activity's fields,
 * and routes taps on the buy view to onViewClicked. The buy view is also held in tvBuyView so
 * unbind can detach its listener after the activity's fields are nulled. unbind can run once and
 * throws if it is called again.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds VIPMsgActivity's views to its fields.
 */
public class VIPMsgActivity_ViewBinding implements Unbinder {
    private VIPMsgActivity target;
    private View tvBuyView;

    public VIPMsgActivity_ViewBinding(VIPMsgActivity target) {
        // Uses the activity's decor view as the search root, so it must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public VIPMsgActivity_ViewBinding(final VIPMsgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView, and the message
        // names the field. A layout change therefore surfaces when the screen opens, not later as
        // a null.
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvVipDays = Utils.findRequiredViewAsType(source, R.id.tv_vip_days, "field 'tvVipDays'", TextView.class);
        target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // A debounced listener, so a rapid double tap does not call onViewClicked, and with it the
        // pay dialog's show, twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VIPMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVipName = null;
        target.tvVipPrice = null;
        target.tvVipDays = null;
        target.tvVipDesc = null;
        target.tvBuy = null;

        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
