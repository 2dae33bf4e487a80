/*
 * Fills each WorkOrderBean row with the service description, budget after a yen sign, address,
 * distance, start time and the bean's name.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.WorkOrderBean;

import java.util.List;

/**
 * 任务大厅列表
 */
public class WorderOrderAdapter extends BaseQuickAdapter<WorkOrderBean, BaseViewHolder> {
    private int type;

    public WorderOrderAdapter(int layoutResId, List<WorkOrderBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBean item) {
        helper.setText(R.id.tv_work_title, item.getService_desc());
        helper.setText(R.id.tv_work_estimated_amount, "¥ " + item.getBudget_amount());
        helper.setText(R.id.tv_work_address, item.getAddress());
        // Shows the distance string as given, with no unit or formatting added here.
        helper.setText(R.id.tv_work_distance, item.getDistance());
        // Prefixes the 开工时间： label; a null start time prints as "null".
        helper.setText(R.id.tv_work_start_time, "开工时间：" + item.getStarttime());
        helper.setText(R.id.tv_worker_type, item.getName());
    }
}
