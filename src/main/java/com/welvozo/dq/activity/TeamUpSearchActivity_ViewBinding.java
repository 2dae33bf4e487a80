/*
 * Binds the avatar image, the three text views and the bind button of TeamUpSearchActivity by id,
 * and attaches a debounced listener only to the bind button. Binding happens in the constructor,
 * after the layout is set. unbind() nulls all five fields and detaches the listener, and it fails
 * if called twice.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

/**
 * Binds TeamUpSearchActivity's views to its fields.
 */
public class TeamUpSearchActivity_ViewBinding implements Unbinder {
    private TeamUpSearchActivity target;
    /**
     * Held so the listener can be removed after target.tvBind is set to null.
     */
    private View tvBindView;

    public TeamUpSearchActivity_ViewBinding(TeamUpSearchActivity target) {
        // Uses the window's decor view as the root, so the content view must already exist.
        this(target, target.getWindow().getDecorView());
    }

    public TeamUpSearchActivity_ViewBinding(final TeamUpSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the id is absent or the view is
        // not an ImageView.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvMeNum = Utils.findRequiredViewAsType(source, R.id.tv_me_num, "field 'tvMeNum'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        // The bind button is the one view looked up generically and then cast, because the view is
        // needed for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamUpSearchActivity target = this.target;
        // A second unbind() finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvNickName = null;
        target.tvMeNum = null;
        target.tvMobile = null;
        target.tvBind = null;

        // Detaching the listener releases the anonymous class that captures the activity.
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
