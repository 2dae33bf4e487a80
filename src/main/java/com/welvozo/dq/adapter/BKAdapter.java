package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;

import java.util.List;

public class BKAdapter extends BaseQuickAdapter<ReleaseOrderDetailBean.BukuanListBean, BaseViewHolder> {
    public BKAdapter(int layoutResId, List<ReleaseOrderDetailBean.BukuanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseOrderDetailBean.BukuanListBean item) {
    }
}
