/*
 * Looks up the add-team screen's views from a root view, assigns them to the activity's fields,
 * and routes clicks on the add-file and save views to the activity's single onViewClicked method.
 * The constructors do all binding at once, and unbind later reverses it. The target reference and
 * the two clickable views are kept as state so unbind can clear fields and detach listeners.
 * unbind may run only once per binding.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.dq.R;

public class AddTeamActivity_ViewBinding implements Unbinder {
    private AddTeamActivity target;
    /**
     * Held only so unbind can remove the click listener set on this view.
     */
    private View tvAddFileView;
    private View tvSaveView;

    public AddTeamActivity_ViewBinding(AddTeamActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddTeamActivity_ViewBinding(final AddTeamActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not an EditText; the quoted text names the
        // field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        // One lookup serves both the field and the click handler, which is why the error text
        // mentions both.
        View view = Utils.findRequiredView(source, R.id.tv_add_file, "field 'tvAddFile' and method 'onViewClicked'");
        target.tvAddFile = Utils.castView(view, R.id.tv_add_file, "field 'tvAddFile'", TextView.class);
        tvAddFileView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // tvAddFile and tvSave share this handler, so onViewClicked must tell them apart
                // by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddTeamActivity target = this.target;
        // A second call throws here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops referencing the activity even if a later
        // step fails.
        this.target = null;

        target.etName = null;
        target.etMobile = null;
        target.tvAddFile = null;
        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.tvSave = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity.
        tvAddFileView.setOnClickListener(null);
        tvAddFileView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
