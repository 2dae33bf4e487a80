/*
 * Connects the MissionListActivity fields marked with BindView to views found by id under a root
 * view. It also sends clicks on the city text and the return icon to the activity's onViewClicked.
 * The constructor does all lookups once; unbind nulls the fields and removes both listeners, and a
 * second unbind throws.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.welvozo.dq.view.DropDownMenu;
import com.youth.banner.Banner;

public class MissionListActivity_ViewBinding implements Unbinder {

    private MissionListActivity target;
    private View tvCityView;
    private View ivReturnView;

    public MissionListActivity_ViewBinding(MissionListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public MissionListActivity_ViewBinding(final MissionListActivity target, View source) {
        this.target = target;

        View view;
        // The two clickable views are looked up as plain Views first, so the same instance is
        // stored in the field and gets the debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method, which switches on the view id to pick the
                // action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup throws if the id is missing or the view is not the given class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MissionListActivity target = this.target;
        // Guards against a second unbind, since target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
        target.ivReturn = null;
        target.banner = null;
        target.appBar = null;
        target.dropDownMenu = null;
        target.srlAll = null;

        // The click listeners capture target, so removing them stops these views from keeping the
        // activity reachable after unbind.
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
    }
}
