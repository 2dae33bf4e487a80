/*
 * Connects WorkerMsgActivity to its layout: the constructor looks up each bound view by id under a
 * source view and stores it in the matching activity field. The toolbar menu and the submit button
 * also get click listeners that forward to onViewClicked. unbind reverses this once, clearing the
 * fields and detaching both listeners.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;
import com.welvozo.dq.view.ImageViewPlus;

public class WorkerMsgActivity_ViewBinding implements Unbinder {
  private WorkerMsgActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View toolbarMenuView;

  private View tvSubmitView;

  public WorkerMsgActivity_ViewBinding(WorkerMsgActivity target) {
    // Using the decor view as the root lets the lookup reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerMsgActivity_ViewBinding(final WorkerMsgActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up once and then cast, because the same view serves as both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClicked'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageViewPlus.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvEva = Utils.findRequiredViewAsType(source, R.id.tv_eva, "field 'tvEva'", TextView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.tvWorjType = Utils.findRequiredViewAsType(source, R.id.tv_worj_type, "field 'tvWorjType'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTextAdd = Utils.findRequiredViewAsType(source, R.id.tv_text_add, "field 'tvTextAdd'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tvWorkNum'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvPersonText = Utils.findRequiredViewAsType(source, R.id.tv_person_text, "field 'tvPersonText'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.recImgs = Utils.findRequiredViewAsType(source, R.id.rec_imgs, "field 'recImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerMsgActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a partly finished unbind still counts as done.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.ivLogo = null;
    target.tvWorkName = null;
    target.tvEva = null;
    target.tvWorkerName = null;
    target.tvWorjType = null;
    target.tvMobile = null;
    target.tvTextAdd = null;
    target.tvAddress = null;
    target.tvWorkNum = null;
    target.tvHj = null;
    target.tvPersonText = null;
    target.tvPerson = null;
    target.recImgs = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the views' hold on the anonymous classes, which in turn hold
    // the activity.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
