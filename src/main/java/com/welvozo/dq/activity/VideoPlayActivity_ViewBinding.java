/*
 * Binds the views of a video playback screen into fields of a VideoPlayActivity and wires up click
 * handling. The constructor looks up each view by resource id under a root view, casts it to the
 * field's declared type and assigns it on the activity. Three of those views also get a debouncing
 * click listener that forwards to the activity's single onViewClicked(View) method. unbind() must
 * run at most once, after binding has finished: it nulls every field it set and removes the three
 * listeners, whose views it keeps for exactly that purpose.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.MyCustomJzvdStd;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how a repeated unbind() is
   * detected.
   */
  private VideoPlayActivity target;

  /**
   * Kept only so unbind() can detach the click listeners; the other bound views are not retained
   * in this class.
   */
  private View tvBuyVideoView;
  private View llScoreView;
  private View llPayView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * first required lookup throws.
   */
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field when the id is absent
   * under source, and castView throws when the view is of another type; fields assigned before a
   * throw stay set.
   */
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyCustomJzvdStd.class);
    target.tvBuyTip = Utils.findRequiredViewAsType(source, R.id.tv_buy_tip, "field 'tvBuyTip'", TextView.class);
    // The description names both the field and the onViewClicked binding, so a lookup failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.tv_buy_video, "field 'tvBuyVideo' and method 'onViewClicked'");
    target.tvBuyVideo = Utils.castView(view, R.id.tv_buy_video, "field 'tvBuyVideo'", TextView.class);
    tvBuyVideoView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() clears it; the debouncing base ignores further clicks until a runnable it posts to
    // the view re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call this same method, so the activity has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    // Cast to TextView, so the layout element with id iv_back must be a TextView or a subclass of
    // it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvVideoSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_video_see_num, "field 'tvVideoSeeNum'", TextView.class);
    target.tvTeacherTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_time, "field 'tvTeacherTime'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    target.webMain = Utils.findRequiredViewAsType(source, R.id.web_main, "field 'webMain'", WebView.class);
    target.tvColl = Utils.findRequiredViewAsType(source, R.id.tv_coll, "field 'tvColl'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onViewClicked'");
    target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    llScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoScore = Utils.findRequiredViewAsType(source, R.id.tv_video_score, "field 'tvVideoScore'", TextView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and then nulls it before clearing anything, so a second call
    // hits the exception instead of running the clearing again.
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the old view hierarchy be collected even if the
    // activity object is still referenced.
    target.jzVideo = null;
    target.tvBuyTip = null;
    target.tvBuyVideo = null;
    target.ivBack = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.flVideo = null;
    target.tvVideoTitle = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.tvVideoSeeNum = null;
    target.tvTeacherTime = null;
    target.tvPostTime = null;
    target.webMain = null;
    target.tvColl = null;
    target.llScore = null;
    target.llPay = null;
    target.tvVideoScore = null;
    target.tvVideoPrice = null;
    target.tvAlreadyPay = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous class;
    // these calls require the constructor to have completed, since the saved views would otherwise
    // be null.
    tvBuyVideoView.setOnClickListener(null);
    tvBuyVideoView = null;
    llScoreView.setOnClickListener(null);
    llScoreView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
