/*
 * Shows a membership plan fetched by its id and lets the user buy it with wallet balance, Alipay
 * or WeChat Pay. initView builds two dialogs up front: a payment-method dialog from the shared
 * DialogUtil and a bottom password dialog. initData then loads the plan and writes its price into
 * the payment dialog. The chosen method maps to a type code sent to the server. The activity
 * registers with PayListenerUtils so that a finished third-party payment reaches onPaySuccess, and
 * it unregisters in onDestroy. A purchase ends the screen with result code 2.
 */
package com.welvozo.dq.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.VIPMsgBean;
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

/**
 * @des: 会员详情，开通会员；开通成功返回 result 2
 */
public class VIPMsgActivity extends BaseActivity implements PayResultListener {

    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_vip_days)
    TextView tvVipDays;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipDesc;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    private String mId;
    private Dialog mPayDialog;
    private AlertDialog mEditPwdDialog;
    private EditText mEtPayPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_msg;
    }

    @Override
    protected void initView() {
        title.setText("会员详情");
        mId = getIntent().getStringExtra("id");
        // Registration happens before any payment can start, so the payment callbacks can reach
        // this screen. onDestroy removes it again.
        PayListenerUtils.getInstance(this).addListener(this);
        mEditPwdDialog = new AlertDialog.Builder(this, R.style.Theme_Light_Dialog_1).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pwd, null);
        mEtPayPwd = view.findViewById(R.id.et_pay_pwd);
        DialogUtil.getInstance().setDialog(this, mEditPwdDialog, view, Gravity.BOTTOM, Gravity.NO_GRAVITY);
        // Confirming the password pays from the balance as type 1, through the same ali_pay
        // request that Alipay uses. payMap reads the typed password at that moment.
        view.findViewById(R.id.tv_confirm_pay).setOnClickListener(v -> {
            mEditPwdDialog.dismiss();
            httpAliPay(1);
        });
        mPayDialog = DialogUtil.getInstance().showPayDialog(this);
        // The pay listener is set on the shared DialogUtil instance right after the dialog is
        // built, so taps in that dialog route to this screen's handlers below.
        DialogUtil.getInstance().setOnPayClickListener(new DialogUtil.OnPayClickListener() {
            @Override
            public void onYuE(View v) {
                // Balance payment needs the password first, so the method dialog closes and the
                // password dialog opens. The request itself is sent from tv_confirm_pay.
                mPayDialog.dismiss();
                mEditPwdDialog.show();
            }

            @Override
            public void onAliPay(View v) {
                mPayDialog.dismiss();
                httpAliPay(3);
            }

            @Override
            public void onWeiXinPay(View v) {
                mPayDialog.dismiss();
                httpWXPay(2);
            }
        });
    }

    @Override
    protected void initData() {
        // On code 200, fills the plan views and copies the price into the shared pay dialog. Any
        // other code only shows the message.
        SubscriberOnNextListener<BaseBean<VIPMsgBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                VIPMsgBean data = bean.getData();
                tvVipName.setText(data.getName());
                tvVipPrice.setText("¥ " + data.getPrice());
                tvVipDays.setText("有效时长：" + data.getDays() + "天");
                tvVipDesc.setText(data.getDesc());
                DialogUtil.getInstance().getTvPayPrice().setText("¥ " + data.getPrice());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        HttpMethods.getInstance().members_detail(new ProgressSubscriber<>(onNextListener, this, true), map);
    }

    @OnClick(R.id.tv_buy)
    public void onViewClicked(View view) {
        mPayDialog.show();
    }

    /**
     * Builds the body for every payment request. The type is 1 for balance, 2 for WeChat Pay and 3
     * for Alipay, as passed by the handlers above. The password field is always included and holds
     * whatever the password box currently contains.
     */
    private Map<String, Object> payMap(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        map.put("id", mId);
        map.put("type", type);
        map.put("password", getString(mEtPayPwd));
        return map;
    }

    private void httpWXPay(int type) {
        SubscriberOnNextListener<BaseBean<WeiXinBean>> listener = bean -> {
            if (200 == bean.getCode()) {
                // Hands the returned WeChat order to PayUtils. The outcome comes back later
                // through the PayResultListener methods, not here.
                PayUtils.getInstance(this).wxpay(1, bean.getData());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().wx_pay(new ProgressSubscriber<>(listener, this, true), payMap(type));
    }

    private void httpAliPay(int type) {
        SubscriberOnNextListener<BaseBean> listener = bean -> {
            // Code 200 carries an Alipay order string to launch. Code 210 ends the screen with
            // result 2 straight away, the same outcome as onPaySuccess, with no payment app
            // started. Any other code only shows the message.
            if (200 == bean.getCode()) {
                // The data is cast to String because this listener's BaseBean has no type
                // argument.
                PayUtils.getInstance(this).alipay(2, (String) bean.getData());
            } else if (210 == bean.getCode()) {
                RxToast.normal(bean.getMsg());
                setResult(2);
                finish();
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().ali_pay(new ProgressSubscriber<>(listener, this, true), payMap(type));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        RxToast.normal("支付成功");
        // Sets the same result code as the 210 branch, so the caller sees one result whichever way
        // the purchase completed.
        setResult(2);
        finish();
    }

    /**
     * Errors and cancels leave the screen open and show no message.
     */
    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
