/*
 * Binds OrderListBean rows into the same card view ids that MissionListAdapter uses: name, time,
 * city, budget, title, address, avatar and a status label. The label text comes from
 * getStatus_str(), and its background shape is picked from the numeric getStatus().
 */
package com.welvozo.dq.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.OrderListBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    private int fragmentId = 0;
    public OrderListAdapter(int layoutResId, List<OrderListBean> data,int fragmentId) {
        super(layoutResId,data);
        this.fragmentId = fragmentId;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_mission_item_status,item.getStatus_str());
        helper.setText(R.id.tv_mission_item_name, item.getUsername());
        helper.setText(R.id.tv_mission_item_time, item.getCreatetime() );
        helper.setText(R.id.tv_mission_item_city, item.getCity() );
        // The budget is shown with a currency prefix, so 80 reads "¥ 80", and the address gets a
        // fixed label prefix.
        helper.setText(R.id.tv_mission_item_price,  "¥ "+item.getBudget_amount());
        helper.setText(R.id.tv_mission_item_title, item.getTitle());
        helper.setText(R.id.tv_mission_item_address,  "任务地址：" +item.getAddress());
        // The avatar target cast requires iv_logo to be an ImageViewPlus in the supplied layout.
        Glide.with(mContext)
                .load(item.getHead_image())
                .into((ImageViewPlus)helper.getView(R.id.iv_logo));
        // Statuses 0 to 3, 5 and 6 share the half-right shape, 4 gets the blue shape and 7 the
        // gray one. Status 4, for example, shows blue while its text still comes from
        // getStatus_str(). This mapping differs from MissionListAdapter, where 5 is gray.
        switch (item.getStatus()){
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_right_shape);
                break;
            case 7:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_gray_shape);
                break;
            case 4:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_blue_shape);
                break;

        }

    }
}
