package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;

import java.util.List;

public class ReceiverListAdapter extends BaseQuickAdapter<ReleaseOrderDetailBean.WorkuserInfoBean, BaseViewHolder> {
    public ReceiverListAdapter(int layoutResId, List<ReleaseOrderDetailBean.WorkuserInfoBean> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseOrderDetailBean.WorkuserInfoBean item) {
    }
}
