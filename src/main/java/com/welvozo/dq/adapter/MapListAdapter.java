/*
 * Lists PoiBean places with their title and snippet, marking checked items with the iv_right view.
 */
package com.welvozo.dq.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.PoiBean;

import java.util.List;

public class MapListAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {
    public MapListAdapter(int layoutResId, List<PoiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiBean item) {
        // INVISIBLE rather than GONE keeps the mark's space in the layout. Both branches are
        // needed because recycled rows carry their old visibility.
        if(item.isCheck())
            helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.iv_right).setVisibility(View.INVISIBLE);
        helper.setText(R.id.tv_text,item.getSnippet());
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
