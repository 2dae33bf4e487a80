/*
 * Shows each picked LocalMedia as an image in iv_logo, loading it from the media's path through
 * the shared GlideUtil instance.
 */
package com.welvozo.dq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvozo.dq.R;
import com.welvozo.dq.utils.GlideUtil;

import java.util.List;

/**
 * 图片
 */
public class ImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public ImgAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Only getPath() is read from the media, and the supplied layout must contain iv_logo.
        GlideUtil.getInstance().loadNormalImg(mContext, helper.getView(R.id.iv_logo), item.getPath());
    }
}
