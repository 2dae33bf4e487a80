/*
 * Binds each team member record to one list row, showing its number, verification icon, avatar
 * with an optional border, membership level, phone and join time. The layout id passed to the
 * constructor must contain every view id used in convert. Rows are recycled, so each branch below
 * sets its view state explicitly. Without that, a row would keep the icon or border of the record
 * it last showed.
 */
package com.welvozo.dq.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.TeamListBean;

import java.util.List;

/**
 * 功能：我的团队列表适配器
 */
public class TeamAdapter extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {

    public TeamAdapter(int layoutResId, List<TeamListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamListBean bean) {
        holder.setText(R.id.tv_item_team_num,"NO."+bean.getId());
        // Only status 1 shows the verified icon; any other value shows the unverified one.
        if (bean.getRenzheng_status()==1){
            ((ImageView)holder.getView(R.id.iv_team_verify_status)).setImageResource(R.mipmap.ic_already_verify);
        }else {
            ((ImageView)holder.getView(R.id.iv_team_verify_status)).setImageResource(R.mipmap.ic_un_verify);
        }
        // Group id 0 hides the avatar border. INVISIBLE keeps its space, so the row layout does
        // not shift.
        if (bean.getGroup_id()== 0){
            holder.getView(R.id.img_tou_border).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.img_tou_border).setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(bean.getHead_image()).into((ImageView) holder.getView(R.id.iv_head));
        // An empty group name falls back to a "not enabled" level label. A null name would throw
        // here.
        if (!bean.getGroup_name().isEmpty()){
            holder.setText(R.id.iv_team_vip_level,"会员等级："+bean.getGroup_name());
        }else {
            holder.setText(R.id.iv_team_vip_level,"会员等级：未开启");
        }
        holder.setText(R.id.tv_item_team_phone,"电话："+bean.getMobile());
        holder.setText(R.id.tv_item_team_time,"加入时间："+bean.getParenttime_text());
    }
}
