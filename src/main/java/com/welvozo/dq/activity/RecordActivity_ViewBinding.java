/*
 * Looks up RecordActivity's list, empty image and refresh layout by id; construction throws if any
 * is missing or of the wrong type. unbind nulls them and rejects a second call.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvozo.dq.R;

/**
 * Binds RecordActivity's views to its fields.
 */
public class RecordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind checks that null.
     */
    private RecordActivity target;

    public RecordActivity_ViewBinding(RecordActivity target) {
        // A decor-view source means the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;

        target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
        target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
        target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recMain = null;
        target.none = null;
        target.srlAll = null;
    }
}
