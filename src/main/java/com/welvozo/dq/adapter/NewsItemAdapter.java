/*
 * Shows each NewsItemBean as a title and its creation time, with the time displayed exactly as
 * getCreatetime() returns it.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.NewsItemBean;

import java.util.List;

public class NewsItemAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public NewsItemAdapter(int layoutResId, List<NewsItemBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_msg_title,item.getTitle());
        helper.setText(R.id.tv_msg_time,item.getCreatetime());
    }
}
