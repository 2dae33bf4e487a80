/*
 * Shows each team entry from TeamIntroBean as a row with its name, the text from getZhiwu and an
 * image loaded through Glide.
 */
package com.welvozo.dq.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.TeamIntroBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

public class TeamIntroAdapter extends BaseQuickAdapter<TeamIntroBean.TeamBean, BaseViewHolder> {
    public TeamIntroAdapter(int layoutResId, List<TeamIntroBean.TeamBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamIntroBean.TeamBean item) {
        helper.setText(R.id.tv_team_item_name,item.getName());
        helper.setText(R.id.tv_team_item_level,item.getZhiwu());
        // The iv_logo view is cast to ImageViewPlus, so the layout must declare that type there or
        // the cast throws ClassCastException.
        Glide.with(mContext).load(item.getImage()).into((ImageViewPlus) helper.getView(R.id.iv_logo));
    }
}
