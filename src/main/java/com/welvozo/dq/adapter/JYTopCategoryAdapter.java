/*
 * Shows each JYTopCategoryBean as a name plus a thumbnail, loading the thumbnail reference with
 * Glide into an ImageViewPlus.
 */
package com.welvozo.dq.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.JYTopCategoryBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

public class JYTopCategoryAdapter extends BaseQuickAdapter<JYTopCategoryBean, BaseViewHolder> {
    public JYTopCategoryAdapter(int layoutResId, List<JYTopCategoryBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYTopCategoryBean item) {
        helper.setText(R.id.tv_top_category_name,item.getName());
        // The cast requires iv_logo in the supplied layout to be an ImageViewPlus. Any other view
        // type fails with a ClassCastException when the row binds.
        Glide.with(mContext)
                .load(item.getThumb_image())
                .into((ImageViewPlus) helper.getView(R.id.iv_logo));

    }
}
