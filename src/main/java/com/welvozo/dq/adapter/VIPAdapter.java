/*
 * Renders each membership plan as a row with its name, its price after a yen sign and its valid
 * duration in days.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.VIPListBean;

import java.util.List;

/**
 * 功能：会员列表适配器
 */
public class VIPAdapter extends BaseQuickAdapter<VIPListBean, BaseViewHolder> {

    public VIPAdapter(int layoutResId, List<VIPListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VIPListBean bean) {
        holder.setText(R.id.tv_item_vip_name,bean.getName());
        holder.setText(R.id.tv_item_vip_price,"¥ "+bean.getPrice());
        // Days are joined as they are, so 30 shows as "有效时长：30天".
        holder.setText(R.id.tv_item_vip_time,"有效时长："+bean.getDays()+"天");
    }
}
