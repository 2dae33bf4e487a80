package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.VideoListBean;

import java.util.List;

public class CollVideoListAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    public CollVideoListAdapter(int layoutResId, List<VideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
    }
}
