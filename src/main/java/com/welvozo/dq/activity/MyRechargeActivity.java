/*
 * Recharges the user's balance by a typed amount through Alipay or WeChat Pay. The recharge button
 * opens a pay dialog only when an amount is entered. The chosen method sends the token, method
 * type and amount to the server, and a 200 reply's data goes to PayUtils to start the payment.
 * Success returns either as a "PaySuccess" broadcast or as the PayResultListener callback; each
 * one shows a toast, sets result code 2 and finishes. initView registers the receiver and
 * listener, and onDestroy removes them.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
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
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

public class MyRechargeActivity extends BaseActivity implements PayResultListener {


    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;


    /**
     * Reacts to every "PaySuccess" broadcast the same way as onPaySuccess, without reading the
     * intent.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RxToast.normal("支付成功");
            MyRechargeActivity.this.setResult(2);
            finish();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recharge_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    protected void initView() {
        title.setText("充值");
        IntentFilter intentFilter = new IntentFilter("PaySuccess");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's own
        // "PaySuccess" broadcasts can close the screen.
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        PayListenerUtils.getInstance(this).addListener(this);
        initPayDialog();
    }

    //底部选择弹出框
    private Dialog mPayDialog;

    private void initPayDialog() {
        // The dialog is built once here and reused by every recharge tap; its callbacks send the
        // request that matches the tapped method.
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        // The wallet option is hidden, so only the two external methods are offered, and the price
        // line is left blank.
        DialogUtil.getInstance().getTv_pay_wallet().setVisibility(View.GONE);
        DialogUtil.getInstance().getTvPayPrice().setText("");
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View v) {
                //余额支付
                mPayDialog.dismiss();
            }

            @Override
            public void onAliPay(View view) {
                mPayDialog.dismiss();
                //支付宝支付
                httpAliPay(1);
            }

            @Override
            public void onWeiXinPay(View view) {
                mPayDialog.dismiss();
                //微信支付
                httpWXPay(2);
            }
        });
    }

    private void httpWXPay(int type) {
        // On code 200 the returned WeiXinBean is passed to PayUtils.wxpay; any other code shows
        // the server's message and no payment starts.
        SubscriberOnNextListener<BaseBean<WeiXinBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                PayUtils.getInstance(this).wxpay(1, bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("type", type);
        // The amount is sent as read from the field, after onViewClicked has already rejected an
        // empty one.
        map.put("money", getString(etPrice));
        HttpMethods.getInstance().wx_recharge_money(new ProgressSubscriber<>(listener, this, true), map);
    }

    private void httpAliPay(int type) {
        // Same flow as httpWXPay, except the reply data is a String handed to PayUtils.alipay.
        SubscriberOnNextListener<BaseBean<String>> listener = bean -> {
            if (200 == bean.getCode()) {
                PayUtils.getInstance(this).alipay(2, bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("type", type);
        map.put("money", getString(etPrice));
        HttpMethods.getInstance().ali_recharge_money(new ProgressSubscriber<>(listener, this, true), map);
    }

    @OnClick(R.id.btn_recharge)
    public void onViewClicked() {
        // Returns before the dialog shows when isNull reports the amount field as empty, so no
        // request goes out without an amount.
        if (isNull(etPrice)) {
            RxToast.normal("请输入充值金额");
            return;
        }
        mPayDialog.show();
    }

    //支付成功回调
    @Override
    public void onPaySuccess() {
        RxToast.normal("支付成功");
        setResult(2);
        finish();
    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
