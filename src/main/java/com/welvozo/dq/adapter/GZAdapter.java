/*
 * Renders each GZBean as a single text cell whose border drawable and text color follow the item's
 * check flag, so checked items look different from the rest.
 */
package com.welvozo.dq.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.GZBean;

import java.util.List;

public class GZAdapter extends BaseQuickAdapter<GZBean,BaseViewHolder> {
    public GZAdapter( int layoutResId, List<GZBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GZBean item) {
        // Both branches set the background and the text color, so a recycled cell always takes the
        // look of its new item and never keeps the previous one's.
        if (item.isCheck()){
            helper.getView(R.id.tv_item_gz).setBackgroundResource(R.drawable.btn_yellow_line_shape);
            ((TextView) helper.getView(R.id.tv_item_gz)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
        }else {
            helper.getView(R.id.tv_item_gz).setBackgroundResource(R.drawable.btn_gray_line_shape);
            ((TextView) helper.getView(R.id.tv_item_gz)).setTextColor(mContext.getResources().getColor(R.color.a1));
        }

        helper.setText(R.id.tv_item_gz,item.getName());
    }
}
