/*
 * Shows each MessageListBean.NewsBean under a fixed system-message heading, using the item's title
 * as the description and its creation timestamp converted by RxTimeTool.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.MessageListBean;
import com.vondear.rxtool.RxTimeTool;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.NewsBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, List<MessageListBean.NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.NewsBean item) {
        helper.setText(R.id.tv_title,"系统消息");
        helper.setText(R.id.tv_desc,item.getTitle());
        // The creation time goes through RxTimeTool.timeStamp2Date instead of being shown raw, as
        // NewsItemAdapter and MissionListAdapter show theirs.
        helper.setText(R.id.tv_time, RxTimeTool.timeStamp2Date(item.getCreatetime(),""));
    }
}
