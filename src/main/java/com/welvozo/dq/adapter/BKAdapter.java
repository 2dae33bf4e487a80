package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;

import java.util.List;

/**
 * 功能：补款列表适配器
 */
public class BKAdapter extends BaseQuickAdapter<ReleaseOrderDetailBean.BukuanListBean, BaseViewHolder> {

    public BKAdapter(int layoutResId, List<ReleaseOrderDetailBean.BukuanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReleaseOrderDetailBean.BukuanListBean bean) {
        holder.setText(R.id.tv_bk_price, "补款金额：¥ " + bean.getMoney());
        holder.setText(R.id.tv_bk_status, bean.getStatus() == 0 ? "待处理" : bean.getStatus() == 1 ? "已同意" : "已拒绝");
    }
}
