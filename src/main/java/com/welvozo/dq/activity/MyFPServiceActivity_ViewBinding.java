/*
 * Finds MyFPServiceActivity's two rows and stores them in its fields. It sends their clicks to
 * onViewClicked through debouncing listeners and keeps its own references to the rows so unbind()
 * can detach those listeners. unbind() works once; after that it throws.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds MyFPServiceActivity's views to its fields.
 */
public class MyFPServiceActivity_ViewBinding implements Unbinder {
    private MyFPServiceActivity target;
    /**
     * Kept apart from the target's fields so the listeners can still be removed after those fields
     * are nulled in unbind().
     */
    private View rlVipFpView;
    private View rlMissionFpView;

    public MyFPServiceActivity_ViewBinding(MyFPServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFPServiceActivity_ViewBinding(final MyFPServiceActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and used both as the typed field and as the listener host. The
        // description names both uses for the error thrown if the view is missing.
        view = Utils.findRequiredView(source, R.id.rl_vip_fp, "field 'rlVipFp' and method 'onViewClicked'");
        target.rlVipFp = Utils.castView(view, R.id.rl_vip_fp, "field 'rlVipFp'", RelativeLayout.class);
        rlVipFpView = view;
        // ButterKnife's debouncing listener ignores further clicks until it is re-enabled on the
        // main thread, so a quick double tap does not open the status screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mission_fp, "field 'rlMissionFp' and method 'onViewClicked'");
        target.rlMissionFp = Utils.castView(view, R.id.rl_mission_fp, "field 'rlMissionFp'", RelativeLayout.class);
        rlMissionFpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFPServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlVipFp = null;
        target.rlMissionFp = null;

        // Removing the listener drops the view's reference to the activity held through the
        // anonymous listener.
        rlVipFpView.setOnClickListener(null);
        rlVipFpView = null;
        rlMissionFpView.setOnClickListener(null);
        rlMissionFpView = null;
    }
}
