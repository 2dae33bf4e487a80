package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.WorkOrderBean;

import java.util.List;

public class WorderOrderAdapter extends BaseQuickAdapter<WorkOrderBean, BaseViewHolder> {
    public WorderOrderAdapter(int layoutResId, List<WorkOrderBean> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBean item) {
    }
}
