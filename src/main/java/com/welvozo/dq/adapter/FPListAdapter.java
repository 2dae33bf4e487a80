/*
 * Binds each FPListBean to one list row, filling its name, creation time, amount and a status
 * label chosen from the item's status code.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.FPListBean;

import java.util.List;

public class FPListAdapter extends BaseQuickAdapter<FPListBean,BaseViewHolder> {

    public FPListAdapter( int layoutResId, List<FPListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FPListBean item) {
        helper.setText(R.id.tv_fp_name,item.getName());
        // Status codes 0, 1 and 2 each map to one fixed label, and the switch has no default case.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_fp_status,"待开具");
                break;
            case 1:
                helper.setText(R.id.tv_fp_status,"开具中");
                break;
            case 2:
                helper.setText(R.id.tv_fp_status,"已开具");
                break;

        }
        helper.setText(R.id.tv_fp_time,item.getCreatetime());
        // getMoney is concatenated with a fixed currency suffix, so a money value of 120 shows as
        // "120元".
        helper.setText(R.id.tv_fp_price,item.getMoney()+"元");
    }
}
