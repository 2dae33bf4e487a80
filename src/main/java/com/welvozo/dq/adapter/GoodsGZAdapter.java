/*
 * Binds GZGoodsBean rows into a multi-type list, where the library picks item_mail for item type 1
 * and item_gr for item type 2 from each bean's getItemType(). Only type 2 rows are filled in. For
 * those rows, the fixed `type` chosen at construction decides the status icon, the text and style
 * of the tv_take button, and whether the employer panel rl_info is shown. Taps on tv_check_info
 * and tv_take are registered for every row, so a child-click listener set on the adapter receives
 * them.
 */
package com.welvozo.dq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.bean.GZGoodsBean;
import com.welvozo.dq.view.ImageViewPlus;

import java.util.List;

public class GoodsGZAdapter extends BaseMultiItemQuickAdapter<GZGoodsBean, BaseViewHolder> {
    /**
     * Selects which branch of the switch in convert applies, with one value for all rows, set once
     * by the constructor. Cases 1 to 6 are handled, and any other value leaves the type-specific
     * views as the layout or a recycled row left them.
     */
    private int type = 0;

    public GoodsGZAdapter(List<GZGoodsBean> data,int type) {
        super(data);
        this.type = type;
        // These keys must match the values GZGoodsBean.getItemType() returns for the right layout
        // to be inflated per row.
        addItemType(1, R.layout.item_mail);
        addItemType(2, R.layout.item_gr);
    }

    @Override
    protected void convert(BaseViewHolder helper, GZGoodsBean item) {
        // These are registered before the item-type check, so rows of either item type forward
        // taps on these two views.
        helper.addOnClickListener(R.id.tv_check_info);
        helper.addOnClickListener(R.id.tv_take);
        if (item.getItemType() == 2) {
            helper.setText(R.id.tv_price_text,"预算金额：");
            // The separate estimated-price view is hidden and the budget goes into
            // tv_work_estimated_amount instead, so a budget of 300 reads "¥ 300".
            helper.getView(R.id.tv_ys_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_work_estimated_amount, "¥ "+item.getBudget_amount());
            helper.setText(R.id.tv_work_address, item.getAddress());
            helper.setText(R.id.tv_work_distance, item.getDistance());
            helper.setText(R.id.tv_work_limit, "预计工期：" + item.getExpected_days());
            helper.setText(R.id.tv_work_release_time, "发布时间：" + item.getCreatetime());
            helper.setText(R.id.tv_work_start_time, "开工时间：" + item.getStarttime());
            helper.setText(R.id.tv_work_title, item.getService_desc());
            helper.setText(R.id.tv_worker_type,item.getName());

            // The branches set rl_info visibility and tv_take's text, background and text color,
            // because rows are recycled and would otherwise show the previous row's state.
            switch (type){
                case 1:
                    // In list 1 only statuses 1 and 2 change the row. Status 1 hides the employer
                    // panel and greys the button, while status 2 shows the panel filled from
                    // getEmployer_info().
                    if(item.getStatus()==1){
                        Glide.with(mContext).load(R.mipmap.ic_order_ybm).into((ImageView) helper.getView(R.id.iv_order_status));
                        helper.setText(R.id.tv_take,"取消订单");
                        helper.getView(R.id.rl_info).setVisibility(View.GONE);
                        helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_gray20_line_shape);
                        ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.gray));
                    }else if(item.getStatus()==2){
                        helper.setText(R.id.tv_take,"开始施工");
                        // getEmployer_info() is dereferenced here and in cases 2 and 3, so those
                        // rows need employer data present when they bind.
                        helper.setText(R.id.tv_zp,"您成功接到"+item.getEmployer_info().getNickname()+"的订单");
                        helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                        ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                        Glide.with(mContext).load(R.mipmap.ic_order_yjd).into((ImageView) helper.getView(R.id.iv_order_status));
                        Glide.with(mContext).load(item.getEmployer_info().getHeadimage())
                                .into((ImageViewPlus) helper.getView(R.id.iv_logo));
                        helper.setText(R.id.tv_shop_name, item.getEmployer_info().getNickname());
                        helper.setText(R.id.tv_call_phone, item.getMobile());
                        // This builds the rating summary from the three evaluation counts. For
                        // example, counts 5, 2 and 0 give "非常好 5 | 好 2 | 一般 0 | ", with a trailing
                        // separator.
                        helper.setText(R.id.tv_msg, "非常好 " +item.getEmployer_info().getEvaluation_1() + " | 好 "  + item.getEmployer_info().getEvaluation_2() + " | 一般 "+  item.getEmployer_info().getEvaluation_3() + " | ");
                    }
                    break;
                // Cases 2 and 3 fill the employer panel the same way as status 2 of case 1. They
                // differ only in the button text, the tv_zp sentence and the status icon.
                case 2://施工中
                    helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_take,"确认完工");
                    helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                    helper.setText(R.id.tv_zp,"您正在为"+item.getEmployer_info().getNickname()+"施工");
                    ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                    Glide.with(mContext).load(R.mipmap.ic_order_sgz).into((ImageView) helper.getView(R.id.iv_order_status));
                    Glide.with(mContext).load(item.getEmployer_info().getHeadimage())
                            .into((ImageViewPlus) helper.getView(R.id.iv_logo));
                    helper.setText(R.id.tv_shop_name, item.getEmployer_info().getNickname());
                    helper.setText(R.id.tv_call_phone, item.getMobile());
                    helper.setText(R.id.tv_msg, "非常好 " +item.getEmployer_info().getEvaluation_1() + " | 好 "  + item.getEmployer_info().getEvaluation_2() + " | 一般 "+  item.getEmployer_info().getEvaluation_3() + " | ");

                    break;
                case 3://待验收
                    helper.getView(R.id.rl_info).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_take,"提醒验收");
                    helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                    helper.setText(R.id.tv_zp,"您已完成"+item.getEmployer_info().getNickname()+"的订单，等待验收");
                    ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                    Glide.with(mContext).load(R.mipmap.ic_order_dys).into((ImageView) helper.getView(R.id.iv_order_status));
                    Glide.with(mContext).load(item.getEmployer_info().getHeadimage())
                            .into((ImageViewPlus) helper.getView(R.id.iv_logo));
                    helper.setText(R.id.tv_shop_name, item.getEmployer_info().getNickname());
                    helper.setText(R.id.tv_call_phone, item.getMobile());
                    helper.setText(R.id.tv_msg, "非常好 " +item.getEmployer_info().getEvaluation_1() + " | 好 "  + item.getEmployer_info().getEvaluation_2() + " | 一般 "+  item.getEmployer_info().getEvaluation_3() + " | ");

                    break;
                // Cases 4 to 6 hide the employer panel, so no employer data is read for these
                // rows.
                case 4://待审核  客服
                    Glide.with(mContext).load(R.mipmap.ic_order_dsh).into((ImageView) helper.getView(R.id.iv_order_status));
                    helper.setText(R.id.tv_take,"联系我们");
                    helper.getView(R.id.rl_info).setVisibility(View.GONE);
                    helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                    ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                    break;
                case 5://已审核
                    Glide.with(mContext).load(R.mipmap.ic_order_ysh).into((ImageView) helper.getView(R.id.iv_order_status));
                    // A getPingjia_status() of 1 switches the button label, and any other value
                    // keeps the label for evaluating the employer.
                    if(item.getPingjia_status()==1){
                        helper.setText(R.id.tv_take,"已评价");
                    }else{
                        helper.setText(R.id.tv_take,"评价雇主");
                    }
                    helper.getView(R.id.rl_info).setVisibility(View.GONE);
                    helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_orange_line_shape);
                    ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.color_82d));
                    break;
                // Case 6 uses the same grey background and gray text color as status 1 of case 1,
                // unlike the orange style of cases 2 to 5.
                case 6:
                    Glide.with(mContext).load(R.mipmap.ic_order_ysx).into((ImageView) helper.getView(R.id.iv_order_status));
                    helper.setText(R.id.tv_take,"删除订单");
                    helper.getView(R.id.rl_info).setVisibility(View.GONE);
                    helper.getView(R.id.tv_take).setBackgroundResource(R.drawable.btn_gray20_line_shape);
                    ((TextView)helper.getView(R.id.tv_take)).setTextColor(mContext.getResources().getColor(R.color.gray));
                    break;

            }

        }
    }


}
