/*
 * Fills one row per BukuanListBean with the amount after a yen sign, the creation time and a
 * status label.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;

import java.util.List;

/**
 * 补款记录
 */
public class BKAdapter extends BaseQuickAdapter<ReleaseOrderDetailBean.BukuanListBean, BaseViewHolder> {
    public BKAdapter(int layoutResId, List<ReleaseOrderDetailBean.BukuanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseOrderDetailBean.BukuanListBean item) {
        // A null money still concatenates and shows as "¥ null".
        helper.setText(R.id.tv_bk_price, "¥ " + item.getMoney());
        helper.setText(R.id.tv_bk_time, item.getCreatetime());
        // 0 gives 待处理 and 1 gives 已同意; any other value, such as 2 or -1, falls through to 已拒绝.
        helper.setText(R.id.tv_bk_status, item.getStatus() == 0 ? "待处理" : item.getStatus() == 1 ? "已同意" : "已拒绝");
    }
}
