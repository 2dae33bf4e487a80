/*
 * Shows orders as list rows of two item types, but only type-1 rows are filled. For those rows,
 * the order status and the adapter-wide type chosen at construction decide the status icon, the
 * action button's text and style, and whether the worker panel is shown. The row's checkbox marks
 * the worker as collected: it updates the item at once and then posts the change to the server
 * through coll. Clicks on three child views are only registered here and handled by whoever
 * listens on the adapter.
 */
package com.welvozo.dq.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.ShopGoodsBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each ShopGoodsBean picks its layout through getItemType: 1 uses item_mail and 2 uses item_gr.
 */
public class GoodsAdapter extends BaseMultiItemQuickAdapter<ShopGoodsBean,BaseViewHolder> {
    /**
     * One value for the whole adapter, applied to every row; it is never changed after the
     * constructor.
     */
    private int type;
    public GoodsAdapter(List<ShopGoodsBean> data,int type) {
        super(data);
        this.type = type;
        addItemType(1, R.layout.item_mail);
        addItemType(2, R.layout.item_gr);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopGoodsBean item) {
        // These child-click registrations run for both item types, before the item type is
        // checked.
        helper.addOnClickListener(R.id.tv_check_info);
        helper.addOnClickListener(R.id.tv_take);
        helper.addOnClickListener(R.id.tv_check_eva);
        // Rows of item type 2 get no data here, only the click registrations above.
        if (item.getItemType()==1){
            helper.setText(R.id.tv_price_text,"预算金额：");
            // tv_ys_price is always hidden in type-1 rows.
            helper.getView(R.id.tv_ys_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_work_estimated_amount,"¥ "+item.getBudget_amount());
            helper.setText(R.id.tv_work_address,item.getAddress());
            helper.setText(R.id.tv_work_distance,item.getDistance());
            helper.setText(R.id.tv_work_limit,"预计工期："+item.getExpected_days());
            helper.setText(R.id.tv_work_release_time,"发布时间："+item.getCreatetime());
            helper.setText(R.id.tv_work_start_time,"开工时间："+item.getStarttime());
            helper.setText(R.id.tv_work_title,item.getService_desc());
            helper.setText(R.id.tv_worker_type,item.getWorktype());

            // With orderStatus 0 no worker is shown: rl_info is hidden and tv_take gets the gray
            // style. Type 5 selects a different button label and icon from every other type.
            if (item.getOrderStatus()==0){
                if (type==5){
                    helper.setText(R.id.tv_take,"删除订单");
                    Glide.with(mContext).load(R.mipmap.ic_order_ysx).into((ImageView) helper.getView(R.id.iv_order_status));
                } else {
                    Glide.with(mContext).load(R.mipmap.ic_woker_untake).into((ImageView) helper.getView(R.id.iv_order_status));
                    helper.setText(R.id.tv_take,"取消订单");
                }

                helper.getView(R.id.rl_info).setVisibility(View.GONE);
                helper.getView(R.id.tv_take).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_gray20_line_shape);
                ((TextView) helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.gray));

            }else {
                Glide.with(mContext).load(item.getHeadimage()).into((ImageViewPlus) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_shop_name,item.getNickname());
                // detach the listener of a recycled row so setChecked doesn't fire it for the previous item
                ((CheckBox) helper.getView(R.id.cb_coll)).setOnCheckedChangeListener(null);
                if (item.getIsCollect()==1){
                    ((CheckBox) helper.getView(R.id.cb_coll)).setChecked(true);
                }else {
                    ((CheckBox) helper.getView(R.id.cb_coll)).setChecked(false);
                }
                // Joins three rating counts into one line; counts of 5, 3 and 1 give "非常好 5 | 好 3
                // | 一般 1 | ".
                helper.setText(R.id.tv_msg,"非常好 "+item.getVerygoodnumber()+" | 好 "+item.getGoodnumber()+" | 一般 "+item.getCommonnumber()+" | ");

                // This switches on the adapter type, not on a field of the item. Only the values 1
                // to 4 have cases.
                switch (type) {
                    case 1:
                        helper.setText(R.id.tv_zp,"您已成功指派"+item.getNickname());
                        helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_take,"提醒开工");
                        helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                        ((TextView) helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                        Glide.with(mContext).load(R.mipmap.ic_order_ypd).into((ImageView) helper.getView(R.id.iv_order_status));

                        break;
                    case 2:
                        helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                        // tv_take is hidden here; a status-0 row shows it again when it reuses
                        // this row.
                        helper.getView(R.id.tv_take).setVisibility(View.GONE);
                        Glide.with(mContext).load(item.getHeadimage()).into((ImageViewPlus) helper.getView(R.id.iv_logo));
                        helper.setText(R.id.tv_zp,item.getNickname()+"正在为您施工");
                        Glide.with(mContext).load(R.mipmap.ic_order_sgz).into((ImageView) helper.getView(R.id.iv_order_status));
                        break;
                    case 3:
                        helper.setText(R.id.tv_zp,item.getNickname()+"已经完工，等待您的验收");
                        helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_take,"前往验收");
                        helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                        ((TextView) helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                        Glide.with(mContext).load(R.mipmap.ic_order_dys).into((ImageView) helper.getView(R.id.iv_order_status));

                        break;
                    case 4:
                        helper.setText(R.id.tv_zp,"您的订单已经完工");
                        helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                        // A pingjia_status of 1 selects one label; any other value selects the
                        // other. The button style is the same either way.
                        if (item.getPingjia_status()==1){
                            helper.setText(R.id.tv_take,"已评价");
                        }else {
                            helper.setText(R.id.tv_take,"评价工人");
                        }

                        helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                        ((TextView) helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                        Glide.with(mContext).load(R.mipmap.ic_order_yjg).into((ImageView) helper.getView(R.id.iv_order_status));

                        break;
                }
            }





            ((CheckBox)helper.getView(R.id.cb_coll)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // The listener changes the item's isCollect before calling coll, so when this row
                // is bound again the box shows the new state. The listener is attached to every
                // type-1 row, including rows with orderStatus 0, whose listener was not cleared
                // before setChecked.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked){
                        item.setIsCollect(1);
                        coll(item,1);
                    }else {
                        item.setIsCollect(0);
                        coll(item,0);
                    }
                }
            });
        }
    }

    /**
     * Posts one collect change for the worker in item: userid is read from SharedHelper, workerid
     * is the item's towork_id, and status is 1 to collect or 0 to undo.
     */
    private void coll(final ShopGoodsBean item,int status) {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Code 200 does nothing and no other code is handled. The item's local flag was
                // already changed before this call, and nothing here changes it back, whatever the
                // response.
                switch (bean.getCode()) {
                    case 200:
                        break;

                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SharedHelper.readId(mContext));
        map.put("workerid", item.getTowork_id());
        map.put("status", status);
        HttpMethods.getInstance().collect(new ProgressSubscriber(onNextListener, mContext,false), map);
    }
}
