/*
 * Binds MyTeamActivity's fields to views in its layout. It also wires the QR icon and the add-up
 * button to onViewClicked, passing the clicked view so the activity can branch on its id. unbind
 * clears every field and detaches both listeners. It must follow the constructor and run only
 * once.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Holds the QR icon so unbind can remove its click listener.
   */
  private View view2131296754;

  /**
   * Holds the add-up button so unbind can remove its click listener.
   */
  private View view2131297287;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgTouBorder = Utils.findRequiredViewAsType(source, R.id.img_tou_border, "field 'imgTouBorder'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageViewPlus.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvMeNum = Utils.findRequiredViewAsType(source, R.id.tv_me_num, "field 'tvMeNum'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    // This lookup is untyped because the same view serves as both a field and a click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_zxing, "field 'ivZxing' and method 'onViewClicked'");
    target.ivZxing = Utils.castView(view, R.id.iv_zxing, "field 'ivZxing'", ImageView.class);
    view2131296754 = view;
    // Forwards the clicked view so the activity's id switch sends it to the QR dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_up, "field 'tvAddUp' and method 'onViewClicked'");
    target.tvAddUp = Utils.castView(view, R.id.tv_add_up, "field 'tvAddUp'", TextView.class);
    view2131297287 = view;
    // Forwards the clicked view so the activity's id switch handles the add-up case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.imgTouBorder = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvNickName = null;
    target.tvMeNum = null;
    target.rlInfo = null;
    target.ivZxing = null;
    target.recMain = null;
    target.none = null;
    target.tvTeamNum = null;
    target.tvAddUp = null;

    // Removing both listeners drops their references to the old activity.
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
  }
}
