/*
 * Looks up the mobile box and the search button under the given root, assigns them to the
 * activity, and sends debounced taps on the button to onViewClicked. unbind() clears the two
 * fields and the listener, and it throws if called a second time.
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
 * Binds TeamBindUpActivity's views to its fields.
 */
public class TeamBindUpActivity_ViewBinding implements Unbinder {
    private TeamBindUpActivity target;
    /**
     * Kept so unbind() can detach the listener after target.tvSearch is nulled.
     */
    private View tvSearchView;

    public TeamBindUpActivity_ViewBinding(TeamBindUpActivity target) {
        // Searches from the decor view, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TeamBindUpActivity_ViewBinding(final TeamBindUpActivity target, View source) {
        this.target = target;

        View view;
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        // Throws IllegalStateException naming the field and method if the id is absent; castView
        // throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamBindUpActivity target = this.target;
        // The nulled target marks the binding as released, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMobile = null;
        target.tvSearch = null;

        // Removing the listener drops the captured reference to the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
