/*
 * Shows each MissionCategoryBean as a name with a Glide-loaded thumbnail, the same binding
 * JYTopCategoryAdapter does but with different view ids.
 */
package com.welvozo.dq.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.MissionCategoryBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

public class MissionCategoryAdapter extends BaseQuickAdapter<MissionCategoryBean, BaseViewHolder> {
    public MissionCategoryAdapter(int layoutResId, List<MissionCategoryBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionCategoryBean item) {
        helper.setText(R.id.tv_mission_type_item_name,item.getName());
        // The cast requires iv_mission_type_item_logo to be an ImageViewPlus in the layout,
        // otherwise binding throws a ClassCastException.
        Glide.with(mContext)
                .load(item.getThumb_image())
                .into((ImageViewPlus)helper.getView(R.id.iv_mission_type_item_logo));
    }
}
