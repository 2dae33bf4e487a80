/*
 * Connects MainActivity's layout views and its release-button click handler, and undoes that
 * wiring in unbind. The constructor looks up each required view inside the source view and assigns
 * it to the activity's fields. unbind clears those fields and the click listener, and it can run
 * only once per binding.
 */
package com.welvozo.dq;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.view.XRadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View releaseClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view serves as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", FrameLayout.class);
    target.btnMain = Utils.findRequiredViewAsType(source, R.id.btn_main, "field 'btnMain'", RadioButton.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", RadioButton.class);
    target.btnShop = Utils.findRequiredViewAsType(source, R.id.btn_shop, "field 'btnShop'", RadioButton.class);
    target.btnMe = Utils.findRequiredViewAsType(source, R.id.btn_me, "field 'btnMe'", RadioButton.class);
    target.rgTabBar = Utils.findRequiredViewAsType(source, R.id.rg_tab_bar, "field 'rgTabBar'", XRadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    // The release view is kept so unbind can remove its listener after the activity's field is
    // cleared.
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Setting target to null marks the binding as cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyContent = null;
    target.btnMain = null;
    target.btnVideo = null;
    target.btnShop = null;
    target.btnMe = null;
    target.rgTabBar = null;
    target.tvRelease = null;

    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
  }
}
