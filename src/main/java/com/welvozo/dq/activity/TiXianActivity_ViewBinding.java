/*
 * Connects a withdrawal screen's views to the activity's fields and forwards taps on the tv_tixian
 * view to its onViewClicked method. The constructor looks up each view by id under a root view. It
 * keeps the tappable view so that unbind can detach its listener later. unbind clears every field
 * and can succeed only once, because it nulls the target and a second call throws.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds TiXianActivity's views to its fields.
 */
public class TiXianActivity_ViewBinding implements Unbinder {
    private TiXianActivity target;
    /**
     * Kept apart from target.tvTixian because unbind nulls the activity's field before it removes
     * the listener, and it still needs the view at that point.
     */
    private View tvTixianView;

    public TiXianActivity_ViewBinding(TiXianActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout. The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. The message
        // names the field, so a layout mismatch shows up as soon as the screen binds.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvMinMoney = Utils.findRequiredViewAsType(source, R.id.tv_min_money, "field 'tvMinMoney'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
        target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        tvTixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TiXianActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
        target.tvMinMoney = null;
        target.etMoney = null;
        target.etAccount = null;
        target.etPayPwd = null;
        target.tvTixian = null;

        tvTixianView.setOnClickListener(null);
        tvTixianView = null;
    }
}
