/*
 * Binds the same FPListBean type as FPListAdapter to a mission row, showing title and address
 * where that adapter shows name and time, with the same status labels and amount suffix.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.FPListBean;

import java.util.List;

public class FPMissionListAdapter extends BaseQuickAdapter<FPListBean,BaseViewHolder> {

    public FPMissionListAdapter( int layoutResId, List<FPListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FPListBean item) {
        helper.setText(R.id.tv_item_mission_name,item.getTitle());
        // The three labels and their codes 0, 1 and 2 are the same as in FPListAdapter, so a
        // change to one mapping needs the same change here.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_item_mission_status,"待开具");
                break;
            case 1:
                helper.setText(R.id.tv_item_mission_status,"开具中");
                break;
            case 2:
                helper.setText(R.id.tv_item_mission_status,"已开具");
                break;
        }
        helper.setText(R.id.tv_item_mission_address,item.getAddress());
        helper.setText(R.id.tv_item_mission_price,item.getMoney()+"元");
    }
}
