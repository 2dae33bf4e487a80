/*
 * Fills each HotBean row with its city, title and budget, prefixing the budget with a label; the
 * layout passed to the constructor must contain the three text ids used here.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.HotBean;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<HotBean, BaseViewHolder> {
    public HotAdapter(int layoutResId, List<HotBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotBean item) {
        helper.setText(R.id.tv_mission_item_city, item.getCity());
        helper.setText(R.id.tv_mission_item_title, item.getTitle());
        helper.setText(R.id.tv_mission_item_price, "预算：" + item.getBudget_amount());

    }
}
