/*
 * Withdrawal screen: initData loads the balance and the minimum amount from withdraw_html. The
 * button then checks the typed amount against that balance and that a pay password was typed,
 * before sending the amount, account and password to withdraw. On a 200 reply it sets result code
 * 2 for the caller and closes.
 */
package com.welvozo.dq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvozo.dq.R;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.WithDrawBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.SharedHelper;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * @des: 提现
 */
public class TiXianActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_min_money)
    TextView tvMinMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;

    /**
     * Parsed from the same money string shown in tvBalance; it is 0.0 until withdraw_html
     * succeeds, so before then any amount above 0 is turned away as 余额不足.
     */
    private double mBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian;
    }

    @Override
    protected void initView() {
        title.setText("提现");
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean<WithDrawBean>> onNextListener = bean -> {
            if (200 == bean.getCode()) {
                tvBalance.setText(bean.getData().getMoney());
                // With a min_money of "10" the label reads 最低提现金额：10元.
                tvMinMoney.setText("最低提现金额：" + bean.getData().getMin_money() + "元");
                // Display and comparison both come from this one money string.
                mBalance = Double.parseDouble(bean.getData().getMoney());
            } else {
                RxToast.normal(bean.getMsg());
            }
        };
        HttpMethods.getInstance().withdraw_html(new ProgressSubscriber<>(onNextListener, this, true), SharedHelper.readId(this));
    }

    @OnClick(R.id.tv_tixian)
    public void onViewClicked(View view) {
        // Checks run in order: empty amount, amount over the balance, then empty password; the
        // account box is sent as typed.
        if (isNull(etMoney)) {
            RxToast.normal("请输入提现金额");
            return;
        }
        // Example: with a balance of 50.00, an input of 50 passes because only a strictly larger
        // amount is rejected, while 50.01 is rejected.
        if (Double.parseDouble(getString(etMoney)) > mBalance) {
            RxToast.normal("余额不足");
            return;
        }
        if (isNull(etPayPwd)) {
            RxToast.normal("请输入支付密码");
            return;
        }
        SubscriberOnNextListener<BaseBean> onNextListener = bean -> {
            RxToast.normal(bean.getMsg());
            if (200 == bean.getCode()) {
                // Result code 2 reaches a caller that started this screen for a result; a caller
                // using plain startActivity receives nothing.
                setResult(2);
                finish();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedHelper.readId(this));
        // The amount is sent as the typed string, not the parsed double.
        map.put("money", getString(etMoney));
        map.put("account", getString(etAccount));
        map.put("password", getString(etPayPwd));
        HttpMethods.getInstance().withdraw(new ProgressSubscriber<>(onNextListener, this, true), map);
    }
}
