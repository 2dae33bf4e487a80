/*
 * Connects MainFragment's fields to its layout and routes clicks: the constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target, and for five
 * clickable views also installs a DebouncingOnClickListener that forwards to onViewClicked. Those
 * click views are kept in fields so unbind can remove the listeners later. unbind clears every
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;
import com.vondear.rxui.view.RxTextViewVertical;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View rtv1ClickView;
  private View rtv2ClickView;
  private View tvCityClickView;
  private View ivMainCallClickView;
  private View tvCateClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvTopCategory = Utils.findRequiredViewAsType(source, R.id.rv_top_category, "field 'rvTopCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_1, "field 'rtv1' and method 'onViewClicked'");
    target.rtv1 = Utils.castView(view, R.id.rtv_1, "field 'rtv1'", RxTextViewVertical.class);
    rtv1ClickView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely, separately from the
    // fragment's own isFastDoubleClick window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_2, "field 'rtv2' and method 'onViewClicked'");
    target.rtv2 = Utils.castView(view, R.id.rtv_2, "field 'rtv2'", RxTextViewVertical.class);
    rtv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recMainHot = Utils.findRequiredViewAsType(source, R.id.rec_main_hot, "field 'recMainHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_call, "field 'ivMainCall' and method 'onViewClicked'");
    target.ivMainCall = Utils.castView(view, R.id.iv_main_call, "field 'ivMainCall'", ImageView.class);
    ivMainCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cate, "field 'tvCate' and method 'onViewClicked'");
    target.tvCate = Utils.castView(view, R.id.tv_cate, "field 'tvCate'", TextView.class);
    tvCateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else so any later unbind call fails at the check above.
    this.target = null;

    target.banner = null;
    target.rvTopCategory = null;
    target.rtv1 = null;
    target.rtv2 = null;
    target.recMainHot = null;
    target.tvCity = null;
    target.ivMainCall = null;
    target.tvCate = null;
    target.srlAll = null;

    // The listeners are removed through the stored click views because the matching fragment
    // fields were already set to null above.
    rtv1ClickView.setOnClickListener(null);
    rtv1ClickView = null;
    rtv2ClickView.setOnClickListener(null);
    rtv2ClickView = null;
    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    ivMainCallClickView.setOnClickListener(null);
    ivMainCallClickView = null;
    tvCateClickView.setOnClickListener(null);
    tvCateClickView = null;
  }
}
