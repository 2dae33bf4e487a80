/*
 * Binds the address screen's list, empty-state view and refresh layout into the activity's fields.
 * It also sends clicks on the back and add-address views to the activity's shared onViewClicked
 * method. Those two clickable views are stored only so unbind can detach their listeners, and
 * unbind must not run twice.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

public class AddrActivity_ViewBinding implements Unbinder {
    private AddrActivity target;
    private View ivBackView;
    private View tvAddAddrView;

    public AddrActivity_ViewBinding(AddrActivity target) {
        // Searches from the decor view, so this works only after the activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    public AddrActivity_ViewBinding(final AddrActivity target, View source) {
        this.target = target;

        target.recAll = Utils.findRequiredViewAsType(source, R.id.rec_all, "field 'recAll'", RecyclerView.class);
        // Throws if the id is missing or the view is not a TextView, naming the field in the
        // message.
        target.imgGone = Utils.findRequiredViewAsType(source, R.id.img_gone, "field 'imgGone'", TextView.class);
        target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
        // No field is assigned for the back view; it is looked up only to receive the click
        // handler.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views land in one handler, which must branch on the clicked
                // view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_addr, "method 'onViewClicked'");
        tvAddAddrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddrActivity target = this.target;
        // Guards against unbinding twice; the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recAll = null;
        target.imgGone = null;
        target.srlAll = null;

        // Detaching listeners releases the captured activity reference held by each anonymous
        // listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAddAddrView.setOnClickListener(null);
        tvAddAddrView = null;
    }
}
