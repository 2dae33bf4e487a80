/*
 * Binds each WorkuserInfoBean to a row with name, mobile, avatar and a check box. The type fixed
 * at construction applies to every row, and the box always mirrors the bean's check flag.
 */
package com.welvozo.dq.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

/**
 * 接单人列表; type 10 shows the check box for choosing one
 */
public class ReceiverListAdapter extends BaseQuickAdapter<ReleaseOrderDetailBean.WorkuserInfoBean, BaseViewHolder> {
    /**
     * Set once in the constructor and compared only against 10.
     */
    private int type;

    public ReceiverListAdapter(int layoutResId, List<ReleaseOrderDetailBean.WorkuserInfoBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseOrderDetailBean.WorkuserInfoBean item) {
        helper.setText(R.id.tv_receiver_name, item.getUsername());
        helper.setText(R.id.tv_receiver_mobile, item.getMobile());
        Glide.with(mContext).load(item.getHead_image()).into((ImageViewPlus) helper.getView(R.id.iv_logo));
        CheckBox cbReceiver = helper.getView(R.id.cb_receiver);
        cbReceiver.setVisibility(type == 10 ? View.VISIBLE : View.GONE);
        // Runs on every bind, so a recycled row does not keep the last item's state; this adapter
        // never writes isCheck itself.
        cbReceiver.setChecked(item.isCheck());
        // Box clicks go to the adapter's child-click listener. The owner has to update isCheck
        // there, or the next bind resets the box.
        helper.addOnClickListener(R.id.cb_receiver);
    }
}
