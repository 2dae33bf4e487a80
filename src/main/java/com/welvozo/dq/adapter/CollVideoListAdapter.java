/*
 * Shows each VideoListBean as a row: the nickname, a one-line tally of three rating counts, and
 * the head image that Glide loads into the logo.
 */
package com.welvozo.dq.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.VideoListBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

/**
 * 收藏的工人
 */
public class CollVideoListAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    public CollVideoListAdapter(int layoutResId, List<VideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        helper.setText(R.id.tv_shop_name, item.getNickname());
        // For counts 5, 3 and 1 this reads "非常好 5 | 好 3 | 一般 1".
        helper.setText(R.id.tv_msg, "非常好 " + item.getVerygoodnumber() + " | 好 " + item.getGoodnumber() + " | 一般 " + item.getCommonnumber());
        // The cast assumes iv_logo in the row layout is an ImageViewPlus.
        Glide.with(mContext).load(item.getHeadimage()).into((ImageViewPlus) helper.getView(R.id.iv_logo));
    }
}
