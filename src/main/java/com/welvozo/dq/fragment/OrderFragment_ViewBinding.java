/*
 * Connects OrderFragment to its inflated layout. The constructor looks up fourteen views by id,
 * stores them in the fragment's fields, and wires ten of them to forward clicks to onViewClicked;
 * unbind undoes all of that. Each clickable view is also kept in a field here so that unbind can
 * remove its listener later. ButterKnife.bind in OrderFragment.initViews creates this object, and
 * onDestroyView calls unbind, which may run only once.
 */
package com.welvozo.dq.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private OrderFragment target;

  /**
   * The ten views that got click listeners, kept so unbind can set their listeners back to null.
   */
  private View releaseDdzClickView;
  private View releaseJxzClickView;
  private View releaseDpjClickView;
  private View releaseDoneClickView;
  private View releaseCancelClickView;
  private View receiveDdzClickView;
  private View receiveJxzClickView;
  private View receiveDpjClickView;
  private View receiveDoneClickView;
  private View receiveCancelClickView;

  /**
   * source is the inflated root. Each lookup below throws if its id is missing or the view has the
   * wrong type, so the layout must contain all fourteen ids.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is not found; it names
    // the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_release_mission_ddz, "field 'tvReleaseMissionDdz' and method 'onViewClicked'");
    target.tvReleaseMissionDdz = Utils.castView(view, R.id.tv_release_mission_ddz, "field 'tvReleaseMissionDdz'", TextView.class);
    // Kept so unbind can detach the listener; the local view variable is reused for the next
    // lookup.
    releaseDdzClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // reset, then calls doClick; the nine views below follow the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, so onViewClicked can tell the ten entries apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_mission_jxz, "field 'tvReleaseMissionJxz' and method 'onViewClicked'");
    target.tvReleaseMissionJxz = Utils.castView(view, R.id.tv_release_mission_jxz, "field 'tvReleaseMissionJxz'", TextView.class);
    releaseJxzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_mission_dpj, "field 'tvReleaseMissionDpj' and method 'onViewClicked'");
    target.tvReleaseMissionDpj = Utils.castView(view, R.id.tv_release_mission_dpj, "field 'tvReleaseMissionDpj'", TextView.class);
    releaseDpjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_mission_done, "field 'tvReleaseMissionDone' and method 'onViewClicked'");
    target.tvReleaseMissionDone = Utils.castView(view, R.id.tv_release_mission_done, "field 'tvReleaseMissionDone'", TextView.class);
    releaseDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_mission_cancel, "field 'tvReleaseMissionCancel' and method 'onViewClicked'");
    target.tvReleaseMissionCancel = Utils.castView(view, R.id.tv_release_mission_cancel, "field 'tvReleaseMissionCancel'", TextView.class);
    releaseCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_mission_ddz, "field 'tvReceiveMissionDdz' and method 'onViewClicked'");
    target.tvReceiveMissionDdz = Utils.castView(view, R.id.tv_receive_mission_ddz, "field 'tvReceiveMissionDdz'", TextView.class);
    receiveDdzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_mission_jxz, "field 'tvReceiveMissionJxz' and method 'onViewClicked'");
    target.tvReceiveMissionJxz = Utils.castView(view, R.id.tv_receive_mission_jxz, "field 'tvReceiveMissionJxz'", TextView.class);
    receiveJxzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_mission_dpj, "field 'tvReceiveMissionDpj' and method 'onViewClicked'");
    target.tvReceiveMissionDpj = Utils.castView(view, R.id.tv_receive_mission_dpj, "field 'tvReceiveMissionDpj'", TextView.class);
    receiveDpjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_mission_done, "field 'tvReceiveMissionDone' and method 'onViewClicked'");
    target.tvReceiveMissionDone = Utils.castView(view, R.id.tv_receive_mission_done, "field 'tvReceiveMissionDone'", TextView.class);
    receiveDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_mission_cancel, "field 'tvReceiveMissionCancel' and method 'onViewClicked'");
    target.tvReceiveMissionCancel = Utils.castView(view, R.id.tv_receive_mission_cancel, "field 'tvReceiveMissionCancel'", TextView.class);
    receiveCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar views are only looked up and cast; their click handling is set in
    // OrderFragment.initViews instead.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind fails here rather than touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment object itself lives on.
    target.tvReleaseMissionDdz = null;
    target.tvReleaseMissionJxz = null;
    target.tvReleaseMissionDpj = null;
    target.tvReleaseMissionDone = null;
    target.tvReleaseMissionCancel = null;
    target.tvReceiveMissionDdz = null;
    target.tvReceiveMissionJxz = null;
    target.tvReceiveMissionDpj = null;
    target.tvReceiveMissionDone = null;
    target.tvReceiveMissionCancel = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;

    // Each listener captured the fragment, so removing the listener from its view drops that
    // reference too; the view field is then cleared.
    releaseDdzClickView.setOnClickListener(null);
    releaseDdzClickView = null;
    releaseJxzClickView.setOnClickListener(null);
    releaseJxzClickView = null;
    releaseDpjClickView.setOnClickListener(null);
    releaseDpjClickView = null;
    releaseDoneClickView.setOnClickListener(null);
    releaseDoneClickView = null;
    releaseCancelClickView.setOnClickListener(null);
    releaseCancelClickView = null;
    receiveDdzClickView.setOnClickListener(null);
    receiveDdzClickView = null;
    receiveJxzClickView.setOnClickListener(null);
    receiveJxzClickView = null;
    receiveDpjClickView.setOnClickListener(null);
    receiveDpjClickView = null;
    receiveDoneClickView.setOnClickListener(null);
    receiveDoneClickView = null;
    receiveCancelClickView.setOnClickListener(null);
    receiveCancelClickView = null;
  }
}
