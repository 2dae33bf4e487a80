/*
 * Shows an order confirmation screen for a single item. It posts the intent's id and num to the
 * order endpoint, then fills the delivery address block, the item list and the total price from
 * the reply; the user can pick another address through AddrActivity. Confirming opens a payment
 * dialog that initView builds once. Picking a payment method posts payMap, which reuses goodsMap
 * and adds the shown address fields, and hands the reply to PayUtils. The activity registers with
 * PayListenerUtils in initView and unregisters in onDestroy, so payment results reach the
 * PayResultListener callbacks while it is alive.
 */
package com.welvozo.dq.mail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.dq.R;
import com.welvozo.dq.activity.AddrActivity;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.PayBean;
import com.welvozo.dq.bean.ShopCarBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.WeiXinBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.pay.PayListenerUtils;
import com.welvozo.dq.pay.PayResultListener;
import com.welvozo.dq.pay.PayUtils;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des: 确认订单：收货地址、商品、合计，确认后支付
 */
public class ConfirmOrderActivity extends BaseActivity implements PayResultListener {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_empty)
    TextView tvAddEmpty;
    @BindView(R.id.iv_loc)
    ImageView ivLoc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.rl_choice_address)
    RelativeLayout rlChoiceAddress;
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    @BindView(R.id.tv_all_shop_price)
    TextView tvAllShopPrice;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;
    @BindView(R.id.ll_del)
    RelativeLayout llDel;

    /**
     * Backs mAdapter, which reads this same list. initData only appends to it and nothing here
     * clears it.
     */
    private List<ShopCarBean.GoodsBean> mList = new ArrayList<>();
    private BaseQuickAdapter<ShopCarBean.GoodsBean, BaseViewHolder> mAdapter;
    /**
     * Province of the current address. It is kept in a field because no view on this screen shows
     * it, yet payMap must still send it.
     */
    private String mProvince = "";
    /**
     * Built once in initView and reused. The confirm click only calls show on it.
     */
    private Dialog mPayDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        title.setText("确认订单");
        recAll.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ShopCarBean.GoodsBean, BaseViewHolder>(R.layout.item_shop_order, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ShopCarBean.GoodsBean bean) {
                holder.setText(R.id.tv_item_goods_title, bean.getTitle());
                // Shows the unit price and the count, not a line total. For example, price 9.9 and
                // num 2 give "¥ 9.9 x2".
                holder.setText(R.id.tv_item_goods_price, "¥ " + bean.getPrice() + " x" + bean.getNum());
                Glide.with(mContext).load(bean.getImage()).into((ImageView) holder.getView(R.id.iv_item_goods_img));
            }
        };
        recAll.setAdapter(mAdapter);
        PayListenerUtils.getInstance(this).addListener(this);
        // The dialog and its price and wallet views come from the DialogUtil singleton. The price
        // text stays unset until initData's reply fills it with the total.
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        // The wallet option is hidden. onYuE below only dismisses the dialog, so no payment starts
        // from that path.
        DialogUtil.getInstance().getTv_pay_wallet().setVisibility(View.GONE);
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View v) {
                mPayDialog.dismiss();
            }

            @Override
            public void onAliPay(View v) {
                mPayDialog.dismiss();
                httpAliPay();
            }

            @Override
            public void onWeiXinPay(View v) {
                mPayDialog.dismiss();
                httpWXPay();
            }
        });
    }

    /**
     * Request body for the order lookup, and through payMap for both payment calls. num falls back
     * to 1 when the intent carries no value.
     */
    private Map<String, Object> goodsMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", getIntent().getStringExtra("id"));
        map.put("num", getIntent().getIntExtra("num", 1));
        return map;
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<ShopCarBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                ShopCarBean data = bean.getData();
                ShopCarBean.AddressInfoBean addr = data.getAddress_info();
                // With no saved address, setAddress gets a null address. That shows the empty hint
                // and leaves tvAddress blank, which the confirm click then tests with isNull.
                if (addr == null) {
                    setAddress(null, null, "", null);
                } else {
                    setAddress(addr.getUsername(), addr.getMobile(), addr.getProvince(), addr.getAddress());
                }
                mList.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
                // The same total fills both price labels and the price view of the shared pay
                // dialog.
                tvAllShopPrice.setText("¥ " + data.getTotal_price());
                tvPriceAll.setText("¥ " + data.getTotal_price());
                DialogUtil.getInstance().getTvPayPrice().setText("¥ " + data.getTotal_price());
            } else {
                // On a non-200 code the list and prices stay empty and only the server message is
                // shown.
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().order(new ProgressSubscriber<>(onNextListener, this, true), goodsMap());
    }

    /**
     * Emptiness is judged by address alone. A null or empty address shows tvAddEmpty and hides
     * llAdd even when name and mobile are set. mProvince is overwritten on every call, so a result
     * intent without a province sets it to null.
     */
    private void setAddress(String name, String mobile, String province, String address) {
        boolean empty = address == null || address.isEmpty();
        tvAddEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        llAdd.setVisibility(empty ? View.GONE : View.VISIBLE);
        mProvince = province;
        tvName.setText(name);
        tvMobile.setText(mobile);
        tvAddress.setText(empty ? "" : address);
    }

    @OnClick({R.id.iv_back, R.id.rl_choice_address, R.id.tv_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_choice_address:
                // Request code 1 here is the one onActivityResult matches. type "1" is passed to
                // AddrActivity as it stands.
                Intent intent = new Intent(this, AddrActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_confirm_order:
                if (isNull(tvAddress)) {
                    RxToast.normal("请选择收货地址");
                    return;
                }
                // Shown only once tvAddress holds text, so payMap always has an address to send.
                mPayDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 1 replaces the address. Any other return keeps the
        // current one.
        if (requestCode == 1 && resultCode == 1) {
            setAddress(data.getStringExtra("name"), data.getStringExtra("mobile"),
                    data.getStringExtra("province"), data.getStringExtra("address"));
        }
    }

    /**
     * type is 2 from httpWXPay and 3 from httpAliPay. Name, mobile and address are read back from
     * the views, so they carry whatever setAddress last displayed.
     */
    private Map<String, Object> payMap(int type) {
        Map<String, Object> map = goodsMap();
        map.put("username", getString(tvName));
        map.put("mobile", getString(tvMobile));
        map.put("province", mProvince);
        map.put("address", getString(tvAddress));
        map.put("type", type);
        return map;
    }

    private void httpWXPay() {
        SubscriberOnNextListener<BaseBean<WeiXinBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // The whole reply data goes to PayUtils.wxpay. The outcome arrives later through
                // onPaySuccess, onPayError or onPayCancel.
                PayUtils.getInstance(this).wxpay(1, bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().wx_buy(new ProgressSubscriber<>(onNextListener, this, true), payMap(2));
    }

    private void httpAliPay() {
        SubscriberOnNextListener<BaseBean<PayBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                // Only the order info string from the reply is passed on to alipay.
                PayUtils.getInstance(this).alipay(2, bean.getData().getOrderinfo());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().ali_buy(new ProgressSubscriber<>(onNextListener, this, true), payMap(3));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in initView.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        // Opens OrderPaySuccessActivity, then finish closes this confirmation screen.
        RxActivityTool.skipActivity(this, OrderPaySuccessActivity.class);
        finish();
    }

    /**
     * Error and cancel leave the screen as it is. The confirm button can open the pay dialog
     * again.
     */
    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
