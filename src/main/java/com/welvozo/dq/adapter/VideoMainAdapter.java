/*
 * Displays each video category from VideoMainBean as a list row whose only bound content is the
 * category title.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.VideoMainBean;

import java.util.List;

public class VideoMainAdapter extends BaseQuickAdapter<VideoMainBean.CateBean, BaseViewHolder> {
    /**
     * The given layout must contain a tv_title view for convert to fill.
     */
    public VideoMainAdapter(int layoutResId, List<VideoMainBean.CateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoMainBean.CateBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
