/*
 * Binds HotNewsActivity's toolbar, list, empty-state image and refresh layout to its fields by
 * resource id, and clears them on unbind. No click listeners are attached, so unbind only nulls
 * fields. It may run once; a second call throws IllegalStateException.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class HotNewsActivity_ViewBinding implements Unbinder {
    private HotNewsActivity target;
    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    public HotNewsActivity_ViewBinding(HotNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or if the view is not of the given class.
     */
    public HotNewsActivity_ViewBinding(HotNewsActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
        target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
        target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HotNewsActivity target = this.target;
        // A null target means this binding was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.recMain = null;
        target.none = null;
        target.srlAll = null;
    }
}
