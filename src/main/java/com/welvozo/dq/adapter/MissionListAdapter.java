/*
 * Binds MissionListBean rows into a mission card showing the poster's name and avatar, time, city,
 * budget, title, address and a status label. The label text comes straight from getStatus_str(),
 * while its background shape is picked from the numeric getStatus(). The two values must therefore
 * agree for the card to look consistent.
 */
package com.welvozo.dq.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.MissionListBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

public class MissionListAdapter extends BaseQuickAdapter<MissionListBean, BaseViewHolder> {
    public MissionListAdapter(int layoutResId, List<MissionListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionListBean item) {
        helper.setText(R.id.tv_mission_item_name, item.getUsername());
        helper.setText(R.id.tv_mission_item_time, item.getCreatetime());
        helper.setText(R.id.tv_mission_item_city, item.getCity());
        // The budget gets a currency prefix, so 1200 shows as "¥ 1200". The value is concatenated
        // as returned, with no number formatting.
        helper.setText(R.id.tv_mission_item_price, "¥ " + item.getBudget_amount());
        helper.setText(R.id.tv_mission_item_title, item.getTitle());
        helper.setText(R.id.tv_mission_item_address, "任务地址：" + item.getAddress());
        // The avatar target cast requires iv_logo to be an ImageViewPlus in the supplied layout.
        Glide.with(mContext)
                .load(item.getHead_image())
                .into((ImageViewPlus) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_mission_item_status, item.getStatus_str());
        // Statuses other than 2 to 5 get the layout's own shape, so a recycled view never keeps the
        // shape from its previous item.
        switch (item.getStatus()) {
            // Statuses 2 and 3 share the half-right shape with the default branch, and only 4 and
            // 5 get their own blue and gray shapes. A status of 7, for example, falls to the
            // default and looks like status 2.
            case 2:
            case 3:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_right_shape);
                break;
            case 4:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_blue_shape);
                break;
            case 5:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_gray_shape);
                break;
            default:
                helper.getView(R.id.tv_mission_item_status).setBackgroundResource(R.drawable.btn_half_right_shape);
                break;
        }
    }
}
